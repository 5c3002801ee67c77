/*
 * Pairs a white balance mode with its mutable selected flag.
 */
package app.adapters

import com.misator.camera.models.WhiteBalanceMode

data class WhiteBalanceItem(val mode: WhiteBalanceMode, var selected: Boolean)
