package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.camera.util2.StringDecoder

/**
 * Opens the photo picker in single-choice mode (the intent the caller builds) and hands back the chosen photo's
 * path: the picker returns result code 1 with the path list (CollageActivity's single-choice branch).
 */
class ImagePickContract : ActivityResultContract<Intent, String?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode != 1) return null
        return intent?.getStringArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.firstOrNull()
    }
}
