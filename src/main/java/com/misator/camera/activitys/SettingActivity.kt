/*
 * Shows and edits the camera settings screen. initData fills the labels from the CameraController
 * held in settingsState. It fills four switches and three format labels from a key-value store
 * reached through ActivityLauncher.config, and only then attaches the checked-change listeners.
 * Switch toggles are written back at once by onCheckedChanged. Clicks go through onClickListener
 * to popups from CameraSettingsPopups, to two text-input dialogs, to openUrl, or to finish. Both
 * settingsState and viewModel are lazy, so the controller and the popup helper are created on
 * first access. onRequestPermissionsResult handles request 100 by showing, applying and storing
 * whether the first permission was granted.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.camera.settings.CameraController
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivitySettingBinding
import com.misator.camera.models.VideoQuality
import com.lxj.xpopup.impl.InputConfirmPopupView
import app.ads.AppOpenAdManager
import app.popup.DialogConfig
import app.reflect.types.KTypeUtils
import app.progress.ActionLambda
import app.di.ActivityLauncher
import app.camera.lambdas.CameraSettingsPopups
import app.camera.lambdas.SettingTextCallback
import storage.MmkvValueReader
import app.camera.util2.StringDecoder
import app.camera.util2.CameraHelpers

/**
 * Implements OnCheckedChangeListener so that the four switches set up in initData share one
 * handler. The binding type comes from BaseActivity's type argument.
 */
class SettingActivity: BaseActivity<ActivitySettingBinding>(), CompoundButton.OnCheckedChangeListener {

    /**
     * Built lazily from ActionLambda(27, this) on first access. settingsPopups() casts the value
     * to CameraSettingsPopups, so the popup helper is only created once a dialog or the input
     * popups are needed.
     */
    val viewModel = lazy(ActionLambda(27, this))
  /**
   * Resolved lazily from ProviderFactory.configSupplier. Every read casts the value to
   * CameraController?, and onClickListener ignores all clicks while it is null.
   */
  val settingsState = lazy(ProviderFactory.configSupplier)

    /**
     * Left empty; all view setup is done in initData.
     */
    override fun initViews() {
  }

    /**
     * Initializes the UI data and listeners.
     */
    override fun initData() {
    // Click listeners are attached first. Checked-change listeners are attached last, after the
    // stored values are loaded.
    setClickListeners()

  val cameraController = settingsState.value as CameraController?
  val currentPreviewSize = cameraController?.selectedPreviewSize
    // Shows the aspect ratio of the selected preview size. The label is cleared when there is no
    // controller or no selected size.
    binding.photoResolution.text = if (cameraController != null && currentPreviewSize != null) CameraHelpers.formatAspectRatio(currentPreviewSize) else null
  val store = ActivityLauncher.config
  val mirrorKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // Boolean::class equals Boolean::class, so the chain always takes the readBoolean branch and
    // reads the mirror flag with default true. The String and Int comparisons before it are false,
    // and the later branches are never reached.
    binding.isMirror.setChecked(if (Boolean::class == String::class) store.mmkv().decodeString(mirrorKey, true as String) as Boolean else if (Boolean::class == Int::class) MmkvValueReader.readInt(true as Int, store.mmkv(), mirrorKey) as Boolean else if (Boolean::class == Boolean::class) MmkvValueReader.readBoolean(store, mirrorKey, true) as Boolean else if (Boolean::class == Long::class) MmkvValueReader.readLong(true as Long, store.mmkv(), mirrorKey) as Boolean else if (Boolean::class == Float::class) MmkvValueReader.readFloat(true as Float, store.mmkv(), mirrorKey) as Boolean else if (Boolean::class == Double::class) MmkvValueReader.readDouble(true as Double, store.mmkv(), mirrorKey) as Boolean else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  )
    // The quality label uses the session's selected quality and falls back to a supported one only
    // when the selection is VideoQuality.UNKNOWN. With no controller the label is cleared.
    val cameraController1 = settingsState.value as CameraController?
  val default: VideoQuality? = if (cameraController1 != null) run {
    val sessionState = cameraController1.sessionState
    val selectedQuality = sessionState.selectedQuality as VideoQuality?
    // Without an explicit choice, pick the best quality the camera supports
    val qualityPreview: VideoQuality? = if (selectedQuality == VideoQuality.UNKNOWN) run {
      // supportedQualities is held as a Lazy. Its value is read once, cast to List, and used by
      // each contains check below.
      val value = (sessionState.supportedQualities as Lazy<*>).value
      // Fallback order is 2160P, 1080P, 720P, HIGH, LOW. For example, a supported list of [720P,
      // 1080P, LOW] yields 1080P because 2160P is absent. A list with none of these five leaves
      // UNKNOWN.
      val RESOLUTION_2160P = VideoQuality.RESOLUTION_2160P
      if ((value as List<*>).contains(RESOLUTION_2160P)) {
        RESOLUTION_2160P
      } else {
        if ((value as List<*>).contains(VideoQuality.RESOLUTION_1080P)) {
          VideoQuality.RESOLUTION_1080P
        } else {
          if ((value as List<*>).contains(VideoQuality.RESOLUTION_720P)) {
            VideoQuality.RESOLUTION_720P
          } else {
            if ((value as List<*>).contains(VideoQuality.HIGH)) {
              VideoQuality.HIGH
            } else {
              if ((value as List<*>).contains(VideoQuality.LOW)) {
                VideoQuality.LOW
              } else {
                VideoQuality.UNKNOWN
              }
            }
          }
        }
      }
    } else selectedQuality

    qualityPreview
  } else null
    // getQualityName is only called with a non-null quality. A null quality leaves the label text
    // null.
    binding.videoQuality.text = if (default != null) CameraHelpers.getQualityName(default) else null
    // Chooses one of two decoded labels based on isVideoStabilized. A null controller compares as
    // not true and gets the second label.
    binding.pinthToZoom.text = if ((settingsState.value as CameraController?)?.isVideoStabilized == true) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
  val cameraController2 = settingsState.value as CameraController?
    binding.focusMode.text = cameraController2?.focusMode?.name
  val store1 = ActivityLauncher.config
    val alwaysOnKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // Same constant-type chain as the mirror switch: the readBoolean branch runs and the always-on
    // flag defaults to true.
    binding.isAlwaysOn.setChecked(if (Boolean::class == String::class) store1.mmkv().decodeString(alwaysOnKey, true as String) as Boolean else if (Boolean::class == Int::class) MmkvValueReader.readInt(true as Int, store1.mmkv(), alwaysOnKey) as Boolean else if (Boolean::class == Boolean::class) MmkvValueReader.readBoolean(store1, alwaysOnKey, true) as Boolean else if (Boolean::class == Long::class) MmkvValueReader.readLong(true as Long, store1.mmkv(), alwaysOnKey) as Boolean else if (Boolean::class == Float::class) MmkvValueReader.readFloat(true as Float, store1.mmkv(), alwaysOnKey) as Boolean else if (Boolean::class == Double::class) MmkvValueReader.readDouble(true as Double, store1.mmkv(), alwaysOnKey) as Boolean else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
  val store2 = ActivityLauncher.config
    val maxKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // The max flag is read the same way, also defaulting to true.
    binding.isMax.setChecked(if (Boolean::class == String::class) store2.mmkv().decodeString(maxKey, true as String) as Boolean else if (Boolean::class == Int::class) MmkvValueReader.readInt(true as Int, store2.mmkv(), maxKey) as Boolean else if (Boolean::class == Boolean::class) MmkvValueReader.readBoolean(store2, maxKey, true) as Boolean else if (Boolean::class == Long::class) MmkvValueReader.readLong(true as Long, store2.mmkv(), maxKey) as Boolean else if (Boolean::class == Float::class) MmkvValueReader.readFloat(true as Float, store2.mmkv(), maxKey) as Boolean else if (Boolean::class == Double::class) MmkvValueReader.readDouble(true as Double, store2.mmkv(), maxKey) as Boolean else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
  val store3 = ActivityLauncher.config
    val stampKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // The stamp switch defaults to false, unlike the other three switches, which default to true.
    binding.isStamp.setChecked(if (Boolean::class == String::class) store3.mmkv().decodeString(stampKey, false as String) as Boolean else if (Boolean::class == Int::class) MmkvValueReader.readInt(false as Int, store3.mmkv(), stampKey) as Boolean else if (Boolean::class == Boolean::class) MmkvValueReader.readBoolean(store3, stampKey, false) as Boolean else if (Boolean::class == Long::class) MmkvValueReader.readLong(false as Long, store3.mmkv(), stampKey) as Boolean else if (Boolean::class == Float::class) MmkvValueReader.readFloat(false as Float, store3.mmkv(), stampKey) as Boolean else if (Boolean::class == Double::class) MmkvValueReader.readDouble(false as Double, store3.mmkv(), stampKey) as Boolean else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
  val store5 = ActivityLauncher.config
    val dateFormatKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val string = getString(R.string.preference_stamp_dateformat_default)
    // The String branch is the one taken. decodeString reads the date format and falls back to the
    // preference_stamp_dateformat_default resource when the key is absent.
    val str = if (String::class == String::class) store5.mmkv().decodeString(dateFormatKey, string) as String else if (String::class == Int::class) MmkvValueReader.readInt(string as Int, store5.mmkv(), dateFormatKey) as String else if (String::class == Boolean::class) MmkvValueReader.readBoolean(string as Boolean, store5.mmkv(), dateFormatKey) as String else if (String::class == Long::class) MmkvValueReader.readLong(string as Long, store5.mmkv(), dateFormatKey) as String else if (String::class == Float::class) MmkvValueReader.readFloat(string as Float, store5.mmkv(), dateFormatKey) as String else if (String::class == Double::class) MmkvValueReader.readDouble(string as Double, store5.mmkv(), dateFormatKey) as String else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    binding.dateFormat.text = str.toString()
  val store6 = ActivityLauncher.config
    val timeFormatKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val string1 = getString(R.string.preference_stamp_dateformat_default)
    // The time format is read the same way, with the same preference_stamp_dateformat_default
    // fallback string.
    val str1 = if (String::class == String::class) store6.mmkv().decodeString(timeFormatKey, string1) as String else if (String::class == Int::class) MmkvValueReader.readInt(string1 as Int, store6.mmkv(), timeFormatKey) as String else if (String::class == Boolean::class) MmkvValueReader.readBoolean(string1 as Boolean, store6.mmkv(), timeFormatKey) as String else if (String::class == Long::class) MmkvValueReader.readLong(string1 as Long, store6.mmkv(), timeFormatKey) as String else if (String::class == Float::class) MmkvValueReader.readFloat(string1 as Float, store6.mmkv(), timeFormatKey) as String else if (String::class == Double::class) MmkvValueReader.readDouble(string1 as Double, store6.mmkv(), timeFormatKey) as String else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    binding.timeFormat.text = str1.toString()
  val store4 = ActivityLauncher.config
    val gpsFormatKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val string2 = getString(R.string.preference_stamp_dateformat_default)
    // The GPS format is read the same way, again with the preference_stamp_dateformat_default
    // fallback.
    val str2 = if (String::class == String::class) store4.mmkv().decodeString(gpsFormatKey, string2) as String else if (String::class == Int::class) MmkvValueReader.readInt(string2 as Int, store4.mmkv(), gpsFormatKey) as String else if (String::class == Boolean::class) MmkvValueReader.readBoolean(string2 as Boolean, store4.mmkv(), gpsFormatKey) as String else if (String::class == Long::class) MmkvValueReader.readLong(string2 as Long, store4.mmkv(), gpsFormatKey) as String else if (String::class == Float::class) MmkvValueReader.readFloat(string2 as Float, store4.mmkv(), gpsFormatKey) as String else if (String::class == Double::class) MmkvValueReader.readDouble(string2 as Double, store4.mmkv(), gpsFormatKey) as String else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    binding.gpsFormat.text = str2.toString()
  // Package info for the app's own package, requested with flags 0.
  val packageInfo = packageManager.getPackageInfo(packageName, 0)
    val versionCode = packageInfo.versionName
    // The label is versionName followed by a decoded suffix.
    binding.versionCode.setText(StringBuilder(versionCode).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString())
    // Checked-change listeners are attached only after the initial setChecked calls. As a result,
    // loading the stored values does not trigger onCheckedChanged and write them straight back.
    binding.isMirror.setOnCheckedChangeListener(this)
    binding.isAlwaysOn.setOnCheckedChangeListener(this)
    binding.isMax.setOnCheckedChangeListener(this)
    binding.isStamp.setOnCheckedChangeListener(this)
}

    /**
     * Returns the lazily created popup helper. The cast throws ClassCastException if viewModel
     * yields any other type.
     */
    fun settingsPopups(): CameraSettingsPopups {
    return viewModel.value as CameraSettingsPopups
}

    /**
     * Sets click listeners for the various UI elements.
     */
    fun setClickListeners() {
    // Registers the activity itself as click listener for all fourteen views, so one instance
    // receives every click.
    binding.group.setOnClickListener(this)
    binding.group4.setOnClickListener(this)
    binding.group2.setOnClickListener(this)
    binding.group5.setOnClickListener(this)
    binding.group15.setOnClickListener(this)
    binding.group16.setOnClickListener(this)
    binding.group7.setOnClickListener(this)
    binding.group8.setOnClickListener(this)
    binding.back.setOnClickListener(this)
    binding.group12.setOnClickListener(this)
    binding.group13.setOnClickListener(this)
    binding.group14.setOnClickListener(this)
    binding.tvService.setOnClickListener(this)
    binding.tvPrivate.setOnClickListener(this)
}

    /**
     * Starts an activity for the given address.
     */
    fun openUrl(url: String) {
    // Records the current time in AppOpenAdManager.lastShownTime before handing control to another
    // activity.
    AppOpenAdManager.lastShownTime = System.currentTimeMillis()
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // Builds the intent from a decoded action string and the parsed URI, then starts it.
    startActivity(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.parse(url)))
}

    /**
     * Handles checked changed events for the switches.
     * @param buttonView The CompoundButton that triggered the event.
     * @param isChecked Whether the button is checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    // A null buttonView, or an id outside the four switches, matches no branch, so nothing is
    // stored.
    when (buttonView?.id) {
        R.id.is_stamp -> {
            // Setting the same state again is a no-op for CompoundButton. It does not re-enter
            // this listener.
            binding.isStamp.isChecked = isChecked
          val store = ActivityLauncher.config
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Each switch stores its new state under its own decoded key. putBoolean takes the
            // value first and the key second.
            store.putBoolean(isChecked, key)
        }
        R.id.is_mirror -> {
          // The mirror, always-on and max branches repeat the same write as the stamp branch,
          // without touching the view.
          val store = ActivityLauncher.config
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            store.putBoolean(isChecked, key)
        }
        R.id.is_always_on -> {
          val store = ActivityLauncher.config
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            store.putBoolean(isChecked, key)
        }
        R.id.is_max -> {
          val store = ActivityLauncher.config
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            store.putBoolean(isChecked, key)
        }
    }
}

    /**
     * Handles click events for the UI elements.
     * @param view The View that was clicked.
     */
    override fun onClickListener(view: View) {
    // Every click is dropped while the camera controller is unavailable, including back and the
    // two link rows.
    if (settingsState.value == null) return

    when (view.id) {
        R.id.tv_private -> {
            // Both link rows open a decoded address through openUrl.
            openUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        R.id.tv_service -> {
            openUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        R.id.back -> {
            // Closes the screen. Switch changes need no save step here because each toggle was
            // already stored in onCheckedChanged.
            finish()
        }
        // The preview size dialog gets an empty callback, so this screen passes no follow-up
        // action for that choice.
        R.id.show_ratio -> settingsPopups().showPreviewSizeDialog { }
        // Each of these dialogs gets a SettingValueListener bound to this activity with its own
        // tag: 3 to 5 here and 0 for the folder name input.
        R.id.show_quality -> settingsPopups().showFocusModeDialog(SettingValueListener(this, 3))
        R.id.show_mode -> settingsPopups().showFlashModeDialog(SettingValueListener(this, 4))
        R.id.show_pixel -> settingsPopups().showWhiteBalanceDialog(SettingValueListener(this, 5))
        // The folder name input takes the listener's onTextInput as a function reference rather
        // than the listener object.
        R.id.show_frame -> settingsPopups().showFolderNameInput(SettingValueListener(this, 0)::onTextInput)
        R.id.date_format -> {
          // popups.context becomes the dialog context. Its lifecycle is taken below through a
          // cast, so any context other than an AppCompatActivity throws ClassCastException.
          val popups = settingsPopups()
          val listener = SettingValueListener(this, 1)
          val view2 = popups.context
          // Dialog options: it closes on back, on outside touch and automatically, opens the soft
          // keyboard with focus, keeps a shadow background, has no anchor, and follows the
          // activity lifecycle.
          val interpolator = DialogConfig()
            interpolator.dismissOnBack = true as Boolean
            interpolator.dismissOnOutsideTouch = true as Boolean
            interpolator.autoDismiss = true as Boolean
            interpolator.anchorView = null
            interpolator.watchView = null
            interpolator.autoOpenSoftInput = true as Boolean
            interpolator.offsetX = 0
            interpolator.moveUpToKeyboard = false
            interpolator.requestFocus = true
            interpolator.clickThrough = false
            interpolator.keepScreenOn = false
            interpolator.darkTheme = false
            interpolator.shadowBackground = true as Boolean
            interpolator.lifecycle = (view2 as AppCompatActivity).lifecycle
          // Title and hint are the str8 and str9 resources of the dialog context.
          val title = view2.getString(R.string.str8)
          val hint = view2.getString(R.string.str9)
            val store = ActivityLauncher.config
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val defaultValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Text for the input: the String branch of the chain runs and reads the stored value,
            // with a decoded fallback when the key is absent.
            val str = if (String::class == String::class) store.mmkv().decodeString(key, defaultValue) as String else if (String::class == Int::class) MmkvValueReader.readInt(defaultValue as Int, store.mmkv(), key) as String else if (String::class == Boolean::class) MmkvValueReader.readBoolean(defaultValue as Boolean, store.mmkv(), key) as String else if (String::class == Long::class) MmkvValueReader.readLong(defaultValue as Long, store.mmkv(), key) as String else if (String::class == Float::class) MmkvValueReader.readFloat(defaultValue as Float, store.mmkv(), key) as String else if (String::class == Double::class) MmkvValueReader.readDouble(defaultValue as Double, store.mmkv(), key) as String else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          val notTell = StringDecoder.decode(byteArrayOf(), byteArrayOf())
          // The confirm callback wraps the listener with tag 3. The time format dialog below wraps
          // a listener tagged 2 with tag 6.
          val confirmListener = SettingTextCallback(3, listener)
            val inputConfirmPopupView = InputConfirmPopupView(view2)
            inputConfirmPopupView.u()
            inputConfirmPopupView.J = title
            inputConfirmPopupView.K = hint
            inputConfirmPopupView.L = str
            inputConfirmPopupView.P = confirmListener
            inputConfirmPopupView.popupInfo = interpolator
            // Text sizes and button labels are changed after show(), on views taken from the shown
            // popup.
            inputConfirmPopupView.show()
            val titleTextView = inputConfirmPopupView.titleTextView
            titleTextView.setTextSize(14.0f)
            titleTextView.setTypeface(null, Typeface.BOLD)
            inputConfirmPopupView.contentTextView.setTextSize(14.0f)
          // The two buttons are looked up by the ids tv_cancel and tv_confirm and relabelled.
          val actionList = inputConfirmPopupView.findViewById<TextView>(R.id.tv_cancel)
            actionList.text = notTell
          val gestureDetector = inputConfirmPopupView.findViewById<TextView>(R.id.tv_confirm)
            gestureDetector.text = inputConfirmPopupView.context.getString(R.string.cancel)
        }
        // Same popup as the date format branch. It differs in title str10, hint str11, listener
        // tag 2 and callback tag 6.
        R.id.time_format -> {
          val popups = settingsPopups()
          val listener = SettingValueListener(this, 2)
          val view2 = popups.context
          val interpolator = DialogConfig()
            interpolator.dismissOnBack = true as Boolean
            interpolator.dismissOnOutsideTouch = true as Boolean
            interpolator.autoDismiss = true as Boolean
            interpolator.anchorView = null
            interpolator.watchView = null
            interpolator.autoOpenSoftInput = true as Boolean
            interpolator.offsetX = 0
            interpolator.moveUpToKeyboard = false
            interpolator.requestFocus = true
            interpolator.clickThrough = false
            interpolator.keepScreenOn = false
            interpolator.darkTheme = false
            interpolator.shadowBackground = true as Boolean
            interpolator.lifecycle = (view2 as AppCompatActivity).lifecycle
          val title = view2.getString(R.string.str10)
          val hint = view2.getString(R.string.str11)
            val store = ActivityLauncher.config
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val defaultValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The stored time format is read through the same String branch, with a decoded
            // fallback.
            val str = if (String::class == String::class) store.mmkv().decodeString(key, defaultValue) as String else if (String::class == Int::class) MmkvValueReader.readInt(defaultValue as Int, store.mmkv(), key) as String else if (String::class == Boolean::class) MmkvValueReader.readBoolean(defaultValue as Boolean, store.mmkv(), key) as String else if (String::class == Long::class) MmkvValueReader.readLong(defaultValue as Long, store.mmkv(), key) as String else if (String::class == Float::class) MmkvValueReader.readFloat(defaultValue as Float, store.mmkv(), key) as String else if (String::class == Double::class) MmkvValueReader.readDouble(defaultValue as Double, store.mmkv(), key) as String else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          val notTell = StringDecoder.decode(byteArrayOf(), byteArrayOf())
          val confirmListener = SettingTextCallback(6, listener)
            val inputConfirmPopupView = InputConfirmPopupView(view2)
            inputConfirmPopupView.u()
            inputConfirmPopupView.J = title
            inputConfirmPopupView.K = hint
            inputConfirmPopupView.L = str
            inputConfirmPopupView.P = confirmListener
            inputConfirmPopupView.popupInfo = interpolator
            inputConfirmPopupView.show()
            val titleTextView = inputConfirmPopupView.titleTextView
            titleTextView.setTextSize(14.0f)
            titleTextView.setTypeface(null, Typeface.BOLD)
            inputConfirmPopupView.contentTextView.setTextSize(14.0f)
          val actionList = inputConfirmPopupView.findViewById<TextView>(R.id.tv_cancel)
            actionList.text = notTell
          val gestureDetector = inputConfirmPopupView.findViewById<TextView>(R.id.tv_confirm)
            gestureDetector.text = inputConfirmPopupView.context.getString(R.string.cancel)
        }
    }
}

    /**
     * Handles the result of a permission request.
     * @param requestCode The request code.
     * @param permissions The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // Base handling runs first; only request code 100 is handled here.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == 100) {
        // Counts as granted only when a result exists and its first entry is PERMISSION_GRANTED.
        // An empty results array gives false.
        val isStamp = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // Shows the outcome as the text true or false.
        KTypeUtils.showToast(this, isStamp.toString())
        // If the switch state changes, this also runs the is_stamp branch of onCheckedChanged. The
        // explicit putBoolean below stores the result even when the state was already equal.
        binding.isStamp.isChecked = isStamp
      val store = ActivityLauncher.config

        val stringDecoder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        store.putBoolean(isStamp, stringDecoder)
    }
}

}
