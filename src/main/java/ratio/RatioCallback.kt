package ratio

import android.util.Size

/** Told by RatioDialog the preview size of the chosen ratio and the stored ratio name. */
fun interface RatioCallback {
    fun onRatioSelected(size: Size, ratio: String)
}
