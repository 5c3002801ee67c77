/*
 * Rebuilds one of many Parcelable types from a Parcel, with the constant kind chosen at
 * construction deciding which type createFromParcel reads and which element type newArray
 * allocates. Each branch pulls values in a fixed order that must mirror the order the matching
 * writer used, because a Parcel carries no field names and one mismatch shifts every later read.
 * Some branches hand the Parcel to the target's own constructor first and then read more fields
 * themselves, so the constructor's reads come before the branch's. Any kind outside 0 to 27 falls
 * through to ParcelImpl in both methods.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import app.result.ActionResult
import app.result.IntentSenderRequest
import app.ui.text.ImageSelectViewHolder
import app.ui.animation.AnimationParcel
import app.selection.SelectionState
import app.io.FileDescriptorPair
import app.image.ImageCropResult
import app.settings.SettingsState
import collage.shape.filter.ShapeStyleParcel
import proxy.source.ActivityLambda
import proxy.source.SourceRequest
import androidx.fragment.app.P_2
import androidx.fragment.app.X
import androidx.fragment.app.b0_2
import androidx.fragment.app.e0_2
import androidx.navigation.l_2
import androidx.recyclerview.widget.B_2
import androidx.recyclerview.widget.t0
import androidx.recyclerview.widget.u0_2
import androidx.versionedparcelable.ParcelImpl
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.c_2
import com.google.android.material.datepicker.m_2
import com.google.android.material.slider.f_2
import com.google.android.material.slider.h_2
import java.util.ArrayList
import java.util.Locale

/** A Parcelable.Creator implementation. */
@Suppress("UNCHECKED_CAST")
class ParcelCreator (
    // Selects which Parcelable type this creator builds.
    @JvmField val kind: Int
) : Parcelable.Creator<Any?> {

    /**
     * Returns the object built for kind by consuming the parcel from its current position; kind 3
     * can return null, when either descriptor is missing.
     */
    override fun createFromParcel(source: Parcel): Any? {
        return when (kind) {
            0 -> {
                ParcelState(source).apply {
                    // The ParcelState constructor reads from source first, so index is whatever
                    // int follows the data that constructor consumed.
                    index = source.readInt()
                }
            }
            1 -> {
                SelectionState().apply {
                    itemId = source.readInt()
                    // The nested Parcelable is resolved with SelectionState's class loader and is
                    // read after itemId.
                    viewHolder = source.readParcelable<ImageSelectViewHolder>(SelectionState::class.java.classLoader)
                }
            }
            2 -> {
                AnimationParcel(source).apply {
                    name = source.readString()
                    duration = source.readFloat()
                    // Booleans travel as ints here, and only exactly 1 gives true, so 0 and 2 both
                    // give false.
                    repeatable = source.readInt() == 1
                    sheetId = source.readString()
                    frames = source.readInt()
                    fps = source.readInt()
                }
            }
            3 -> {
                val mime = source.readString()

                // The same creator reads two descriptors back to back, the stream one first and
                // then the file one.
                val creator = ParcelFileDescriptor.CREATOR
                val streamDescriptor = creator.createFromParcel(source)
                val fileDescriptor = creator.createFromParcel(source)

                val name = source.readString()

                // This return leaves createFromParcel at once with null if either descriptor is
                // absent; otherwise detachFd takes the raw descriptor number out of each
                // ParcelFileDescriptor, which then no longer owns or closes it, so
                // FileDescriptorPair keeps plain ints.
                return if (streamDescriptor == null || fileDescriptor == null) null
                else FileDescriptorPair(
                    mime,
                    streamDescriptor.detachFd(),
                    fileDescriptor.detachFd(),
                    name
                )
            }
            4 -> {
                val sourceUri = source.readParcelable<Uri>(Uri::class.java.classLoader)
                val outputUri: Uri? = source.readParcelable(Uri::class.java.classLoader)
                // readSerializable yields null when null was written, so error may be null, while
                // the crop points below are asserted non-null and a null float array throws
                // NullPointerException.
                val error = source.readSerializable() as Exception?
                val cropPoints = source.createFloatArray()!!
                val cropRect = source.readParcelable<Rect>(Rect::class.java.classLoader)
                val wholeImageRect = source.readParcelable<Rect>(Rect::class.java.classLoader)
                val rotation = source.readInt()
                val sampleSize = source.readInt()
                // The second constructor argument is always null and is never read from the
                // parcel.
                ImageCropResult(
                    sourceUri, null, outputUri, error,
                    cropPoints, cropRect, wholeImageRect, rotation, sampleSize
                )
            }
            5 -> {
                ShapeStyleParcel().apply {
                    scale = 0.0f
                    blurRadius = 0
                    rotation = 0.0f
                    color = 0.0f
                    layerType = 0
                    // Fifteen values follow in fixed order: nine ints, the layer type int, then
                    // scale float, blur int, rotation and color floats, and opacity int.
                    x = source.readInt()
                    y = source.readInt()
                    xCenter = source.readInt()
                    yCenter = source.readInt()
                    cornerRadius = source.readInt()
                    radiusLeft = source.readInt()
                    radiusRight = source.readInt()
                    radiusTop = source.readInt()
                    radiusBottom = source.readInt()
                    layerType = source.readInt()
                    scale = source.readFloat()
                    blurRadius = source.readInt()
                    rotation = source.readFloat()
                    color = source.readFloat()
                    opacity = source.readInt()
                }
            }
            // Kinds 6, 7, 10, 12, 18, 23 and 26 leave all reading to the target's constructor.
            6 -> androidx.fragment.app.b_2(source)
            7 -> androidx.fragment.app.c_2(source)
            8 -> {
                P_2().also {
                    // A string comes before the int.
                    it.c = source.readString()
                    it.d = source.readInt()
                }
            }
            9 -> {
                X().apply {
                    o = null
                    p = ArrayList()
                    q = ArrayList()
                    c = source.createStringArrayList()
                    d = source.createStringArrayList()
                    // Each typed array or list is filled by the CREATOR of its element type, so
                    // those elements are read by that creator's createFromParcel in sequence.
                    e = source.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                    i = source.readInt()
                    o = source.readString()
                    p = source.createStringArrayList()
                    q = source.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                    r = source.createTypedArrayList(P_2.CREATOR)
                }
            }
            10 -> b0_2(source)
            11 -> {
                e0_2(source).apply {
                    c = source.readString()
                }
            }
            12 -> l_2(source)
            13 -> {
                B_2().apply {
                    // Two ints are followed by an int flag where only 1 means true.
                    c = source.readInt()
                    d = source.readInt()
                    e = source.readInt() == 1
                }
            }
            14 -> {
                t0().apply {
                    c = source.readInt()
                    d = source.readInt()
                    i = source.readInt() == 1
                    // The count is read here, and readIntArray then reads its own length prefix
                    // and throws if that prefix differs from the array size, so the writer sends
                    // the count twice; with a count of 0 or less no array is read and e is not
                    // assigned here.
                    val length = source.readInt()

                    if (length > 0) {
                        val array = IntArray(length)
                        e = array
                        source.readIntArray(array)
                    }
                }
            }
            15 -> {
                u0_2().apply {
                    c = source.readInt()
                    d = source.readInt()
                    e = source.readInt()

                    // Both e and o follow the same pattern: the count is kept as a field and the
                    // array is read only when it is positive, so e = 3 allocates IntArray(3) and
                    // expects the next prefix to be 3.
                    if (e > 0) {
                        val array = IntArray(e)
                        i = array
                        source.readIntArray(array)
                    }

                    o = source.readInt()
                    if (o > 0) {
                        val array = IntArray(o)
                        p = array
                        source.readIntArray(array)
                    }

                    // Three int flags come before the list, which is read with t0's class loader.
                    r = source.readInt() == 1
                    s = source.readInt() == 1
                    t = source.readInt() == 1
                    q = source.readArrayList(t0::class.java.classLoader)
                }
            }
            16 -> {
                val resultCode = source.readInt()

                // A flag of 0 means no Intent was written; any other value, negatives included,
                // makes the Intent creator read one.
                val dataPresent = source.readInt()

                ActionResult(resultCode, if (dataPresent == 0) null else {
                    Intent.CREATOR.createFromParcel(source)
                })
            }
            17 -> {
                // The non-null assertion and the cast throw if the entry is null or not an
                // IntentSender.
                val sender = source.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!! as IntentSender

                // The Intent may be null, and the two ints that follow are passed in the order
                // they are read.
                IntentSenderRequest(sender,
                    source.readParcelable(Intent::class.java.classLoader),
                    source.readInt(),
                    source.readInt()
                )
            }
            18 -> {
                BinderWrapper(source)
            }
            19 -> {
                // The read order is min, max, current, first, but the constructor takes first
                // before current, so the arguments are swapped on purpose relative to the reads.
                val min = source.readParcelable<m_2>(m_2::class.java.classLoader)
                val max = source.readParcelable<m_2>(m_2::class.java.classLoader)
                val current = source.readParcelable<m_2>(m_2::class.java.classLoader)
                val first = source.readParcelable<c_2>(c_2::class.java.classLoader)

                b_2(min, max, first, current)
            }
            20 -> {
                c_2(source.readLong())
            }
            21 -> {
                // Year is read before month.
                val year = source.readInt()
                val month = source.readInt()
                m_2.b(year, month)
            }
            22 -> {
                f_2(source).apply {
                    c = source.readFloat()
                    d = source.readFloat()
                    e = ArrayList<Float>().also {
                        // readList fills the new list in place, resolving entries with the boxed
                        // Float class's loader.
                        source.readList(it, Float::class.javaObjectType.classLoader)
                    }
                    i = source.readFloat()
                    // Only the first element of the boolean array is kept; a null array throws
                    // NullPointerException and an empty one throws ArrayIndexOutOfBoundsException.
                    o = source.createBooleanArray()!![0]
                }
            }
            23 -> h_2(source)
            // The branch reads one int.
            24 -> SourceRequest().apply { moduleId = source.readInt() }
            25 -> ActivityLambda(source).apply {
                // Any nonzero byte, for example -1, gives true.
                enabled = source.readByte() != 0.toByte()
            }
            26 -> WrappedParcelable(source)
            27 -> {
                SettingsState(0).apply {
                    alpha = 255
                    channelId = -2
                    heightLimit = -2
                    visible = true
                    // The boxed Int, Boolean and Locale fields go through readSerializable, which
                    // keeps null when null was written, and each cast throws ClassCastException if
                    // a different serializable type appears.
                    notificationId = source.readInt()
                    width = source.readSerializable() as Int?
                    height = source.readSerializable() as Int?
                    alpha = source.readInt()
                    // These plain ints sit between serializable reads, so their position in the
                    // stream has to match the writer exactly.
                    channelId = source.readInt()
                    heightLimit = source.readInt()
                    title = source.readString()
                    firstSpace = source.readInt()
                    color = source.readSerializable() as Int?
                    fingerprint = source.readSerializable() as Int?
                    backgroundLayer = source.readSerializable() as Int?
                    layer = source.readSerializable() as Int?
                    preview = source.readSerializable() as Int?
                    subLayers = source.readSerializable() as Int?
                    extraLayer = source.readSerializable() as Int?
                    visible = source.readSerializable() as Boolean?
                    locale = source.readSerializable() as Locale?
                }
            }
            else -> ParcelImpl(source)
        }
    }

    /**
     * Allocates size nulls typed to kind's class; the cast to Array<Any?> succeeds because JVM
     * arrays are covariant, but storing an element of another type into the result later throws
     * ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelState>(size)
            1 -> arrayOfNulls<SelectionState>(size)
            2 -> arrayOfNulls<AnimationParcel>(size)
            3 -> arrayOfNulls<FileDescriptorPair>(size)
            4 -> arrayOfNulls<ImageCropResult>(size)
            5 -> arrayOfNulls<ShapeStyleParcel>(size)
            6 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
            7 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
            8 -> arrayOfNulls<P_2>(size)
            9 -> arrayOfNulls<X>(size)
            10 -> arrayOfNulls<b0_2>(size)
            11 -> arrayOfNulls<e0_2>(size)
            12 -> arrayOfNulls<l_2>(size)
            13 -> arrayOfNulls<B_2>(size)
            14 -> arrayOfNulls<t0>(size)
            15 -> arrayOfNulls<u0_2>(size)
            16 -> arrayOfNulls<ActionResult>(size)
            17 -> arrayOfNulls<IntentSenderRequest>(size)
            18 -> arrayOfNulls<BinderWrapper>(size)
            19 -> arrayOfNulls<b_2>(size)
            20 -> arrayOfNulls<c_2>(size)
            21 -> arrayOfNulls<m_2>(size)
            22 -> arrayOfNulls<f_2>(size)
            23 -> arrayOfNulls<h_2>(size)
            24 -> arrayOfNulls<SourceRequest>(size)
            25 -> arrayOfNulls<ActivityLambda>(size)
            26 -> arrayOfNulls<WrappedParcelable>(size)
            27 -> arrayOfNulls<SettingsState>(size)
            else -> arrayOfNulls<ParcelImpl>(size)
        } as Array<Any?>
    }
}
