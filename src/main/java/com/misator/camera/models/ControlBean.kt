/*
 * Holds a name, an id defaulting to 0 and a value, all private to the class.
 */
package com.misator.camera.models

import app.camera.util2.StringDecoder

data class ControlBean (private var name: String, private val id: Int = 0, private var value: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())){
    override fun toString(): String {
        // Replaces the generated toString, joining decoded fragments with the fields in
        // declaration order and ending with a closing parenthesis.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                ")"
    }
}
