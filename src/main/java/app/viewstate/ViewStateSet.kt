package app.viewstate

import app.camera.edit.ImagesProvider
import app.camera.edit.PuzzleAdapter
import app.camera.edit.PuzzleItem
import com.tool.editor.wiget.StitchLongImageSeekBar
import com.tool.editor.wiget.StitchWideImageSeekBar
import drawing.LongBarListener
import drawing.WideBarListener

/**
 * The stitch trim bars' listener: [flags] is the photo's position, [data] the strip's provider (ImagesProvider for
 * the long strip, PuzzleAdapter for the wide one). Its library roles are in ViewStateSetLibraryParts (out of the build).
 */
class ViewStateSet : LongBarListener, WideBarListener {
    @JvmField
    var flags = 0
    @JvmField
    var data: Any? = null


    constructor(flags: Int, data: Any?) {
        this.flags = flags
        this.data = data
    }


    override fun validateLongBar(bar: StitchLongImageSeekBar) {
        for (item in (data as ImagesProvider).data.items) {
            if (item.type != 0) {
                break
            }
        }
    }

    override fun validateWideBar(bar: StitchWideImageSeekBar) {
        for (item in (data as PuzzleAdapter).data.items) {
            if (item.type != 0) {
                break
            }
        }
    }

    // the long bar reports its bottom line here, in the bar's height; the bar starts at the kept part's start
    override fun updateLongBarStart(bar: StitchLongImageSeekBar, start: Int) {
        with ((data as ImagesProvider).data) {
            items[flags].rangeEnd = start + items[flags].scopeStart
        }
    }



    // the wide bar reports its right line here, in the bar's width; the bar starts at the kept part's start
    override fun updateWideBarStart(bar: StitchWideImageSeekBar, start: Int) {
        with ((data as PuzzleAdapter).data) {
            val item: PuzzleItem = items[flags]
            item.rangeEnd = start + items[flags].scopeStart
        }
    }

    // and its left line here
    override fun updateWideBarEnd(bar: StitchWideImageSeekBar, end: Int) {
        with ((data as PuzzleAdapter).data) {
            val item: PuzzleItem = items[flags]
            item.rangeStart = end + items[flags].scopeStart
        }
    }

    // and its top line here
    override fun updateLongBarEnd(bar: StitchLongImageSeekBar, end: Int) {
        with ((data as ImagesProvider).data) {
            items[flags].rangeStart = end + items[flags].scopeStart
        }
    }
}
