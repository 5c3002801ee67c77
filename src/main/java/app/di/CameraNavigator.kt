/*
 * Starts the language, password, camera, enhancer, media-preview and secret screens with explicit
 * intents from the given Context. Most screens get their flags or strings from a writer object
 * invoked on a new Bundle, which putExtras then merges into the intent. The media preview instead
 * adds three extras directly, under keys returned by StringDecoder. Every starter except
 * openSecret is a static companion member; openSecret needs a CameraNavigator instance, though it
 * never reads kind. Nothing is stored between calls.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.misator.camera.activitys.StringBundleWriter
import app.camera.util2.StringDecoder
import com.misator.camera.activitys.BooleanBundleWriter
import com.misator.camera.activitys.BundleFlagsSaver
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.FlagsBundleWriter
import com.misator.camera.activitys.ImageEnhanceActivity
import com.misator.camera.activitys.LanguagesActivity
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.activitys.PasswordActivity
import com.misator.camera.activitys.SecretActivity
import com.misator.camera.models.ImageInfo
import java.util.ArrayList

class CameraNavigator(@JvmField val kind: Int) {

    companion object {
        @JvmStatic
        fun openLanguages(context: Context, showSkip: Boolean) {
            val intent = Intent(context, LanguagesActivity::class.java).apply {
                putExtras(Bundle().also { BooleanBundleWriter(showSkip, 0).invoke(it) })
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openPassword(context: Context, isSetPassword: Boolean = true, isForgot: Boolean = false) {
            val intent = Intent(context, PasswordActivity::class.java).apply {
                putExtras(Bundle().also {
                    BundleFlagsSaver(isSetPassword, isForgot).invoke(it)
                })
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openCamera(context: Context) {
            val intent = Intent(context, CameraActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openImageEnhancer(context: Context, mediaType: String) {
            val intent = Intent(context, ImageEnhanceActivity::class.java).apply {
                putExtras(Bundle().also {
                    StringBundleWriter(mediaType, 1).invoke(it)
                })
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openMediaPreview(context: Context, filePath: List<ImageInfo>, position: Int, fromAuthenticate: Boolean) {
            val intent = Intent(context, MediaPreviewActivity::class.java).apply {
                // Copying into java.util.ArrayList makes the list Serializable, so this putExtra
                // overload accepts it, and later changes to filePath do not reach the copy.
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(filePath))
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromAuthenticate)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Unlike the other starters this is an instance method, and all three flags default to false.
     */
    fun openSecret(
        context: Context, isModify: Boolean = false,
        isSetSecurityIssues: Boolean = false,
        isReset: Boolean = false,
    ) {
        val intent = Intent(context, SecretActivity::class.java).apply {
            putExtras(
                Bundle().also {
                    FlagsBundleWriter(
                        isModify,
                        isSetSecurityIssues,
                        isReset,
                    ).invoke(it)
                }
            )
        }
        context.startActivity(intent)

    }

}
