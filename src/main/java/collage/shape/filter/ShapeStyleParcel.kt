/*
 * Carries fifteen shape-layout values across an Android Parcel. writeToParcel writes them in a
 * fixed order that differs from the declaration order. CREATOR.createFromParcel reads them back in
 * exactly that order, using matching int and float reads. The two sequences must stay in lockstep,
 * because a Parcel stores no field names and any mismatch assigns values to the wrong fields.
 */
package collage.shape.filter

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicInteger

/**
 * A new instance starts with every field at zero, including scaleX and scaleY, until it is set or
 * read from a Parcel.
 */
class ShapeStyleParcel() : Parcelable {
    var x: Int = 0
    var y: Int = 0
    var width: Int = 0
    var height: Int = 0
    var rotation: Float = 0f
    var opacity: Int = 0
    var cornerRadius: Int = 0
    var borderWidth: Int = 0
    var paddingLeft: Int = 0
    var paddingTop: Int = 0
    var paddingRight: Int = 0
    var scaleX: Float = 0f
    var scaleY: Float = 0f
    var offsetX: Int = 0
    var offsetY: Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShapeStyleParcel> = object : Parcelable.Creator<ShapeStyleParcel> {
            // Reads back in the order writeToParcel writes.
            override fun createFromParcel(source: Parcel) = ShapeStyleParcel().apply {
                // Each read must match the write at the same position in both order and type. For
                // example, the eleventh value is scaleY, written with writeFloat, so it is read
                // with readFloat.
                x = source.readInt(); y = source.readInt(); offsetX = source.readInt(); width = source.readInt()
                offsetY = source.readInt(); paddingRight = source.readInt(); cornerRadius = source.readInt()
                paddingTop = source.readInt(); paddingLeft = source.readInt(); height = source.readInt()
                scaleY = source.readFloat(); borderWidth = source.readInt(); rotation = source.readFloat()
                scaleX = source.readFloat(); opacity = source.readInt()
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<ShapeStyleParcel>(size)
        }

        init {
            AtomicInteger()
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(x)
        dest.writeInt(y)
        dest.writeInt(offsetX)
        dest.writeInt(width)
        dest.writeInt(offsetY)
        dest.writeInt(paddingRight)
        dest.writeInt(cornerRadius)
        dest.writeInt(paddingTop)
        dest.writeInt(paddingLeft)
        dest.writeInt(height)
        dest.writeFloat(scaleY)
        dest.writeInt(borderWidth)
        dest.writeFloat(rotation)
        dest.writeFloat(scaleX)
        dest.writeInt(opacity)
    }
}
