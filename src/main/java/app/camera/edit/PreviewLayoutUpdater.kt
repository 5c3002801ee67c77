/*
 * Moves previewView to the given coordinates and sizes it to the owner's preview size. Kind 0 only
 * re-posts a kind-1 copy to previewView, which puts off the work until a later pass of its message
 * queue. Kind 1 changes the layout only if previewView's x differs from positions[0] or its y
 * differs from positions[1] minus 20. It then dismisses the loading popup if it is showing.
 */
package app.camera.edit

import android.view.ViewGroup
import android.widget.RelativeLayout

class PreviewLayoutUpdater(private val owner: FilterController, private val positions: List<Any?>, private val kind: Int) : Runnable
{
    override fun run() {
        when(kind)
        {
            0 -> {
                owner.binding.previewView.post(PreviewLayoutUpdater(owner, positions, 1))
            }
            else -> {
                // positions must hold at least two Numbers. Example: for positions (40, 100),
                // nothing changes if x is 40 and y is 80.
                if (owner.binding.previewView.x != (positions[0] as Number).toInt().toFloat() || owner.binding.previewView.y != (positions[1] as Number).toInt().toFloat() - 20)
                {
                    val layout = owner.binding.previewView.layoutParams
                    when(layout)
                    {
                        is RelativeLayout.LayoutParams -> {
                            // Removing CENTER_IN_PARENT lets the margins below set the position
                            // instead of the centering rule.
                            layout.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                    }
                    // The cast throws if the parent's params are not MarginLayoutParams.
                    layout as ViewGroup.MarginLayoutParams
                    layout.setMargins(((positions[0] as Number).toInt()), (positions[1] as Number).toInt(), 0, 0)
                    layout.width = (owner.previewSize().first as Number).toInt()
                    // Height gets 20 extra pixels, so a 720x960 preview size gives params of
                    // 720x980.
                    layout.height = (owner.previewSize().second as Number).toInt() + 20
                    owner.binding.previewView.layoutParams = layout
                    owner.binding.previewView.requestLayout()
                    if (owner.loadingPopup.value.isShown)
                        owner.loadingPopup.value.dismiss()
                }
            }
        }
    }
}
