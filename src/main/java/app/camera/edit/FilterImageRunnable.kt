/*
 * When run, applies the saved resource id and x/y coordinates to the owner's filterImg;
 * FilterChangeHandler schedules it.
 */
package app.camera.edit

class FilterImageRunnable(private val owner: FilterController, private val resId: Int, private val x: Int, private val y: Int) : Runnable
{
    override fun run()
    {
        owner.binding
            .filterImg.setResource(resId, x, y)
    }
}
