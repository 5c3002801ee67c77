/*
 * Holds one int, flags, and one untyped value, data, whose meaning depends on the constructor
 * used: a state table read from an XML StateSet element, a bitmap compressor, or a protobuf
 * encoder factory. The XML constructor fills data with a SparseArray of u objects keyed by their a
 * field and sets flags to the default state id, and findStateId reads that table. Each method
 * casts data to the type its own role needs, so calling it on an object built for another role
 * throws ClassCastException.
 */
package app.viewstate

import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.util.SparseArray
import android.util.Xml
import androidx.constraintlayout.widget.R
import androidx.constraintlayout.widget.u
import androidx.constraintlayout.widget.v_2
import com.google.firebase.encoders.proto.Protobuf.IntEncoding
import encoder.ProtobufEncoder
import app.dispatch3.Resource
import fonts.FontRequestResult
import options.Options
import resource.ByteArrayResource
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

// Library roles R8 merged into ViewStateSet, moved here as they were: ConstraintLayout's StateSet (parsed from XML,
// state lookup), Glide's bitmap-to-bytes transcoder and a Firebase protobuf encoder factory, with the constructors
// they used. Out of the build: they name classes no served library publishes (constraintlayout u/v_2,
// ConstraintsListener, encoder/options/resource internals). ViewStateSet keeps the app's stitch trim-bar listener.
class ViewStateSetLibraryParts : ConstraintsListener {
    /**
     * flags is the default state id after XML parsing, the compression quality in transform, or
     * the first argument to ProtobufEncoder.
     */
    @JvmField
    var flags = 0
    @JvmField
    var data: Any? = null

    constructor() {
        flags = 0
        data = null
    }

    constructor(flags: Int, data: Any?) {
        this.flags = flags
        this.data = data
    }

    constructor(value: String) {
        flags = 0
        data = value
    }

    constructor(flags: Int, data: Array<FontRequestResult>) {
        this.flags = flags
        this.data = data
    }

    /**
     * Reads defaultState from the current tag, then walks the parser events to the closing
     * StateSet tag; an XmlPullParserException or IOException ends parsing quietly and keeps the
     * states read so far.
     */
    constructor(context: Context, parser: XmlResourceParser) {
        // -1 stays as the default when the tag has no defaultState attribute.
        flags = -1
        data = SparseArray<Any>()
        SparseArray<Any>()
        val attributes: TypedArray = context.obtainStyledAttributes(
            Xml.asAttributeSet(parser),
            R.styleable.StateSet
        )
        for (i in 0 until attributes.indexCount) {
            val index = attributes.getIndex(i)
            if (index == R.styleable.StateSet_defaultState) {
                flags = attributes.getResourceId(index, flags)
            }
        }
        attributes.recycle()

        try {
            var eventType = parser.eventType
            var state: u? = null
            // The event codes are the XmlPullParser constants: 0 start of document, 1 end of
            // document, 2 start tag, 3 end tag.
            while (eventType != 1) {
                when (eventType) {
                    0 -> parser.name
                    2 -> {
                        val tag = when (parser.name) {
                            "State" -> 2
                            "LayoutDescription" -> 0
                            "StateSet" -> 1
                            "Variant" -> 3
                            else -> -1
                        }
                        // Each State goes into data under its a and is remembered, so later
                        // Variant tags join its b list; a Variant seen before any State is dropped
                        // because state is still null.
                        if (tag == 2)
                            state =
                                u(context, parser).apply {
                                    (data as SparseArray<u>).put(
                                        a,
                                        this
                                    )
                                }
                        else if (tag == 3) {
                            val variant = v_2(context, parser)
                            state?.apply {
                                b.add(variant)
                            }
                        }
                    }
                    // Returning here leaves the parser on the closing StateSet tag.
                    3 -> if ("StateSet" == parser.name) return
                }

                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Compresses with data as the format and flags as the quality before recycling the resource,
     * because the bitmap must be read while it is still held; for example, flags 90 with JPEG
     * yields quality-90 JPEG bytes.
     */
    override fun transform(resource: Resource, options: Options): Resource {
        val data = ByteArrayOutputStream()
        val bitmap = resource.get() as Bitmap
        bitmap.compress(this.data as Bitmap.CompressFormat, flags, data)
        resource.recycle()
        return ByteArrayResource(data.toByteArray())
    }


    fun buildEncoder() =  ProtobufEncoder(flags, data as IntEncoding)




    /**
     * Tests the state's variants in order with a(-1, -1); the first that passes gives its e, and
     * if none passes the result is c, so variants [fails, passes] return the second one's e. An id
     * that is missing from the table returns -1.
     */
    fun findStateId(stateId: Int): Int {
        val width = -1f
        val height = -1f
        var index = -1
        val sparseArray = (data as SparseArray<u>?)!!
        if (-1 != stateId) {
            val state = sparseArray[stateId]
            if (state != null) {
                var position = 0
                val count = state.b.size
                while (true) {
                    if (position >= count) {
                        index = -1
                        break
                    }
                    if (state.b[position].a(width, height)) {
                        index = position
                        break
                    }
                    ++position
                }
                return if (index == -1) state.c else state.b[index].e
            }
        } else {
            // In this branch stateId is always -1, so the first entry of the table is used.
            val state: u? =
                if (stateId == -1) sparseArray.valueAt(0) else sparseArray[-1]
            if (state != null) {
                var position = 0
                val count = state.b.size
                while (true) {
                    if (position >= count) {
                        index = -1
                        break
                    }
                    if (state.b[position].a(width, height)) {
                        index = position
                        break
                    }
                    ++position
                }
                // Here, when no variant passes, the result is -1 rather than the state's c.
                if (-1 == index) {
                    return -1
                }
                return if (index == -1) state.c else state.b[index].e
            }
        }
        return -1
    }


    companion object {
        @JvmStatic
        fun createWithDefaultEncoding(): ViewStateSetLibraryParts =  ViewStateSetLibraryParts().apply {
            data = IntEncoding.DEFAULT
        }
    }



}
