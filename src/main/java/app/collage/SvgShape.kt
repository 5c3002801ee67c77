/*
 * Value type pairing a width with a path string, with height fixed at 1024 and never stored.
 * equals compares width and pathData, and hashCode also folds in the constant 1024, so equal
 * shapes hash equally.
 */
package app.collage

// The height is always 1024.
class SvgShape(val width: Int, val pathData: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SvgShape) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (pathData != other.pathData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = (Integer.hashCode(width) * 31 + Integer.hashCode(1024)) * 31
        return pathData.hashCode() + result
    }

    override fun toString(): String {
        return "SvgShape(width=" + width + ", height=1024, pathData=" + pathData + ")"
    }
}
