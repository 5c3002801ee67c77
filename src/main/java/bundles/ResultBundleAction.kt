package bundles

import android.os.Bundle
import app.camera.util2.StringDecoder
import java.io.File

/**
 * The extras of a result screen, written into the bundle of its intent. [kind] 8: the enhance source and result
 * paths (ImageEnhanceResultActivity); 9 / 10: the saved picture's path from its file / as a string (SaveResultActivity).
 */
class ResultBundleAction(val value: Any, val target: Any, val kind: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        when (kind) {
            8 -> {
                bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value as String)
                bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), target as String)
            }
            9 -> bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (value as File).absolutePath)
            else -> bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value as String)
        }
    }
}
