/*
 * Sends the value 2 through the hosting guide activity's event stream.
 */
package app.adjust

import com.misator.camera.activitys.GuiDePageActivity

class EmitIntegerCoroutine(val owner: FullNativeAdFragment) {
    suspend fun emitTwo() {
        val activity = owner.requireActivity()
        (activity as GuiDePageActivity).event.emit(2)
    }
}
