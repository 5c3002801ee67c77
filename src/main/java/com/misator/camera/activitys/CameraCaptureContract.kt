/*
 * Launches an activity that writes its output into a freshly created temporary file, then hands
 * that file back when the result is OK. createIntent creates the file, stores it in tempFile and
 * passes a FileProvider content URI for it as an intent extra. parseResult returns that same
 * field, so createIntent must run on the same instance first.
 */
package com.misator.camera.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import app.camera.util2.StringDecoder
import java.io.File

/**
 * The type constructor value is not read anywhere in this class.
 */
class CameraCaptureContract(val type: Int) : ActivityResultContract<Any, File?>() {
    var tempFile: File? = null

    override fun createIntent(context: Context, input: Any): Intent {
        // The file name ends with the current time in milliseconds. Each call replaces tempFile,
        // so only the file from the latest launch can be returned.
        tempFile = File.createTempFile(StringDecoder.decode(ByteArray(0), ByteArray(0)), "${System.currentTimeMillis()}")
        val intent = Intent(StringDecoder.decode(ByteArray(0), ByteArray(0)))
        tempFile?.let {
            val uri = FileProvider.getUriForFile(context, StringDecoder.decode(ByteArray(0), ByteArray(0)), it)
            intent.putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), uri)
            // The receiving activity gets read access to the content URI through this flag.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): File? {
        // Any code other than RESULT_OK, such as a cancel, yields null rather than the file.
        return if (resultCode == Activity.RESULT_OK) tempFile else null
    }
}
