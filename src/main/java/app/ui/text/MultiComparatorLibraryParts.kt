package app.ui.text

// Library orderings merged into MultiComparator by R8 (view top and Z order, Camera1 sizes, GMS scopes, RecyclerView
// and ViewPager items, ranked and ordered items, locale options, natural order). Nothing in the app constructs these
// kinds and several name classes that no served library publishes, so this file stays out of the build
// (build-excluded.txt); the kinds the app uses stay in MultiComparator.kt.

import android.hardware.Camera
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.s_2
import androidx.viewpager.widget.f_2
import app.adapters.LocaleOption
import com.google.android.gms.common.api.Scope
import java.io.File
import java.util.Comparator
import util.compare.ComparisonUtils
import util.pool.OrderedItem
import util.rank.RankedItem

class MultiComparatorLibraryParts(val kind: Int): Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> (o1 as View).top - (o2 as View).top
            1 -> {
                val size1 = o1 as Camera.Size
                val size2 = o2 as Camera.Size
                val widthDiff = size2.width - size1.width
                if (widthDiff == 0) size2.height - size1.height else widthDiff
            }
            2 -> (o1 as Scope).scopeUri.compareTo((o2 as Scope).scopeUri)
            3 -> (o1 as File).lastModified().compareTo((o2 as File).lastModified())
            4 -> (o2 as RankedItem).score() - (o1 as RankedItem).score()
            5 -> {
                val p1 = o1 as s_2
                val p2 = o2 as s_2
                when {
                    p1.d == null && p2.d != null -> 1
                    p1.d != null && p2.d == null -> -1
                    p1.a && !p2.a -> -1
                    p2.a && !p1.a -> 1
                    p1.b != p2.b -> p2.b - p1.b
                    p1.c != p2.c -> p1.c - p2.c
                    else -> 0
                }
            }
            6 -> {
                val x1 = o1 as f_2
                val x2 = o2 as f_2
                x1.a - x2.a
            }
            9 -> ComparisonUtils.compare(!(o1 as LocaleOption).selected, !(o2 as LocaleOption).selected)
            10 -> (o1 as Comparable<Any?>).compareTo(o2)
            11 -> (o1 as OrderedItem).priority - (o2 as OrderedItem).priority
            12 -> throw ClassCastException()
            14 -> when {
                ViewCompat.getZ(o1 as View) > ViewCompat.getZ(o2 as View) -> -1 //Inverse comparison, we are comparing in reverse
                ViewCompat.getZ(o1) < ViewCompat.getZ(o2) -> 1
                else -> 0
            }
            else -> (o1 as IntArray)[0] - (o2 as IntArray)[0]
        }
    }
}
