/*
 * A list entry holding one header text. Two headers are equal only when their texts match, and the
 * hash comes from the text alone, so equal headers hash alike.
 */
package app.adapters

import app.camera.util2.StringDecoder

class HeaderItem(val text: String) : ListItem(){
    override fun toString(): String {
        // The result is a decoded prefix, then the text, then a closing parenthesis.
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + text + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderItem) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
