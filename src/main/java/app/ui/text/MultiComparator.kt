package app.ui.text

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

/** Comparator whose ordering is selected by [kind]. */
class MultiComparator(val kind: Int): Comparator<Any?> {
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
            7 -> ComparisonUtils.compare((o2 as File).lastModified(), (o1 as File).lastModified())
            8 -> ComparisonUtils.compare((o2 as File).lastModified(), (o1 as File).lastModified())
            9 -> ComparisonUtils.compare(!(o1 as LocaleOption).selected, !(o2 as LocaleOption).selected)
            10 -> (o1 as Comparable<Any?>).compareTo(o2)
            11 -> (o1 as OrderedItem).priority - (o2 as OrderedItem).priority
            12 -> throw ClassCastException()
            13 -> ComparisonUtils.compare((o1 as File).name.split(*emptyArray<String>())[0].toInt(), (o2 as File).name.split(*emptyArray<String>())[0].toInt())
            14 -> when {
                ViewCompat.getZ(o1 as View) > ViewCompat.getZ(o2 as View) -> -1 //Inverse comparison, we are comparing in reverse
                ViewCompat.getZ(o1) < ViewCompat.getZ(o2) -> 1
                else -> 0
            }
            else -> (o1 as IntArray)[0] - (o2 as IntArray)[0]
        }
    }
}
