package comparators

import com.tool.editor.model.CollageTemplate

/** Orders the point indexes of one guideline along it: by x, then by y, of the template's points. */
class GuidelineComparator(val kind: Int, val template: CollageTemplate) : Comparator<Int> {
    override fun compare(a: Int, b: Int): Int {
        val p = template.getPoint(a)
        val q = template.getPoint(b)
        return if (p.x != q.x) p.x.compareTo(q.x) else p.y.compareTo(q.y)
    }
}
