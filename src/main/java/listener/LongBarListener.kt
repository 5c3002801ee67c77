package listener

import com.tool.editor.wiget.StitchLongImageSeekBar

/** Told by StitchLongImageSeekBar of its handle positions and of a tap that grabbed no handle. */
interface LongBarListener {
    fun updateLongBarStart(bar: StitchLongImageSeekBar, start: Int)
    fun updateLongBarEnd(bar: StitchLongImageSeekBar, end: Int)
    fun validateLongBar(bar: StitchLongImageSeekBar)
}
