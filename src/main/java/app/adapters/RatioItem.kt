/*
 * One ratio choice: its two parts, optional label and icon resource.
 */
package app.adapters

data class RatioItem(val ratioX:Int, val ratioY:Int, val label:String?, val iconRes: Int)
