/*
 * Splash screen. In `initData` it reads a stored int flag; a nonzero value swaps the start button
 * and image for progress views. It then asks the User Messaging Platform for a consent info
 * update, using EEA debug geography and a test device id. The same kind of `ConsentUpdateHandler`,
 * tied to one `SplashAdCallback`, is given as both the success and the failure listener. If
 * consent already allows ad requests, `showIfNeeded` is called right away, without waiting for the
 * update result. Pressing back finishes the activity.
 */
package com.misator.camera.activitys

import app.ads.AppConfig
import app.ads.ConsentUpdateHandler
import app.ads.KeyValueStore
import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivitySplashBinding
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.camera.util2.StringDecoder

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * `lazy` delays `AppConfig.getInstance()` until `initData` first reads `.value`.
     */
    private val consentManagerLazy = lazy { AppConfig.getInstance() }

    override fun onClickListener(view: View) {

    }

    override fun initViews() {
    }

    override fun initData() {
        KeyValueStore.getMMKV().getIntOrDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0).also {
            // With the default value 0, the initial layout is left as it is. Any other stored
            // value switches the screen to the loading views.
            if (it != 0) {
                binding.start.visibility = View.GONE
                binding.image.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                binding.tvLoad.visibility = View.VISIBLE
            }
        }


        consentManagerLazy.value.run {
            val consentAdsLoadResultCallback = SplashAdCallback(this@SplashActivity, 1)
            // 使用测试设备ID
            val debugSettings = ConsentDebugSettings.Builder(this@SplashActivity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .build()

            val params = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build()

            consentInfo = UserMessagingPlatform.getConsentInformation(this@SplashActivity)
            consentInfo.requestConsentInfoUpdate(this@SplashActivity, params,
                ConsentUpdateHandler(this, this@SplashActivity, consentAdsLoadResultCallback),
                ConsentUpdateHandler(this, this@SplashActivity, consentAdsLoadResultCallback)
            )
            // 检查是否有存储的有效同意信息
            if (consentInfo.canRequestAds()) {
                // `canRequestAds` reflects consent already stored on the device. When it is false,
                // what happens next depends only on the handlers passed to
                // `requestConsentInfoUpdate`.
                showIfNeeded(this@SplashActivity, consentAdsLoadResultCallback)
            }
        }
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is handled on key-up: the activity closes and returning true consumes the
        // event, so `super` never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
