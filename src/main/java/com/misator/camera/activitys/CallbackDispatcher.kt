/*
 * Routes page events by kind, with target holding whatever that kind needs: a
 * MediaPreviewActivity, a CameraCallback, or an ArrayList of PagerPageCallback to fan out to.
 * onPageSelected sends every kind other than 0 and 1 to the list. The two scroll methods fan out
 * only for kind 2, so other unknown kinds drop those events.
 */
package com.misator.camera.activitys

import com.misator.camera.models.ImageInfo
import java.util.ConcurrentModificationException
import ui.pager.PagerPageCallback
import app.camera.util2.StringDecoder
import util.CameraCallback

/**
 * Page callback that switches on [kind]: 0 updates the media preview title,
 * 1 forwards to a [CameraCallback], any other value dispatches to a list of callbacks.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : PagerPageCallback() {
    /**
     * The default builds a fan-out dispatcher (kind 2) over an empty list with room for three
     * callbacks. target is a val, so callbacks are added by changing this list, not by replacing
     * it.
     */
    constructor() : this(2, ArrayList<PagerPageCallback>(3))

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val activity = target as MediaPreviewActivity
                // position must be a valid index into imageList and the element must be an
                // ImageInfo; otherwise the lookup or the cast throws.
                val p = activity.imageList[position] as ImageInfo
                // Names over 18 characters are cut to their first 18 characters plus a suffix. A
                // 25-character name shows 18 characters and the suffix, while an 18-character name
                // shows unchanged.
                if (p.displayName.length > 18) {
                    val obj = StringBuilder()
                    val substring = p.displayName.substring(0, 18)
                    obj.append(substring).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    activity.getBinding().tvTitle.text = obj.toString()
                } else activity.getBinding().tvTitle.text = p.displayName
                activity.currentImage = p
            }
            1 -> (target as CameraCallback).update(false)
            else -> {
                try {
                    val list = target as ArrayList<PagerPageCallback>
                    for (i in list) {
                        i.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }
    }

    override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPx: Int) {
        when (kind) {
            2 -> {
                try {
                    val list = target as ArrayList<PagerPageCallback>
                    for (i in list) {
                        i.onPageScrolled(pos, posOffset, posOffsetPx)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            // Kind 1 refreshes the CameraCallback on selection and on scroll-state changes, but
            // not on scroll offsets.
            1 -> (target as CameraCallback).update(false)
            2 -> {
                try {
                    val arrayList = target as ArrayList<PagerPageCallback>
                    for (i in arrayList) {
                        i.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }
    }

}
