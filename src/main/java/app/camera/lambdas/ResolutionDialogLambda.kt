/*
 * Supplies one of two values for the resolution dialog, chosen by the integer mode given at
 * construction. Mode 0 binds the dialog's popup view to its generated view binding. Any other mode
 * builds a new list of nine option entries. Each invoke call does the work again, so a caller that
 * wants one shared binding or list must keep the first result itself. The return type is Any?, so
 * callers cast the result to the type that matches the mode they passed.
 */
package app.camera.lambdas

import app.camera.util2.StringDecoder
import camera.switchmaps.OptionItem
import com.misator.camera.R
import com.misator.camera.databinding.DialogResolutionBinding
import com.misator.camera.dialogs.ResolutionDialog
import kotlin.jvm.internal.Lambda

/**
 * The dialog is only read here: its popup view for binding and its context for string lookups.
 * Mode stays fixed for the life of the object.
 */
class ResolutionDialogLambda(private val dialog: ResolutionDialog, private val mode: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * Takes no arguments and returns a different type per mode: a DialogResolutionBinding for 0, a
     * MutableList<OptionItem> for anything else.
     */
    override fun invoke(): Any? {
        when (mode) {
            // bind expects the popup view to hold the view tree of this binding's layout, and it
            // runs on every call rather than caching the binding.
            0 -> return DialogResolutionBinding.bind(this.dialog.getPopupImplView())
            else -> {
                // Option entries offered by the dialog: icon, title, extra text and label
                val list: MutableList<OptionItem> = ArrayList<OptionItem>()
                // Entries keep their insertion order, so list index maps to title: indices 0 to 2
                // use video_resolution, 3 to 5 use frame_rate, and 6 to 8 use _4k.
                list.add(
                    OptionItem(
                        R.drawable.rs_80p,
                        dialog.context.getString(R.string.video_resolution),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.res_80p)
                    )
                )
                list.add(
                    OptionItem(
                        R.drawable.rs_70p,
                        dialog.context.getString(R.string.video_resolution),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.res_70p)
                    )
                )
                list.add(
                    OptionItem(
                        R.drawable.rs_60p,
                        dialog.context.getString(R.string.video_resolution),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.res_60p)
                    )
                )
                // Switches to the frame_rate title while each entry keeps its own drawable and
                // label.
                list.add(
                    OptionItem(
                        R.drawable.rs_480p,
                        dialog.context.getString(R.string.frame_rate),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.fp_low)
                    )
                )
                list.add(
                    OptionItem(
                        R.drawable.rs_720p,
                        dialog.context.getString(R.string.frame_rate),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.fp_normal)
                    )
                )
                list.add(
                    OptionItem(
                        R.drawable.rs_1080p,
                        dialog.context.getString(R.string.frame_rate),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.fp_high)
                    )
                )
                // The last three entries share the _4k title.
                list.add(
                    OptionItem(
                        R.drawable.fps_25_30,
                        dialog.context.getString(R.string._4k),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.fp_hfp)
                    )
                )
                list.add(
                    OptionItem(
                        R.drawable.fps_30_60,
                        dialog.context.getString(R.string._4k),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.fp_fps)
                    )
                )
                list.add(
                    OptionItem(
                        R.drawable.fps_120,
                        dialog.context.getString(R.string._4k),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        dialog.context.getString(R.string.fp_slp)
                    )
                )
                // A fresh ArrayList is returned on each call, so a caller can modify it without
                // affecting lists handed to other callers.
                return list
            }
        }
    }
}
