package app.collage.drawing

import android.view.View

/**
 * The scissors cell between two photos of the horizontal stitch (PuzzleAdapter kind 1). [stateOne] shows while the
 * cut is idle: [topView] starts cutting, [checkView] resets a confirmed cut; [stateTwo] shows while cutting:
 * [bottomView] confirms, [cancelView] cancels (app.ui.ClickHandler kind 4 handles the four).
 */
class GridViewHolder(rootView: View, variant: Int) : RootViewHolder(rootView, variant) {
    var stateOne: View? = null
    var topView: View? = null
    var checkView: View? = null
    var stateTwo: View? = null
    var bottomView: View? = null
    var cancelView: View? = null
}
