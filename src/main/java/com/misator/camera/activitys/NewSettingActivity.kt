/*
 * Shows the camera and app settings screen, loading each saved value from KeyValueStore into its
 * row when the screen is set up and writing changes back as the user taps. Every clickable row
 * passes this activity as its click listener, and onClickListener dispatches on the tapped view to
 * flip a toggle, open a CameraSettingsPopups dialog, or start another screen. Leaving through the
 * back button or the hardware back key logs an analytics event and may show an interstitial ad
 * before finishing. A cached NativeAdHolder, found by this class's simple name, observes the
 * lifecycle, loads its ad on each resume and is removed from the registry on destroy.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityNewSettingBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import app.ads.KeyValueStore
import app.ads.NativeAdHolder
import app.di.CameraNavigator
import app.camera.lambdas.CameraSettingsPopups
import app.reflect.types.KTypeUtils
import app.camera.util2.StringDecoder
import kotlin.math.abs

class NewSettingActivity : BaseActivity<ActivityNewSettingBinding>() {

    /**
     * Looked up once at construction under this class's simple name; it is null when nothing is
     * cached, so every use goes through a null-safe call.
     */
    private val adObserver: NativeAdHolder? = NativeAdHolder.getCache(NewSettingActivity::class.java.simpleName)
    /**
     * Read once when the activity is constructed and appended to a key prefix in initData, so each
     * video resolution index has its own stored label; for index 2 the key is the decoded prefix
     * followed by "2".
     */
    val videoResolutionIndex: Int = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    @get:JvmName("settingsDialogLazy")
    private val settingsDialog by lazy {
        CameraSettingsPopups(this@NewSettingActivity)
    }
    @get:JvmName("burstModeLabelsLazy")
    private val burstModeLabels by lazy { NewSettingLambda(this, 0)() as Array<String> }
    @get:JvmName("burstModeValuesLazy")
    private val burstModeValues by lazy { NewSettingLambda(this, 1)() as Array<String> }

    override fun initViews() {}
    override fun initData() {

        // Configure the immersion bar
        val immersionBar = ImmersionBar.with(this)
        with(immersionBar) {
            transparentStatusBar()
            statusBarColor(R.color.app_bg)
            statusBarDarkFont(true)

            navigationBarColor(R.color.app_bg)
            navigationBarDarkIcon(true)

            init()
        }

        setClickListeners()
        // Registering the ad holder as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        adObserver?.let { lifecycle.addObserver(it) }
        binding.photoResolution.text = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.tvVideoResolution.text =
            KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    .plus(videoResolutionIndex), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.tvFps.text =
            KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.tvBitrate.text = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resources.getString(R.string.video_bitrate))
        // The stored booleans go into isSelected, which the layout can use to draw each toggle as
        // on or off; the second argument to get is the default used when nothing is stored.
        binding.llRecording.isSelected = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        binding.llTouchToCapture.isSelected = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        binding.llCameraZoom.isSelected = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        binding.llFrontCameraMirrorMode.isSelected = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        binding.llStampPhotos.isSelected = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        // The row shows as on only when both stored flags are true, and each defaults to true; the
        // tap handler writes the same value under two keys to keep them in step.
        binding.llKeepDisplayOn.isSelected = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) &&
                KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // Quality is stored as a bare number and gets the percent sign only for display, so with
        // nothing stored the row reads "90%".
        binding.quality.text = "${KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 90)}%"
        binding.tvLanguage.text = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Set the initial value of the versionCode TextView
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        binding.versionCode.text = StringBuilder().append(versionName).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
        val timerLabels = resources.getStringArray(R.array.timer_labels)
        val timerValues = resources.getStringArray(R.array.timer_values)
        // The stored timer value is found in timer_values and the label at the same position in
        // timer_labels is shown; if the value is not in the array, indexOf returns -1 and the
        // lookup throws ArrayIndexOutOfBoundsException.
        binding.tvTimer.text = timerLabels[timerValues.indexOf(KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())))]
        // Same value-to-label lookup as the timer, using the lazily built burst mode arrays, with
        // the same -1 index case.
        binding.tvBurstMode.text = getBurstModeLabels()[
            getBurstModeValues().indexOf(KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())))]
    }

    fun getBurstModeLabels(): Array<String> = burstModeLabels
    fun getBurstModeValues(): Array<String> = burstModeValues
    fun getSettingsDialog(): CameraSettingsPopups = settingsDialog
    /**
     * Registers 20 views with this activity as listener; a view added to onClickListener also
     * needs a line here or its taps never arrive.
     */
    fun setClickListeners() {

        binding.back.setOnClickListener(this)
        binding.llResolution.setOnClickListener(this)
        binding.tvSaveLocation.setOnClickListener(this)
        binding.llVideoBitrate.setOnClickListener(this)
        binding.llVideoFps.setOnClickListener(this)
        binding.llRecording.setOnClickListener(this)
        binding.llTouchToCapture.setOnClickListener(this)
        binding.llKeepDisplayOn.setOnClickListener(this)
        binding.tvPrivate.setOnClickListener(this)
        binding.tvService.setOnClickListener(this)
        binding.llTimer.setOnClickListener(this)
        binding.llBurstMode.setOnClickListener(this)
        binding.llVideoResolution.setOnClickListener(this)
        binding.llCameraZoom.setOnClickListener(this)
        binding.llQuality.setOnClickListener(this)
        binding.llFrontCameraMirrorMode.setOnClickListener(this)
        binding.llStampPhotos.setOnClickListener(this)
        binding.llLanguage.setOnClickListener(this)
        binding.llChangePassword.setOnClickListener(this)
        binding.llSetSecurityIssues.setOnClickListener(this)
    }

    override fun onClickListener(view: View) {
        // Matches on view identity against the binding's views, so a view absent from every branch
        // is silently ignored.
        when(view) {
            binding.back -> {
                FirebaseAnalytics.getInstance(this).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                })

                // The interstitial is offered only when more than 15 whole seconds have passed
                // since the last one; integer division means 15999 ms gives 15 and finishes
                // directly, while 20000 ms gives 20 and shows the ad, and abs keeps a backwards
                // clock from producing a negative gap.
                if(abs(System.currentTimeMillis()- InterstitialAdManager.lastShownTime )/1000>15){
                    InterstitialAdManager.show(
                        this@NewSettingActivity
                    ) { finish() }
                }else {
                    finish()
                }

            }
            binding.llResolution -> {
                // Photo and video resolution share one dialog and are told apart only by the
                // index, 0 or 1, given to NewSettingValueListener.
                settingsDialog.showResolutionDialog(NewSettingValueListener(this, 0))
            }

            binding.llVideoResolution -> {
                settingsDialog.showResolutionDialog(NewSettingValueListener(this, 1))
            }

            binding.tvSaveLocation -> settingsDialog.showFolderNameInput { }
            // The chosen bitrate text is written straight into the row; this branch does not store
            // it.
            binding.llVideoBitrate -> settingsDialog.showPercentDialog { binding.tvBitrate.text = it }
            binding.llVideoFps -> settingsDialog.showFpsDialog(NewSettingValueListener(this, 3))
            binding.llTimer -> settingsDialog.showRatioDialog(NewSettingValueListener(this, 4))
            binding.llBurstMode -> settingsDialog.showRatioDialog(NewSettingValueListener(this, 5), burstModeLabels, burstModeValues)


            binding.llRecording -> {
                binding.llRecording.isSelected = !binding.llRecording.isSelected
                // Flip first, then store the new state, so the saved flag always matches what the
                // row shows; put takes the value before the key.
                KeyValueStore.instance.put(binding.llRecording.isSelected, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            binding.llTouchToCapture -> {
                binding.llTouchToCapture.isSelected = !binding.llTouchToCapture.isSelected
                KeyValueStore.instance.put(binding.llTouchToCapture.isSelected, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            binding.llKeepDisplayOn -> {
                binding.llKeepDisplayOn.isSelected = !binding.llKeepDisplayOn.isSelected
                KeyValueStore.instance.put(binding.llKeepDisplayOn.isSelected, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Writes the same value under a second key, matching the pair read together in
                // initData.
                KeyValueStore.instance.put(binding.llKeepDisplayOn.isSelected, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            binding.tvService -> openUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding.tvPrivate -> openUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding.llCameraZoom -> {
                binding.llCameraZoom.isSelected = !binding.llCameraZoom.isSelected
                KeyValueStore.instance.put(binding.llCameraZoom.isSelected, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            binding.llQuality -> {
                settingsDialog.showIsoDialog(NewSettingValueListener(this, 6))
            }

            binding.llFrontCameraMirrorMode -> {
                binding.llFrontCameraMirrorMode.isSelected = !binding.llFrontCameraMirrorMode.isSelected
                KeyValueStore.instance.put(binding.llFrontCameraMirrorMode.isSelected, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            binding.llStampPhotos -> {
                binding.llStampPhotos.isSelected = !binding.llStampPhotos.isSelected
                KeyValueStore.instance.put(binding.llStampPhotos.isSelected, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            binding.llLanguage -> CameraNavigator.openLanguages(this, false)
            binding.llChangePassword -> {
                // The secret screen opens only when both stored strings differ from their
                // comparison values; otherwise the user is sent to set a password.
                if(KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        != StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    && KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) != StringDecoder.decode(byteArrayOf(), byteArrayOf())){
                    SecretActivity.launcher.openSecret(this, true)
                }else{
                    CameraNavigator.openPassword(this, isSetPassword = true)
                }
            }
            // Unlike the change-password row, this opens the secret screen with no stored-value
            // check, though onResume hides the row when its stored value differs from the
            // comparison value.
            binding.llSetSecurityIssues -> SecretActivity.launcher.openSecret(this, isSetSecurityIssues = true)
        }
    }

    fun openUrl(url: String) {
        try {
            // Stamps the app-open ad manager's last shown time with the current time before the
            // external activity starts.
            AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            startActivity(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.parse(url)))
        } catch (e: Throwable) {
            // Catching Throwable covers startActivity failing, for example with no app able to
            // handle the intent, and the user sees a toast instead of a crash.
            KTypeUtils.showToast(this, getString(R.string.tip_open_browser_fail))
        }
    }


    companion object{
        /**
         * JvmField exposes this as a plain static field to Java callers rather than through a
         * getter.
         */
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the cache entry under the same simple-name key used to look it up, so a later
        // instance of this screen does not reuse this holder.
        NativeAdHolder.registry.remove(NewSettingActivity::class.java.simpleName)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles the hardware back key on key-up the same way as the back button; returning true
        // keeps super from running its default back handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            FirebaseAnalytics.getInstance(this).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            })
            if(abs(System.currentTimeMillis()-InterstitialAdManager.lastShownTime)/1000>15){
                InterstitialAdManager.show(this@NewSettingActivity
                ) { finish() }

            }else{
                finish()
            }
            true
            // 返回 true 表示事件已被处理
        } else {
            // Keys other than back keep the default handling.
            super.onKeyUp(keyCode, event)
        }

    }


    override fun onResume() {
        super.onResume()
        // Loads the native ad on every resume, not only the first, and only when a holder was
        // found.
        adObserver?.loadNativeAd(this, binding, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Rechecked on each resume so the row's visibility follows the stored value after
        // returning from another screen.
        binding.llSetSecurityIssues.visibility = if (KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                != StringDecoder.decode(byteArrayOf(), byteArrayOf()))View.GONE else View.VISIBLE
    }

}
