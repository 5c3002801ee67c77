package app.collage.drawing

import android.view.View

// variant only tells the callers apart; both forms just keep the root view
abstract class RootViewHolder(
    val rootView: View,
    variant: Int,
) {
    /**
     * Mode starts at 0 for every holder; this class never changes it.
     */
    var mode: Int = 0
}
