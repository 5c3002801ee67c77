/*
 * Routes a value by type. Type 0 takes an image list, marks the image at selectLimit as selected,
 * scrolls to it, and only then hands the list to the adapter. Type 1 forwards a selected count to
 * deleteListener. Any other type treats the input as a popup and starts moving the files.
 */
package com.misator.camera

import com.misator.camera.databinding.FragmentFileSelectBinding
import com.misator.camera.models.ImageInfo
import com.lxj.xpopup.core.BasePopupView

class FileSelectCallbacks(private val fragment: FileSelectFragment, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(input: Any?) {


        when (type) {
            0 -> {
                val images = input as List<ImageInfo>


                val savedPosition = fragment.selectLimit // 读取自动选中位置
                if (savedPosition != null) {
                    // The position must be inside the list; for example, savedPosition 3 with 3
                    // images is skipped and nothing is pre-selected.
                    if (images.isNotEmpty() && savedPosition >= 0 && savedPosition < images.size) {


                        // 先标记该位置的图片为已选中
                        images[savedPosition].select = true
                        val imageInfo = images[savedPosition]
                        /*使用内部集合添加*/
                        if (!fragment.getAdapter().selectedImages.contains(imageInfo)) {
                            fragment.getAdapter().selectedImages.add(imageInfo)
                        }
                        // 自动滚动到选中位置
                        (fragment.binding as FragmentFileSelectBinding).recycle.scrollToPosition(savedPosition)
                    }
                }
                // This runs after the select flag is set, so the adapter already sees the
                // pre-selected image.
                fragment.getAdapter().setImages(images)

            }

            1 -> fragment.deleteListener?.onSelectedCountChanged(input as Int)
            else -> fragment.moveFilesToAppStorage(
                null,
                input as BasePopupView
            )
        }

    }
}
