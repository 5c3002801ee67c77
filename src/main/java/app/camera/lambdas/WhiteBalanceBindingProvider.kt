/*
 * Factory for WhiteBalancePopup. Mode 0 binds the popup's view to DialogWhiteBalanceBinding, and
 * any other mode creates a WhiteBalanceAdapter. Callers must cast the returned Any.
 */
package app.camera.lambdas

import app.adapters.WhiteBalanceAdapter
import app.camera.callback.ActivityCallbackLambda
import com.misator.camera.databinding.DialogWhiteBalanceBinding
import com.misator.camera.dialogs.WhiteBalancePopup

class WhiteBalanceBindingProvider(
    private val popup: WhiteBalancePopup,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when (mode) {
            0 -> DialogWhiteBalanceBinding.bind(popup.popupImplView)
            else -> WhiteBalanceAdapter(ActivityCallbackLambda(4, popup))
        }
}
