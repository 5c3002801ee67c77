/*
 * A function object handed to the lazy factory, where each invoke builds a new object. Types 0 to
 * 5 all create a paint through AlbumViewHolder.createPaint(), and any other type gives a new empty
 * ArrayList.
 */
package draw

class PaintSupplier(private val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> AlbumViewHolder.createPaint()
        1 -> AlbumViewHolder.createPaint()
        2 -> AlbumViewHolder.createPaint()
        3 -> AlbumViewHolder.createPaint()
        4 -> AlbumViewHolder.createPaint()
        5 -> AlbumViewHolder.createPaint()
        else -> ArrayList<Any>()
    }
    companion object {
        val FILL_DEFAULT = PaintSupplier(0)
        val STROKE_A = PaintSupplier(1)
        val FILL_B = PaintSupplier(2)
        val FILL_C = PaintSupplier(3)
        val STROKE_D = PaintSupplier(4)
        val FILL_E = PaintSupplier(5)
        /**
         * LIST has type 6, so it supplies the ArrayList, not a paint.
         */
        val LIST = PaintSupplier(6)
    }
}
