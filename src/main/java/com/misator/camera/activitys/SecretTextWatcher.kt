/*
 * Caps the secret text field at 50 characters and shows the current length in a counter label. It
 * uses the text captured in onTextChanged and the selection read in afterTextChanged.
 */
package com.misator.camera.activitys

import android.text.Editable
import android.text.TextWatcher
import com.misator.camera.databinding.ActivitySecretBinding
import app.camera.util2.StringDecoder

class SecretTextWatcher(
    private val activity: SecretActivity
) : TextWatcher {

    private var beforeSelStart = 0
    private var beforeSelEnd = 0
    private var beforeContent = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        beforeContent = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        beforeSelStart = activity.binding.edit.selectionStart
        beforeSelEnd = activity.binding.edit.selectionEnd
        activity.binding.textNum.setText(
            beforeContent.length.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        if (beforeContent.length > 50) {
            // Removes from one before the selection start up to the selection end, which is the
            // character before the cursor when nothing is selected; s must be non-null.
            s!!.delete(beforeSelStart - 1, beforeSelEnd)
            activity.binding.edit.setText(s)
            activity.binding.edit.setSelection(beforeSelStart)
        }
    }
}
