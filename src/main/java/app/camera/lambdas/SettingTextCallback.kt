/*
 * Forwards picks and typed text from the older settings popups to target, which must be a
 * TextInputListener for every kind. A picked row's text is passed on as it is. Typed text is
 * passed on and then stored in KeyValueStore, with empty text replaced by the stored value. kind
 * only selects a branch, and the branches shown here do the same work.
 */
package app.camera.lambdas

import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import app.popup.SelectListener

/**
 * The older settings screen's popups: a list row (focus 4, white balance 5, flash 7) or a confirmed text
 * (3, 6) is passed to [target]; a confirmed text is also stored, an empty one falls back to the stored value.
 */
class SettingTextCallback(val kind: Int, val target: Any) : SelectListener, TextInputListener {

    /**
     * selectedOption!! throws NullPointerException when the list reports no text.
     */
    override fun onSelected(position: Int, selectedOption: String?) {
        val owner = target
        when (kind) {
            4 -> {
                val receiver = owner as TextInputListener
                receiver.onTextInput(selectedOption!!)
            }

            5 -> {
                val receiver = owner as TextInputListener
                receiver.onTextInput(selectedOption!!)
            }

            else -> {
                val receiver = owner as TextInputListener
                receiver.onTextInput(selectedOption!!)
            }
        }
    }

    override fun onTextInput(text: String) {
        when (kind) {
            3 -> {
                val receiver = target as TextInputListener
                // Empty text keeps the current setting: the stored value is read and forwarded, so
                // an empty entry with "50" stored passes "50" on.
                val received = if (text.length == 0) {
                    KeyValueStore.getInstance().get(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    text
                }
                receiver.onTextInput(received)
                // The store is read again here instead of reusing received, so an empty entry
                // writes back the value just read.
                var saved: String = text
                if (text.length == 0) {
                    saved = KeyValueStore.getInstance().get(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // Non-empty text is stored exactly as typed, so the target and the store get the
                // same string.
                KeyValueStore.getInstance().putString(saved, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            else -> {
                val receiver = target as TextInputListener
                val received = if (text.length == 0) {
                    KeyValueStore.getInstance().get(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    text
                }
                receiver.onTextInput(received)
                var saved: String = text
                if (text.length == 0) {
                    saved = KeyValueStore.getInstance().get(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // The else branch repeats kind 3's steps, so any kind other than 3 stores typed
                // text the same way.
                KeyValueStore.getInstance().putString(saved, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
