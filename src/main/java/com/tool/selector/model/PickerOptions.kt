/*
 * Holds picker settings with defaults and copies them into an Intent's extras under the companion
 * keys. The constructors differ only in which of title, canFinish and the two limits they set, and
 * every other field keeps its default unless it is assigned later. setIntent copies the current
 * values once, so all changes must come before it.
 */
package com.tool.selector.model

import android.content.Intent
import android.os.Bundle

import java.io.Serializable

class PickerOptions : Serializable {
    companion object {
        const val EXTRA_MAX_LIMIT = "EXTRA_MAX_LIMIT"
        const val EXTRA_MIN_LIMIT = "EXTRA_MIN_LIMIT"
        const val EXTRA_GRID_COLUMN = "EXTRA_GRID_COLUMN"
        const val EXTRA_SHOW_GIF = "EXTRA_SHOW_GIF"
        const val EXTRA_SHOW_CAMERA = "EXTRA_SHOW_CAMERA"
        const val EXTRA_PREVIEW_ENABLED = "EXTRA_PREVIEW_ENABLED"
        const val EXTRA_CAN_FINISH = "EXTRA_CAN_FINISH"
        /**
         * Unlike the other keys, EXTRA_RESULT is never written by setIntent.
         */
        const val EXTRA_RESULT = "KEY_DATA_RESULT"
        const val EXTRA_TITLE = "EXTRA_TITLE"
    }

    var maxLimit = 9
    var minLimit = 1
    var gridColumn = 4
    var isShowGif = false
    var isShowCamera = true
    var isPreviewEnabled = true
    var canFinish = true
    var title: String? = null

    constructor(minLimit: Int, maxLimit: Int) {
        this.maxLimit = maxLimit
        this.minLimit = minLimit
    }

    constructor(title: String, minLimit: Int, maxLimit: Int) {
        this.title = title
        this.maxLimit = maxLimit
        this.minLimit = minLimit
    }

    constructor() {

    }

    constructor(canFinish: Boolean, minLimit: Int, maxLimit: Int) {
        this.canFinish = canFinish
        this.maxLimit = maxLimit
        this.minLimit = minLimit
    }

    constructor(title: String, canFinish: Boolean, minLimit: Int, maxLimit: Int) {
        this.title = title
        this.canFinish = canFinish
        this.maxLimit = maxLimit
        this.minLimit = minLimit
    }

    fun setIntent(intent: Intent) {
        val bundle = Bundle()
        bundle.putInt(EXTRA_MAX_LIMIT, maxLimit)
        bundle.putInt(EXTRA_MIN_LIMIT, minLimit)
        bundle.putInt(EXTRA_GRID_COLUMN, gridColumn)
        bundle.putBoolean(EXTRA_SHOW_GIF, isShowGif)
        bundle.putBoolean(EXTRA_SHOW_CAMERA, isShowCamera)
        bundle.putBoolean(EXTRA_PREVIEW_ENABLED, isPreviewEnabled)
        bundle.putBoolean(EXTRA_CAN_FINISH, canFinish)
        // A null title is left out entirely, so the receiver finds no EXTRA_TITLE key instead of a
        // null value.
        if (null != this.title) {
            bundle.putString(EXTRA_TITLE, title)
        }

        // putExtras merges these values into the intent's existing extras and overwrites any keys
        // with the same names.
        intent.putExtras(bundle)
    }

}
