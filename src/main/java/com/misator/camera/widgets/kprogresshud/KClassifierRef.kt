/*
 * Builds the dialog in onCreate from its ProgressHud. The window is centred and dims the screen
 * behind it by hud.dimAmount. Its content is a padded FrameLayout with an indeterminate spinner,
 * on a rounded background in hud.color. The hud's values are read only here.
 */
package com.misator.camera.widgets.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar

/** The progress dialog itself: a spinner on a rounded panel in the hud's colour, over the dimmed screen. */
class KClassifierRef(private val hud: ProgressHud, context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = window.attributes.apply {
                dimAmount = hud.dimAmount
                gravity = Gravity.CENTER
            }
        }
        val padding = (context.resources.displayMetrics.density * 20).toInt()
        val panel = FrameLayout(context)
        panel.background = GradientDrawable().apply {
            setColor(hud.color)
            // cornerRadius is in dp and is scaled to pixels: the default 10 becomes 30 px at
            // density 3.
            cornerRadius = hud.cornerRadius * context.resources.displayMetrics.density
        }
        panel.setPadding(padding, padding, padding, padding)
        panel.addView(ProgressBar(context).apply { isIndeterminate = true })
        setContentView(panel)
    }
}
