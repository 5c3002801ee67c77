package listener

import com.tool.editor.wiget.StitchWideImageSeekBar

/** Told by StitchWideImageSeekBar of its handle positions and of a tap that grabbed no handle. */
interface WideBarListener {
    fun updateWideBarStart(bar: StitchWideImageSeekBar, start: Int)
    fun updateWideBarEnd(bar: StitchWideImageSeekBar, end: Int)
    fun validateWideBar(bar: StitchWideImageSeekBar)
}
