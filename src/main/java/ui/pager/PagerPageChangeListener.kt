/*
 * Does work only on scroll callbacks while a transformer is set; the selection and scroll-state
 * callbacks do nothing. The loop indexes children from 0 until holder.v(), re-reading that bound
 * on each pass.
 */
package ui.pager

import android.view.View
import androidx.recyclerview.widget.V_2
import java.util.Locale

// Hands every laid-out page to the page transformer together with its offset
// from the current scroll position.
internal class PagerPageChangeListener(private val holder: PagerAdapterHolder) : PagerPageCallback() {

    var pageTransformer: PageTransformer? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageTransformer?.let { transformer ->
            var j = 0
            holder.let { layoutManager ->
                while (j < layoutManager.v()) {
                    val view: View? = layoutManager.u(j)
                    // A null child aborts the whole pass with IllegalStateException, after the
                    // earlier children have already been transformed.
                    if (view == null) {
                        val s =
                            String.format(
                                Locale.US,
                                "LayoutManager returned a null child at pos %d/%d while transforming pages",
                                j,
                                layoutManager.v()
                            )
                        throw(IllegalStateException(s))
                    }
                    // The offset is V_2.C(view) minus position minus positionOffset; for example,
                    // if C returns 3 at position 2 with offset 0.25, the transformer receives
                    // 0.75.
                    transformer.transformPage(view, V_2.C(view) - position + (-positionOffset))
                    j++
                }
            }
        }
    }

    override fun onPageSelected(i: Int) {}

    override fun onPageScrollStateChanged(i: Int) {}
}
