/*
 * A grid entry pairing a stored work with its file path. Equality needs both to match, which is
 * how MediaGridAdapter finds entries in its selection list.
 */
package app.adapters

import app.camera.util2.StringDecoder
import com.tool.editor.data.entity.WorkEntity

class WorkItem(val work: WorkEntity, val path: String) : ListItem() {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + work + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkItem) return false

        if (work != other.work) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, work hash w and path hash p give 31*w + p.
        var result = work.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }
}
