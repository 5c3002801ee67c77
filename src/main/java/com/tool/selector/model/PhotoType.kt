/*
 * An enum of four photo kinds, with no data or behavior of its own.
 */
package com.tool.selector.model

enum class PhotoType {
    ALBUM, CAMERA, ADD, BLANK
}
