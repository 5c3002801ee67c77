/*
 * Emits 1 on the host GuiDePageActivity's event; the cast throws if the host is another activity.
 */
package app.adjust

import com.misator.camera.activitys.GuiDePageActivity

class PageOneEmitter(private val fragment: GuidePagerOneFragment) : EventEmitter {
    override suspend fun emitPage() {
        val event =
            (fragment.requireActivity() as GuiDePageActivity).event
        event.emit(1)

    }

}
