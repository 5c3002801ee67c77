/*
 * Shows bottom-sheet popups for camera settings: list pickers built from string arrays, and one
 * text-input popup for a folder name. Each show method reads the current value from the
 * KeyValueStore singleton and finds its position in the option array. It then fills a fresh
 * DialogConfig, wraps the caller's listener in a callback object, shows the popup and finally
 * relabels its buttons. Five lazily held arrays are shared between dialogs; showFpsDialog, for
 * example, uses the fps array both to match the stored value and as the displayed rows. Every show
 * method casts context to AppCompatActivity, so the class must be built with an activity context.
 */
package app.camera.lambdas

import android.content.Context
import android.os.Environment
import android.util.Size
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import app.popup.SelectListener
import app.popup.DialogConfig
import camera.switchmaps.ImageSize
import com.misator.camera.R
import com.misator.camera.activitys.NewSettingValueListener
import com.misator.camera.activitys.SettingValueListener
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import helpers.CompatHelpers
import d6.LazyFactory
import d6.LazyValue
import java.io.File
import com.bumptech.glide.ConvertUtils
import com.bumptech.glide.VideoUtils

/**
 * The context is kept as a public field and is cast to AppCompatActivity only when a dialog is
 * shown, so building this object with a non-activity context fails later, inside the first show
 * call.
 */
class CameraSettingsPopups(@JvmField val context: Context) {
    /**
     * Each of the five array fields wraps a StringArrayLoader built with this instance and its own
     * index, 0 through 4. The array is reached through .value and cast unchecked to Array<String>.
     */
    @JvmField val ratioValues: LazyValue<Array<String>> = LazyFactory.create(StringArrayLoader(this, 0))
    @JvmField val resolutionValues: LazyValue<Array<String>> = LazyFactory.create(StringArrayLoader(this, 1))
    @JvmField val isoValues: LazyValue<Array<String>> = LazyFactory.create(StringArrayLoader(this, 2))
    @JvmField val formatValues: LazyValue<Array<String>> = LazyFactory.create(StringArrayLoader(this, 3))
    @JvmField val fpsValues: LazyValue<Array<String>> = LazyFactory.create(StringArrayLoader(this, 4))

    init {
        // Reads a stored integer with default 0 and discards the result, so constructing the class
        // only touches the store.
        KeyValueStore.getInstance().get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    /**
     * The three getters below just unwrap the matching lazy field with an unchecked cast, so a
     * loader that yields something other than a String array fails here with ClassCastException.
     */
    fun getResolutionValues(): Array<String> {
        return resolutionValues.value as Array<String>
    }

    fun getFormatValues(): Array<String> {
        return formatValues.value as Array<String>
    }

    fun getFpsValues(): Array<String> {
        return fpsValues.value as Array<String>
    }

    fun showResolutionDialog(listener: NewSettingValueListener) {
        // The stored string is matched against the resolution values, but the rows shown come from
        // ratioValues; the two arrays are linked only by position.
        var resList = getResolutionValues()
        var current = KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // indexOf returns -1 when the stored value is not in the array, for example on first run
        // before anything is saved; -1 is then passed on exactly as in the found case.
        var selectedIndex = resList.indexOf(current)
        // Every show method builds a new DialogConfig with the same base flags; only maxHeight,
        // viewMode, hasShadowBg and autoOpenSoftInput differ between dialogs, so a change to
        // shared behaviour must be repeated in each method.
        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.autoOpenSoftInput = false
        config.hasShadowBg = true
        config.hasBlurBg = false
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        // Caps the list at two thirds of the screen height, truncated by toInt(): a 2400 px screen
        // gives 1600, and a 2000 px screen gives 1333.
        config.maxHeight = (VideoUtils.getScreenHeight() * 0.6666666666666666).toInt()
        // Throws ClassCastException if context is not an AppCompatActivity; the lifecycle is
        // handed to the popup configuration.
        config.lifecycle = (context as AppCompatActivity).lifecycle
        val title = context.getString(R.string.str46)
        val entries = ratioValues.value as Array<String>
        // SettingChoiceListener takes the caller's listener, this instance and a tag; the dialogs
        // that use it pass 23, 24, 25 and 26, one each.
        val callback = SettingChoiceListener(listener, this, 25)
        val view = BottomListPopupView(context)
        // M is set to -1 before u() and set again after the rows are assigned; this order is the
        // same in every list dialog and should be kept.
        view.M = -1
        view.u()
        view.J = title
        view.K = entries
        view.M = selectedIndex
        view.L = callback
        view.popupInfo = config
        // The cancel label is looked up after show(), on the shown view; the cast fails if
        // R.id.tv_cancel is missing from the popup layout.
        view.show()
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }

    fun showFocusModeDialog(listener: SettingValueListener) {
        // Options and the default come from resources, and the default value in the store lookup
        // is the string resource below.
        var focusList = context.resources.getStringArray(R.array.preference_stamp_dateformat_entries)
        var current = KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string.preference_stamp_dateformat_default)
        )
        var selectedIndex = focusList.indexOf(current)
        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.autoOpenSoftInput = false
        config.hasShadowBg = true
        config.hasBlurBg = false
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        // Half the screen height with integer division, for example 2401 px giving 1200. viewMode
        // is then set true, overriding the false just above.
        config.maxHeight = VideoUtils.getScreenHeight() / 2
        config.viewMode = true
        config.lifecycle = (context as AppCompatActivity).lifecycle
        val title = context.getString(R.string.str20)
        // SettingTextCallback receives a tag and the caller's listener; tags 4, 5 and 7 are used
        // by the three string-resource dialogs.
        val callback = SettingTextCallback(4, listener)
        val view = BottomListPopupView(context)
        view.M = -1
        view.u()
        view.J = title
        view.K = focusList
        view.M = selectedIndex
        view.L = callback
        view.popupInfo = config
        view.show()
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }

    /**
     * Same flow as showFocusModeDialog, with a different array, title and callback tag; note it
     * uses the same default string resource.
     */
    fun showWhiteBalanceDialog(listener: SettingValueListener) {
        var wbList = context.resources.getStringArray(R.array.preference_stamp_gpsformat_entries)
        var current = KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string.preference_stamp_dateformat_default)
        )
        var selectedIndex = wbList.indexOf(current)
        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.autoOpenSoftInput = false
        config.hasShadowBg = true
        config.hasBlurBg = false
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        config.maxHeight = VideoUtils.getScreenHeight() / 2
        config.viewMode = true
        config.lifecycle = (context as AppCompatActivity).lifecycle
        val title = context.getString(R.string.str22)
        val callback = SettingTextCallback(5, listener)
        val view = BottomListPopupView(context)
        view.M = -1
        view.u()
        view.J = title
        view.K = wbList
        view.M = selectedIndex
        view.L = callback
        view.popupInfo = config
        view.show()
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }

    fun showPreviewSizeDialog(listener: StringSink) {
        // If the helper returns null or an empty array, no popup is shown and the listener is
        // never called.
        var availableSizes = CompatHelpers.getCameraOutputSizes(context)
        if (availableSizes != null) {
            var sizeArray = if (availableSizes.isNotEmpty()) availableSizes else null
            if (sizeArray != null) {
                // Android Size objects are copied into ImageSize so that duplicates can be dropped
                // and the list sorted with Kotlin collection calls.
                val sizes = ArrayList<ImageSize>(sizeArray.size)
                for (i in sizeArray.indices) {
                    val size: Size = sizeArray[i]
                    sizes.add(ImageSize(size.width, size.height))
                }
                // distinct() removes entries that are equal by ImageSize equality, keeping the
                // first. The sort then runs largest pixel area first, multiplying as Long so large
                // sizes cannot overflow Int. For example 1920x1080 (2,073,600) comes before
                // 1280x720 (921,600).
                var bestSize = sizes.distinct().sortedByDescending { it.width.toLong() * it.height }
                if (bestSize != null) {
                    val screenSizes = ArrayList<String>(bestSize.size)
                    for (size in bestSize) {
                        screenSizes.add(ConvertUtils.sizeToString(size))
                    }
                    // Rows are the ConvertUtils text form of each size, in area order; the saved
                    // string must match that text form exactly to be found by indexOf.
                    val electedScreenSize = screenSizes.toTypedArray()
                    var savedSize = KeyValueStore.getInstance().get(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    var selectedIndex = electedScreenSize.indexOf(savedSize)
                    val config = DialogConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.autoDismiss = true
                    config.anchorView = null
                    config.popupCallback = null
                    config.autoOpenSoftInput = false
                    config.hasShadowBg = true
                    config.hasBlurBg = false
                    config.offsetX = 0
                    config.lightStatusBar = false
                    config.lightNavigationBar = true
                    config.centerHorizontal = false
                    config.viewMode = false
                    // This list may use the full screen height, unlike the half or two-thirds caps
                    // in the other pickers.
                    config.maxHeight = VideoUtils.getScreenHeight()
                    config.lifecycle = (context as AppCompatActivity).lifecycle
                    val title = context.getString(R.string.str6)
                    // PrefsWriter wraps the caller's StringSink with a tag: 0 for the folder
                    // input, 1 for sizes and 2 for percentages.
                    val callback = PrefsWriter(listener, 1)
                    val view = BottomListPopupView(context)
                    view.M = -1
                    view.u()
                    view.J = title
                    view.K = electedScreenSize
                    view.M = selectedIndex
                    view.L = callback
                    view.popupInfo = config
                    view.show()
                    (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
                }
            }
        }
    }

    fun showPercentDialog(listener: StringSink) {
        // Labels "1%" .. "100%"
        val percentages = IntArray(100) { it + 1 }
        // Position i holds the label for value i+1, so "1%" is at 0 and "100%" is at 99.
        val percentLabels = percentages.map { "$it%" }.toTypedArray()

        val stored = KeyValueStore.getInstance().get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 90)
        // Because values run 1 to 100, a stored 90 gives index 89. Any stored value outside
        // 1..100, such as 0 or 150, gives -1.
        val selectedIndex = percentages.indexOfFirst { stored.toInt() == it }

        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.autoOpenSoftInput = false
        config.hasShadowBg = true
        config.hasBlurBg = false
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        config.lifecycle = (context as AppCompatActivity).lifecycle
        // hasShadowBg is turned off here after the common true, so this dialog alone has no shadow
        // background.
        config.hasShadowBg = false
        config.maxHeight = VideoUtils.getScreenHeight()
        val title = context.getString(R.string.str2)
        val callback = PrefsWriter(listener, 2)
        val view = BottomListPopupView(context)
        view.M = -1
        view.u()
        view.J = title
        view.K = percentLabels
        view.M = selectedIndex
        view.L = callback
        view.popupInfo = config
        view.show()
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }

    fun showFolderNameInput(listener: StringSink) {
        val separator = File.separator
        // The default folder is the public DCIM directory joined with File.separator and a decoded
        // name.
        val defaultPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
            separator +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val stored = KeyValueStore.getInstance().get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaultPath)
        // split() always returns at least one element, so the last-element lookup below cannot go
        // out of range. If the stored path ends in the separator, that last element is the empty
        // string and the input starts blank. For example "a/b/c" prefills "c".
        val pathParts = stored.split(separator)

        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.hasShadowBg = true
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        config.hasBlurBg = false
        // The only dialog that opens the soft keyboard, since it takes typed text rather than a
        // row choice.
        config.autoOpenSoftInput = true
        config.lifecycle = (context as AppCompatActivity).lifecycle
        val title = context.getString(R.string.str23)
        // Last path segment is the folder name
        val folderName: CharSequence = pathParts[pathParts.size - 1]
        val callback = PrefsWriter(listener, 0)
        val view = InputConfirmPopupView(context)
        // Unlike the list dialogs, there is no M reset before u(); J, K, L and P are set in this
        // order before show().
        view.u()
        view.J = title
        view.K = ""
        view.L = folderName
        view.P = callback
        view.popupInfo = config
        view.show()

        // Styling the title after show() sets its size to 14sp, and style 1 is Typeface.BOLD.
        view.titleTextView
            .apply {
                textSize = 14f
                setTypeface(null, 1)
            }
        (view.findViewById(2131362915) as TextView).text = view.context.getString(R.string.ok)
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }

    /**
     * Same flow as the other string-resource pickers, with tag 7 and its own array and title.
     */
    fun showFlashModeDialog(listener: SettingValueListener) {
        var flashList = context.resources.getStringArray(R.array.preference_stamp_timeformat_entries)
        var current = KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string.preference_stamp_dateformat_default)
        )
        var selectedIndex = flashList.indexOf(current)
        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.autoOpenSoftInput = false
        config.hasShadowBg = true
        config.hasBlurBg = false
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        config.maxHeight = VideoUtils.getScreenHeight() / 2
        config.viewMode = true
        config.lifecycle = (context as AppCompatActivity).lifecycle
        val title = context.getString(R.string.str21)
        val callback = SettingTextCallback(7, listener)
        val view = BottomListPopupView(context)
        view.M = -1
        view.u()
        view.J = title
        view.K = flashList
        view.M = selectedIndex
        view.L = callback
        view.popupInfo = config
        view.show()
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }

    /**
     * Callers can pass another pair of parallel arrays, so ratioEntries and ratioList must have
     * the same length and order. The index found in ratioList is then the row highlighted in
     * ratioEntries.
     */
    fun showRatioDialog(
        listener: NewSettingValueListener,
        // Entries are shown; values are matched against the stored setting (timer, or the burst row's arrays)
        ratioEntries: Array<String> = context.resources.getStringArray(R.array.preference_timer_entries),
        ratioList: Array<String> = context.resources.getStringArray(R.array.preference_timer_values)
    ) {
        var current = KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        var selectedIndex = ratioList.indexOf(current)
        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.autoOpenSoftInput = false
        config.hasShadowBg = true
        config.hasBlurBg = false
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        config.lifecycle = (context as AppCompatActivity).lifecycle
        val title = context.getString(R.string.str45)
        // This call uses the other SettingChoiceListener constructor, passing the value array
        // instead of this instance, so the chosen position can be mapped back to ratioList.
        val callback = SettingChoiceListener(ratioList, listener, 24)
        val view = BottomListPopupView(context)
        view.M = -1
        view.u()
        view.J = title
        // No maxHeight is set here, so height follows DialogConfig's own default.
        view.K = ratioEntries
        view.M = selectedIndex
        view.L = callback
        view.popupInfo = config
        view.show()
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }

    fun showIsoDialog(listener: NewSettingValueListener) {
        var isoList = getFormatValues()
        var current = KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string.preference_stamp_dateformat_default)
        )
        // The stored value is matched against formatValues while the rows come from isoValues; the
        // index carries across only by position.
        var selectedIndex = isoList.indexOf(current)
        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.autoOpenSoftInput = false
        config.hasShadowBg = true
        config.hasBlurBg = false
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        // Same two-thirds cap as the resolution dialog, so 2400 px gives 1600.
        config.maxHeight = (VideoUtils.getScreenHeight() * 0.6666666666666666).toInt()
        config.lifecycle = (context as AppCompatActivity).lifecycle
        val title = context.getString(R.string.str35)
        val entries = isoValues.value as Array<String>
        val callback = SettingChoiceListener(listener, this, 23)
        val view = BottomListPopupView(context)
        view.M = -1
        view.u()
        view.J = title
        view.K = entries
        view.M = selectedIndex
        view.L = callback
        view.popupInfo = config
        view.show()
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }

    fun showFpsDialog(listener: NewSettingValueListener) {
        var fpsList = getFpsValues()
        var current = KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        var selectedIndex = fpsList.indexOf(current)
        val config = DialogConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.popupCallback = null
        config.autoOpenSoftInput = false
        config.hasShadowBg = true
        config.hasBlurBg = false
        config.offsetX = 0
        config.lightStatusBar = false
        config.lightNavigationBar = true
        config.centerHorizontal = false
        config.viewMode = false
        config.maxHeight = (VideoUtils.getScreenHeight() * 0.6666666666666666).toInt()
        config.lifecycle = (context as AppCompatActivity).lifecycle
        val title = context.getString(R.string.str36)
        // The same fps array serves for both matching and display, so the index found above lines
        // up with the shown rows.
        val entries = getFpsValues()
        val callback = SettingChoiceListener(listener, this, 26)
        val view = BottomListPopupView(context)
        view.M = -1
        view.u()
        view.J = title
        view.K = entries
        view.M = selectedIndex
        view.L = callback
        view.popupInfo = config
        view.show()
        (view.findViewById(R.id.tv_cancel) as TextView).text = view.context.getString(R.string.cancel)
    }
}
