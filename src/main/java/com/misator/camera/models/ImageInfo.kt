/*
 * Carries one image's listing data as mutable fields that all have defaults, so an instance can be
 * built empty and filled in later. It implements Serializable so it can pass through Java
 * serialization, and toString gives a one-line dump of every field.
 */
package com.misator.camera.models

import app.camera.util2.StringDecoder
import java.io.Serializable

data class ImageInfo(
    var displayName: String = "",
    var size: Long = 0,
    var dateAdded: Long = 0,
    var dateModified: Long = 0,
    var path: String = "",
    var tag: Int = 0,
    var select: Boolean = false,
    var uri: String? = ""
) : Serializable {
    /**
     * Fields print in constructor order, and uri, being nullable, may print as null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + displayName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + size +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dateAdded +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dateModified +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + select +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uri +
                ")"
    }
}
