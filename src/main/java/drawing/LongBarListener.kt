package drawing

import com.tool.editor.wiget.StitchLongImageSeekBar

/** Hears the trim lines of one photo in the long (vertical) stitch. */
interface LongBarListener {
    /** The bottom line moved to [start] (in the bar's height). */
    fun updateLongBarStart(bar: StitchLongImageSeekBar, start: Int)

    /** The top line moved to [end]. */
    fun updateLongBarEnd(bar: StitchLongImageSeekBar, end: Int)

    /** A drag ended. */
    fun validateLongBar(bar: StitchLongImageSeekBar)
}
