/*
 * Takes one value from the puzzle screen and applies it by mode: mode 0 treats it as a Number and
 * sets the collage background color, and any other mode treats it as a String and sets the work
 * name and its label.
 */
package com.misator.camera.activitys

class PuzzleCallback(
    val activity: PuzzleActivity,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(object1: Any) {
        when (mode) {
            0 -> {
                val b: Int = (object1 as Number).toInt()
                activity.collageView?.setBackgroundModeColor(b)
            }

            else -> {
                val name: String = object1 as String
                activity.workEntity?.name = name
                activity.binding.name.text = name
            }
        }
    }
}
