package com.misator.camera.widgets.kprogresshud

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/** The panel of the progress dialog (kprogresshud_hud): its spinner container and labels, stacked and centred. */
class BackgroundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
}
