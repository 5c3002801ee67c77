package drawing

import com.tool.editor.wiget.StitchWideImageSeekBar

/** Hears the trim lines of one photo in the wide (horizontal) stitch. */
interface WideBarListener {
    /** The right line moved to [start] (in the bar's width). */
    fun updateWideBarStart(bar: StitchWideImageSeekBar, start: Int)

    /** The left line moved to [end]. */
    fun updateWideBarEnd(bar: StitchWideImageSeekBar, end: Int)

    /** A drag ended. */
    fun validateWideBar(bar: StitchWideImageSeekBar)
}
