/*
 * Shows an image whose file path comes from the intent. When the request button is tapped and a
 * stored Int setting reads 0, a rewarded ad is loaded first; otherwise the image file is decoded
 * and passed straight to enhance. enhance shows a loading dialog and builds a 40-character nonce
 * and a millisecond timestamp. It runs a small JSON body through signRequest, then hands the
 * bitmap, nonce, timestamp and signed JSON to BitmapUploadCoroutine in a scope tied to this
 * activity. The ad view is paused, resumed and destroyed by the lifecycle callbacks whenever it
 * has been set.
 */
package com.misator.camera.activitys

import app.adjust.ActionLambda
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.enableEdgeToEdge
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import app.ads.KeyValueStore
import app.callback.DeferredAction
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityImageEnhanceBinding
import com.misator.camera.dialogs.LoadingDialog
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.mxxtech.hdcamera.ffx.FxHelper
import crypto.CipherDefaults
import d6.LazyFactory
import app.reflect.types.KTypeUtils
import com.drake.net.scopeLife
import app.di.CameraNavigator
import app.ads.GsonJsonConverter
import app.popup.DialogConfig
import app.ads.RewardedAdCallback
import app.camera.util2.StringDecoder
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageEnhanceActivity : BaseActivity<ActivityImageEnhanceBinding>() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmField
        val navigator: CameraNavigator = CameraNavigator(3)

        // Encrypts a non-empty payload with a key hashed from the app secret, timestamp and nonce,
        // then wraps it together with the signing fields into a JSON string.
        @JvmStatic
        fun signRequest(t: Long, payload: String, nonce: String): String {
            var body = payload
            if (body.isNotEmpty()) {
                val key32 = run {
                    // The digest input is the app secret followed by the timestamp, an underscore
                    // and the nonce; for example t=1000 and nonce "ab" append "1000_ab" to the
                    // secret.
                    val secret = FxHelper.getAppSecret(t, nonce) + "" + t + "_" + nonce
                    val raw = try {
                        val md = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        md.update(secret.toByteArray(Charsets.UTF_8))
                        val sb = StringBuilder()
                        for (b in md.digest()) {
                            // Each digest byte becomes two lowercase hex digits: "and 255" turns a
                            // signed byte such as -1 into 255 ("ff"), and a value below 16 such as
                            // 10 ("a") gets a leading 0, giving "0a".
                            val hx = Integer.toHexString(b.toInt() and 255)
                            if (hx.length < 2) sb.append(0)
                            sb.append(hx)
                        }
                        sb.toString()
                    } catch (e: Exception) { "" }
                    // The key is the first 32 hex characters, so its UTF-8 encoding is exactly 32
                    // bytes.
                    raw.substring(0, 32)
                }
                val cipherBytes = try {
                    // Wrapping the text key and reading back .encoded gives its raw bytes, which
                    // are then wrapped again under a second algorithm name for the cipher.
                    val keyBytes = SecretKeySpec(key32.toByteArray(Charsets.UTF_8), StringDecoder.decode(byteArrayOf(), byteArrayOf())).encoded
                    val aesSpec = SecretKeySpec(keyBytes, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val c = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Mode 1 is Cipher.ENCRYPT_MODE, and the IV is taken from CipherDefaults.iv.
                    c.init(1, aesSpec, IvParameterSpec(CipherDefaults.iv))
                    c.doFinal(body.toByteArray(Charsets.UTF_8))
                } catch (e: Exception) { null }
                // The body is replaced by the Base64 text (flag 0 is Base64.DEFAULT) only when
                // encryption produced bytes; otherwise the original text is used, just as with an
                // empty payload.
                if (cipherBytes != null && cipherBytes.isNotEmpty()) {
                    body = Base64.encodeToString(cipherBytes, 0)
                }
            }
            // Base64.DEFAULT ends its output with a newline, and trim removes it before the body
            // is embedded in the JSON.
            val encryptedTrim = body.trim()
            // The JSON holds five entries: a constant number, the nonce, the timestamp, the
            // constant 1 and the body, with key names supplied by StringDecoder.
            return GsonJsonConverter.gson.toJson(mapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 25061701,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to nonce,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to t,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to encryptedTrim
            ))
        }
    }
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var adView: AdView? = null
    /**
     * The intent extra is read lazily on first access, so the activity already has its intent by
     * then; the value is null when the extra is missing.
     */
    val imagePath = LazyFactory.create {
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(-83,109,-65,76,-73,94), byteArrayOf(-63,29,-51,40,-49,35,80,-100)))
    }
    @JvmField val adLoaded = AtomicBoolean(false)

    override fun initViews() {

    }

    override fun initData() {
        enableEdgeToEdge()
        // Pads the root by the system-bar insets so that content drawn edge to edge stays clear of
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.root)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener(AdLayoutListener(this, 1))
        // Glide loads the file asynchronously into the image view; nothing is loaded when no path
        // was passed.
        imagePath.value?.let { Glide.with(this).load(it).into(binding.image) }
        // Both views report to onClickListener, which tells them apart by comparing the view with
        // each binding view.
        binding.btnRequest.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        // Typed settings read with default 0; only the Int branch applies here.
        val store = KeyValueStore.instance
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val defaultValue: Any = 0
        val valueClass: KClass<*> = Int::class
        val number: Int = when (valueClass) {
            String::class -> store.mmkv().decodeString(key, defaultValue as String) as Int
            Int::class -> store.get(key, 0)
            Boolean::class -> store.get(key, defaultValue as Boolean) as Int
            Long::class -> store.get(key, defaultValue as Long) as Int
            Float::class -> store.get(key, defaultValue as Float) as Int
            Double::class -> store.get(key, defaultValue as Double) as Int
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // The ad tip is visible only while the stored value is 0, the same condition under which
        // onClickListener loads a rewarded ad before enhancing.
        KTypeUtils.setViewVisible(binding.adTips, number == 0)
        // The offsets run from -1.0 to 1.0 of the parent's width with zero vertical movement, so
        // the view slides from one parent width left of its place to one width right of it.
        val animation: Animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                -1.0f,
                Animation.RELATIVE_TO_PARENT,
                1.0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f
            )
        // Each pass takes 2000 ms and repeats without end at constant speed.
        animation.duration = 2000
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = LinearInterpolator()

    }

    override fun onClickListener(view: View) {
        if (view == binding.btnRequest) {
            // Typed settings read with default 0; only the Int branch applies here.
            val store = KeyValueStore.instance
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val defaultValue: Any = 0
            val valueClass: KClass<*> = Int::class
            val number: Int = when (valueClass) {
                String::class -> store.mmkv().decodeString(key, defaultValue as String) as Int
                Int::class -> store.get(key, 0)
                Boolean::class -> store.get(key, defaultValue as Boolean) as Int
                Long::class -> store.get(key, defaultValue as Long) as Int
                Float::class -> store.get(key, defaultValue as Float) as Int
                Double::class -> store.get(key, defaultValue as Double) as Int
                else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // A stored 0 takes the rewarded-ad path: the ad load is started and the method
            // returns, so enhance is not called from here.
            if (number == 0) {
                runOnUiThreadInit()
                val rewardAction = ImageEnhanceLambda(this, 0)
                val closeAction = ImageEnhanceLambda(this, 1)
                val errorAction = ImageEnhanceTask(this, 0)
                // The callback objects are built around this activity and handed to
                // RewardedAdCallback, which RewardedAd.load calls back when the load finishes.
                val showCallback = DeferredAction(this, rewardAction, errorAction, 2)
                val failureCallback = ActionLambda(4, closeAction)
                val request = AdRequest.Builder().build()
                RewardedAd.load(
                    this,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    request,
                    RewardedAdCallback(failureCallback, showCallback)
                )
                return
            }
            // Otherwise the file is decoded; a missing path or an unreadable file leaves a null
            // result, and nothing happens.
            imagePath.value?.let { BitmapFactory.decodeFile(it)?.let { enhance(it) } }
        } else if (view == binding.back) {
            finish()
        }
    }

    @Keep
    data class ImageModel(var img: String?, var taskid: String, var type: String)

    fun enhance(image: Bitmap) {
        val config = DialogConfig()
        config.autoDismiss = true
        config.anchorView = null
        config.watchView = null
        config.hasShadow = false
        config.requestFocus = true
        config.autoOpenKeyboard = false
        config.offset = 0
        config.darkTheme = false
        config.enableDrag = true
        config.centerHorizontal = false
        config.keepInScreen = false
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        val dialog = LoadingDialog(this)
        /**
         * The config keeps the dialog open on back press and on outside touches, so only code can
         * close it.
         */
        dialog.popupInfo = config
        dialog.show()
        loadingDialog = dialog
        /**
         * Builds a 40-character nonce in which each character is either a digit or a letter, each
         * with even odds.
         */
        var randomString = ""
        val random = Random
        var i = 0
        val length = 40
        while (i < length) {
            val choice = random.nextInt(2)
            if (choice % 2 == 0) {
                val upperOrLower = random.nextInt(2)
                // A letter starts from 65 ('A') or 97 ('a') and adds 0 to 25; for example 97 + 2
                // gives 'c' and 65 + 25 gives 'Z'.
                val ascii = if (upperOrLower % 2 == 0) 65 else 97
                val randomChar = ascii + random.nextInt(26)
                randomString += randomChar.toChar().toString()
            } else {
                randomString += random.nextInt(10).toString()
            }
            i++
        }
        /**
         * The same timestamp and nonce go into signRequest and are also passed to the upload, so
         * the signed fields match the values sent with them.
         */
        val t = System.currentTimeMillis()
        val body = GsonJsonConverter.gson.toJson(mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        val signed = signRequest(t, body, randomString)
        val dispatcher = Dispatchers.IO
        val event = Lifecycle.Event.ON_DESTROY
        // Runs the task in a scope that is bound to this activity until ON_DESTROY.
        scopeLife(event, dispatcher) { BitmapUploadCoroutine(image, this@ImageEnhanceActivity, randomString, t, signed).upload(this) }
    }

    override fun onDestroy() {
        // The ad view is destroyed before the base teardown, and only if it was set.
        adView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The ad view is paused before the base onPause, and on resume it restarts only after
        // super.onResume.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }
}
