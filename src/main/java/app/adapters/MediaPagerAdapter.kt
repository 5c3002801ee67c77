/*
 * Supplies one preview page per ImageInfo: a video page when its tag is 1 and an image page
 * otherwise. Item ids come from each ImageInfo's hash code, and containsItem checks them against
 * imageIds, a list taken once at construction.
 */
package app.adapters

import androidx.fragment.app.Fragment
import app.adjust.ImagePreviewFragment
import app.adjust.VideoPreviewFragment
import app.camera.util2.StringDecoder
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.models.ImageInfo
import pager.BaseFragmentAdapter

class MediaPagerAdapter(
    activity: MediaPreviewActivity,
    val images: MutableList<ImageInfo>
) : BaseFragmentAdapter(activity) {

    /**
     * This snapshot is not updated when images changes, so ids of items added later are not
     * reported as contained.
     */
    val imageIds = ArrayList(images.map { it.hashCode().toLong() })

    override fun getItemCount(): Int = images.size

    override fun containsItem(itemId: Long): Boolean = imageIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        images[position].tag
        // Any tag other than 1, such as 0, gets the image fragment.
        val fragment = if (images[position].tag != 1) {
            ImagePreviewFragment.newInstance(images[position])
        } else {
            VideoPreviewFragment.newInstance(images[position])
        }
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return images[position].hashCode().toLong()
    }
}
