/*
 * Produces either a view binding or the grid option list for a GridDialog, chosen by mode, with
 * with(dialog) supplying popupImplView and context. Mode 0 binds the layout. Any other mode pairs
 * grid_names with grid_values by index and marks the option whose value matches the stored one.
 */
package app.camera.lambdas

import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import camera.switchmaps.GridItem
import com.misator.camera.R
import com.misator.camera.databinding.DialogGridBinding
import com.misator.camera.dialogs.GridDialog

class GridDialogLambda(private val dialog: GridDialog, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        with(dialog) {
            return when (mode) {
                0 -> {
                    // Binds the existing popupImplView; ViewBinding.bind does not inflate a new
                    // layout.
                    DialogGridBinding.bind(popupImplView)
                }

                else -> {
                    val gridItems: MutableList<GridItem> = mutableListOf()
                    val gridNames = context.resources.getStringArray(R.array.grid_names).toList()
                    val gridValues = context.resources.getStringArray(R.array.grid_values).toList()

                    for ((index, gridName) in gridNames.withIndex()) {
                        // gridValues must be at least as long as gridNames, otherwise this index
                        // throws IndexOutOfBoundsException.
                        val value = gridValues[index]

                        // an item is checked when its value is the stored one
                        val isChecked = KeyValueStore.instance.getValue(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ) == gridValues[index]

                        gridItems.add(GridItem(gridName, value, isChecked))
                    }
                    gridItems
                }
            }
        }
    }
}
