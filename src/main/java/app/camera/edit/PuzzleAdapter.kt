package app.camera.edit

import android.animation.TimeInterpolator
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.savedstate.R as SavedStateR
import app.camera.util.resolveThemeAttribute
import app.camera.util2.SvgPathParser
import app.collage.drawing.GridViewHolder
import app.collage.drawing.RootViewHolder
import app.collage.drawing.WideImageCell
import app.dispatch2.ScrollRunnable
import app.enums.EnumEntriesList
import app.primitive.MathUtil
import app.seekbar.ZoneListener
import app.ui.ClickHandler
import app.viewstate.ViewStateSet
import com.misator.camera.R
import com.tool.editor.wiget.StitchWideImageSeekBar
import picker.MediaTypeImage
import picker.MediaTypeVideo
import picker.PickerInput
import java.util.regex.Pattern

class PuzzleAdapter(
    private val data: PuzzleData,
    private val kind: Int
) {

    fun createHolder(parent: ViewGroup): RootViewHolder {
        return when (kind) {

            0 -> {
                val sheet_cover = LayoutInflater.from(parent.context).inflate(R.layout.item_puzzle_part, parent, false)
                val viewHolder = WideImageCell(sheet_cover, 1)
                viewHolder.bar = sheet_cover.findViewById<StitchWideImageSeekBar>(R.id.bar)
                viewHolder.image = sheet_cover.findViewById<ImageView>(R.id.image)
                viewHolder.divider = sheet_cover.findViewById<View>(R.id.dividerView)
                viewHolder
            }
            else -> {
                val sheet_cover = LayoutInflater.from(parent.context).inflate(R.layout.item_puzzle_select, parent, false)
                val viewHolder = GridViewHolder(sheet_cover, 1)
                viewHolder.stateOne = sheet_cover.findViewById<View>(R.id.state_1)
                viewHolder.topView = sheet_cover.findViewById<View>(R.id.top_view)
                viewHolder.checkView = sheet_cover.findViewById<View>(R.id.check_view)
                viewHolder.stateTwo = sheet_cover.findViewById<View>(R.id.state_2)
                viewHolder.bottomView = sheet_cover.findViewById<View>(R.id.bottom_view)
                viewHolder.cancelView = sheet_cover.findViewById<View>(R.id.cancel_view)
                viewHolder
            }
        }
    }

    fun itemCount(): Int {

        return data.items.size
    }

    fun bindHolder(holder: RootViewHolder, position: Int) {
        when (kind) {
            0 -> bindItem(holder as WideImageCell, position)
            else -> bindSelect(holder as GridViewHolder, position)
        }
    }

    private fun bindItem(holder: WideImageCell, position: Int) {
        val bar = holder.bar
        if (bar != null) {
            bar.setOnSeekBarChangeListener(ZoneListener(position, this))
        }
        val image = holder.image
        if (image != null) {
            val it = image
            it.adjustViewBounds = true
        }
        val image2 = holder.image
        val dataItem = data
        if (image2 != null) {
            val item1 = dataItem.items[position]
            val bitmap = item1.bitmap
            image2.setImageBitmap(bitmap)
        }
        val scopeItem = dataItem.items[position]
        val useScope = scopeItem.totalWidth != 0 && dataItem.items[position].scopeFlag != 0
        if (useScope) {
            val scopeItem2 = dataItem.items[position]
            run {
                val bar2 = holder.bar
                if (bar2 != null) {
                    val scopeEnd = scopeItem2.scopeEnd
                    val scopeStart = scopeItem2.scopeStart
                    bar2.setScopeWidth(scopeEnd - scopeStart)
                }
                val bar3 = holder.bar
                if (bar3 != null) {
                    val rangeStart = scopeItem2.rangeStart - scopeItem2.scopeStart
                    val rangeEnd = scopeItem2.rangeEnd - scopeItem2.scopeStart
                    bar3.setRange(rangeStart, rangeEnd)
                }
                val bar4 = holder.bar!!
                updateSlider(bar4, position)
                val image3 = holder.image!!
                val layoutParams = image3.layoutParams
                val marginParams = layoutParams as ViewGroup.MarginLayoutParams
                marginParams.leftMargin = -scopeItem2.scopeStart
                val rightMargin = scopeItem2.totalWidth - scopeItem2.scopeEnd
                marginParams.rightMargin = -rightMargin
                val image4 = holder.image
                if (image4 != null) {
                    image4.layoutParams = marginParams
                }
            }
        } else {
            run {
                val center = holder.image
                if (center != null) {
                    center.post(ScrollRunnable(dataItem, position, holder, this, 4))
                }
            }

        }
        run {
            holder.bar!!.apply {
                if (displayMode != 1) {
                    if (position == dataItem.selectedIndex) {
                        setDisplayMode(2) // Set selected display mode
                    } else {
                        setDisplayMode(0) // Set normal state
                    }
                }
            }

        }

    }

    private fun bindSelect(holder: GridViewHolder, position: Int) {
        val dataItem = data

        val clickHandler = ClickHandler(dataItem, holder)
        holder.topView!!.setOnClickListener(clickHandler)
        holder.checkView!!.setOnClickListener(clickHandler)
        holder.bottomView!!.setOnClickListener(clickHandler)
        holder.cancelView!!.setOnClickListener(clickHandler)

        val dataItem2 = data
        val item = dataItem2.items[position]
        when (item.type) {
            0 -> {
                val stateOne = holder.stateOne!!
                stateOne.visibility = View.VISIBLE
                val stateTwo = holder.stateTwo!!
                stateTwo.visibility = View.INVISIBLE

                if (item.selected) {
                    val checkView = holder.checkView!!
                    checkView.visibility = View.VISIBLE
                } else {
                    val checkView2 = holder.checkView!!
                    checkView2.visibility = View.INVISIBLE
                }
            }
            1 -> {
                val stateOne2 = holder.stateOne!!
                stateOne2.visibility = View.INVISIBLE
                val stateTwo2 = holder.stateTwo!!
                stateTwo2.visibility = View.VISIBLE
            }
        }
    }

    fun updateSlider(bar: StitchWideImageSeekBar, position: Int) {

        val dataItem = data
        val item = dataItem.items[position]
        val before = if (position - 1 >= 0) dataItem.items[position - 1] else null
        val hasSliderAfter = item.type == 1 || (before?.type == 1)
        if (hasSliderAfter) {
            bar.setHasSlider(true)
        } else {
            bar.setHasSlider(false)
        }

    }

    companion object {

        @JvmStatic
        fun mergeDouble(first: Double, second: Double): Double {
            if (MathUtil.isNaN(first)) {
                return second
            }
            return if (!MathUtil.isNaN(second) && first != second) Double.NaN else first
        }

        @JvmStatic
        fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
            if (minZoom >= midZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (midZoom >= maxZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun findSkippedCameraId(cameraManager: CameraManagerCompat, lensFacing: Int?, cameraIds: List<*>): String? {
            var s: String? = null
            if (lensFacing == null) {
                return null
            }
            if (cameraIds.contains("0") && cameraIds.contains("1")) {
                if (lensFacing == 1) {
                    if (cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)!! == 1) {
                        s = "1"
                    }
                } else if (lensFacing == 0
                    && cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)!! == 0) {
                    s = "0"
                }
            }
            return s
        }

        @JvmStatic
        fun enumEntries(entries: Array<Enum<*>>): EnumEntriesList {
            return EnumEntriesList(entries)
        }

        @JvmStatic
        fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
            val length = first.length
            if (first === second) {
                return true
            }
            if (length != second.length) {
                return false
            }
            for (i in 0 until length) {
                val charAt = first[i]
                val charAt1 = second[i]
                if (charAt != charAt1) {
                    // offset from 'a' after lowering; only letters fall below 26
                    val offset = ((charAt.code or 0x20) - 97).toChar()
                    if (offset >= '\u001a' || offset != ((charAt1.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            val parseFloat = values[index].toFloat()
            if (parseFloat < 0.0f || parseFloat > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                        + parseFloat)
            }
            return parseFloat
        }

        @JvmStatic
        fun getMimeType(input: PickerInput): String? {
            val s: String?
            if (input is MediaTypeImage) {
                s = "image/*"
            } else {
                if (input !is MediaTypeVideo) {
                    throw NoWhenBranchMatchedException()
                }
                s = null
            }
            return s
        }

        @JvmStatic
        fun isFunctionCall(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = resolveThemeAttribute(context, attr)
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        @JvmStatic
        fun resolveInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator?): TimeInterpolator? {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attr, value, true)) {
                if (value.type != 3) {
                    throw IllegalArgumentException("Motion easing theme attribute must be a string")
                }
                val text: CharSequence? = value.string
                val s = text.toString()
                if (isFunctionCall(s, "cubic-bezier")) {
                    val points = Pattern.compile(",").split(s.substring(13, s.length - 1))
                    if (points.size != 4) {
                        throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                                + points.size)
                    }
                    return PathInterpolatorCompat.create(
                        parseControlPoint(points, 0),
                        parseControlPoint(points, 1),
                        parseControlPoint(points, 2),
                        parseControlPoint(points, 3)
                    )
                }
                if (!isFunctionCall(s, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $s")
                }
                return PathInterpolatorCompat.create(SvgPathParser.createPath(s.substring(5, s.length - 1)))
            }
            return defaultInterpolator
        }

        @JvmStatic
        fun setSavedStateOwner(view: View, owner: ViewStateSet?) {
            view.setTag(SavedStateR.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun toLowerAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val charAt = value[i]
                if (charAt >= 'A' && charAt <= 'Z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'A' && c <= 'Z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        @JvmStatic
        fun toUpperAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val charAt = value[i]
                if (charAt >= 'a' && charAt <= 'z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'a' && c <= 'z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }
    }

}
