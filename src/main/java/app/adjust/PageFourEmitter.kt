/*
 * Emits 4 on the host GuiDePageActivity's event; the cast throws if the host is another activity.
 */
package app.adjust

import com.misator.camera.activitys.GuiDePageActivity

class PageFourEmitter(private val fragment: NativeAdFragment) : EventEmitter {
    override suspend fun emitPage() {
        val event =
            (fragment.requireActivity() as GuiDePageActivity).event
        event.emit(4)

    }

}
