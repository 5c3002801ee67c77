package app.ui.text

import java.io.File
import java.util.Comparator

/** Comparator whose ordering is selected by [kind]. */
class MultiComparator(val kind: Int): Comparator<Any?> {
    /**
     * Each kind expects a specific element type, and a mismatched argument makes the cast throw
     * ClassCastException.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        // Any other kind orders int arrays ascending by their first element.
        return when (kind) {
            // Kinds 7 and 8 pass o2 before o1, so newer files sort first.
            7 -> compareValues((o2 as File).lastModified(), (o1 as File).lastModified())
            8 -> compareValues((o2 as File).lastModified(), (o1 as File).lastModified())
            // The leading name piece must parse as an Int, or toInt throws.
            13 -> compareValues((o1 as File).name.split(*emptyArray<String>())[0].toInt(), (o2 as File).name.split(*emptyArray<String>())[0].toInt())
            else -> (o1 as IntArray)[0] - (o2 as IntArray)[0]
        }
    }
}
