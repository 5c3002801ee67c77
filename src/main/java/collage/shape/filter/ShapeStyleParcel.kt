package collage.shape.filter

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import java.util.concurrent.atomic.AtomicInteger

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
        val CREATOR: Parcelable.Creator<ShapeStyleParcel> = ParcelCreator(5)

        init {
            AtomicInteger()
        }
    }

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
