/*
 * Switches the puzzle screen between three tab modes by toggling which panels of the activity's
 * binding are visible. Each selection stores the tab position as editMode, clears any shape
 * selection and hides the image edit controller. Tabs 0 and 2 show the collage area with the grid
 * or freestyle controller and rebuild shapes through resetShapes; tab 1 hides the collage and
 * shows the long/width selector. Other positions get only the shared reset.
 */
package com.misator.camera.activitys

import android.view.View
import com.misator.camera.databinding.ActivityPuzzleBinding
import com.google.android.material.tabs.TabLayout

class PuzzleTabSelectedListener(private val activity: PuzzleActivity) : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting a tab does nothing, so panels and shapes are not reset again.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.editMode = tab.position
        activity.isShapeSelected = false
        activity.collageView?.clearShapeSelection()
        (activity.binding as ActivityPuzzleBinding).puzzleImageEditController.main.visibility = View.GONE
        if (tab.position == 0) {
            val activityPuzzleBinding = activity.binding as ActivityPuzzleBinding
            activityPuzzleBinding.rlCollage.visibility = View.VISIBLE
            activityPuzzleBinding.puzzleController.main.visibility = View.VISIBLE
            activityPuzzleBinding.puzzleFreestyleController.main.visibility = View.GONE
            activityPuzzleBinding.pizzleSelectLongOrWidth.main.visibility = View.GONE
            activity.updateOrientationSelection(tab.view)
            resetShapes()
        } else if (tab.position == 1) {
            val activityPuzzleBinding2 = activity.binding as ActivityPuzzleBinding
            activityPuzzleBinding2.rlCollage.visibility = View.GONE
            activityPuzzleBinding2.pizzleSelectLongOrWidth.main.visibility = View.VISIBLE
            activityPuzzleBinding2.puzzleController.main.visibility = View.GONE
            activityPuzzleBinding2.puzzleFreestyleController.main.visibility = View.GONE
            // Marking verticalScreen selected before updateOrientationSelection makes tab 1 open
            // on the vertical option on every selection.
            activityPuzzleBinding2.pizzleSelectLongOrWidth.verticalScreen.isSelected = true
            activity.updateOrientationSelection(activityPuzzleBinding2.pizzleSelectLongOrWidth.verticalScreen)
        } else if (tab.position == 2) {
            val activityPuzzleBinding3 = activity.binding as ActivityPuzzleBinding
            activityPuzzleBinding3.rlCollage.visibility = View.VISIBLE
            activityPuzzleBinding3.puzzleController.main.visibility = View.GONE
            activityPuzzleBinding3.puzzleFreestyleController.main.visibility = View.VISIBLE
            activityPuzzleBinding3.pizzleSelectLongOrWidth.main.visibility = View.GONE
            activity.updateOrientationSelection(tab.view)
            resetShapes()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Recycles each state's shape bitmap, skipping null or already recycled ones, then reloads the
     * photos and asks the collage view to redraw; postInvalidate schedules that redraw from any
     * thread.
     */
    private fun resetShapes() {
        activity.collageWork?.let { collageWork ->
            for ((index, _) in collageWork.states.states.withIndex()) {
                val shapeBitmap = activity.collageWork!!.states.getShapeBitmap(index)
                if (shapeBitmap != null && !shapeBitmap.isRecycled) {
                    shapeBitmap.recycle()
                }
            }
        }
        activity.loadPhotos()
        activity.collageView?.postInvalidate()
    }
}
