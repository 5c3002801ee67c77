/*
 * Keeps FilterDialog's content above the system bars by setting its root's bottom margin to the
 * stable bottom inset. The insets are returned unchanged.
 */
package app.camera.lambdas

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

class FiltersInsetsListener(private val dialog: FilterDialog) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View?, insets: WindowInsets): WindowInsets = insets.apply {
        val stableInsetBottom = this.stableInsetBottom
        (dialog.binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            0,
            0,
            stableInsetBottom
        )
    }
}
