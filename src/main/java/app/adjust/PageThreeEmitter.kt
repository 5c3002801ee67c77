/*
 * Emits 3 on the host GuiDePageActivity's event for a GuidePagerTwoFragment; the cast throws
 * otherwise.
 */
package app.adjust

import com.misator.camera.activitys.GuiDePageActivity

class PageThreeEmitter(private val fragment: GuidePagerTwoFragment) : EventEmitter {
    override suspend fun emitPage() {
        val event =
            (fragment.requireActivity() as GuiDePageActivity).event
        event.emit(3)

    }

}
