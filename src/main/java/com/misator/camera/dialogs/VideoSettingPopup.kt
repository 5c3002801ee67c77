/*
 * Bottom popup where the user steps through video resolutions and bitrates with left and right
 * arrows, and picks a frame rate and stabilization on or off. Each choice is written to
 * KeyValueStore.config. onCreate makes this view the click handler for every control, then loads
 * the saved resolution (kept per camera id), stabilization flag, bitrate and frame rate into the
 * views. resolutionIndex and bitrateIndex are shared cursors: onCreate sets them from saved
 * values, and onClick moves them by one within list bounds. A resolution change also sends the
 * matching ImageSize to the CameraController as its preview size.
 */
package com.misator.camera.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.camera.holder.CameraConfig
import app.camera.settings.CameraController
import camera.switchmaps.ImageSize
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.databinding.DialogVideoSettingBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * The class has only a Context constructor, so the ViewConstructor lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class VideoSettingPopup(context: Context) : BottomPopupView(context),
    View.OnClickListener {
    /**
     * Position of the shown resolution in getResolutionList(). onClick keeps it within 0..size-1.
     * It stays 0 if no saved resolution matches a map key, and becomes -1 if the matched key is
     * not in the list.
     */
    var resolutionIndex = 0
    /**
     * Position in getBitrateValues() and getBitrateList(). onCreate clamps a saved value that is
     * not in the list to 0, so its text is still shown but the arrows start from the first entry.
     */
    var bitrateIndex = 0

    private fun getConfig(): CameraConfig {
        throw NullPointerException()
    }

    private fun getBinding(): DialogVideoSettingBinding {
        throw NullPointerException()
    }

    private fun getResolutionList(): List<String> {
        throw NullPointerException()
    }

    private fun getBitrateList(): List<String> {
        throw NullPointerException()
    }

    private fun getBitrateValues(): List<String> {
        throw NullPointerException()
    }

    /**
     * Height cap is 80% of c_2.j(), truncated to Int. For example, 2000 gives 1600.
     */
    override fun getMaxHeight(): Int = (com.bumptech.glide.c_2.j() * .8).toInt()

    override fun getImplLayoutId(): Int = R.layout.dialog_video_setting

    private fun getMap(): Map<String, ImageSize> {
        throw NullPointerException()
    }


    override fun onCreate() {
        getBinding().imgResolutionLeft.setOnClickListener(this)
        getBinding().imgResolutionRight.setOnClickListener(this)
        getBinding().imgBitrateLeft.setOnClickListener(this)
        getBinding().imgBitrateRight.setOnClickListener(this)
        getBinding().imgFps30.setOnClickListener(this)
        getBinding().imgFps60.setOnClickListener(this)
        getBinding().imgFps120.setOnClickListener(this)
        getBinding().imgVideoStabilizationModeOn.setOnClickListener(this)
        getBinding().imgVideoStabilizationModeOff.setOnClickListener(this)

        kotlin.run {
            // Compares each map key with the resolution saved under a decoded prefix plus the
            // current camera id, so each camera keeps its own choice. On a match, the label shows
            // that key and resolutionIndex takes its list position.
            if (getMap().isNotEmpty()) {
                for ((key, value) in getMap()) {

                    val videoResolution: String? = key
                    val videoSize: ImageSize = value

                    KeyValueStore.config.invoke().getValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (getConfig() as CameraController).cameraInfo.cameraId, String::class, StringDecoder.decode(byteArrayOf(), byteArrayOf())).let { videoRes->
                        if (videoResolution == videoRes) {
                            videoResolution.let {

                                getBinding().tvVideoResolution.text = it

                                resolutionIndex = getResolutionList().indexOf(it)
                            }
                        }
                    }
                }
            }
        }


        // The saved stabilization flag decides which of the On and Off icons is selected. When
        // nothing is stored, false is written and neither icon is selected on this open.
        KeyValueStore.config.invoke().getValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Boolean::class)?.let { isStabilized ->
            getBinding().imgVideoStabilizationModeOn.isSelected = isStabilized
            getBinding().imgVideoStabilizationModeOff.isSelected = !isStabilized
        }?:run {
            KeyValueStore.config.invoke().setValue(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        KeyValueStore.config.invoke().getValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), String::class, StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { savedBitrate ->
            getBinding().tvBitrate.text = savedBitrate
            bitrateIndex = getBitrateValues().indexOf(savedBitrate).coerceAtLeast(0)

            // Maps the saved bitrate to a quality level. A match with the first decoded string
            // gives LOW, the second gives MID, and anything else gives HIGH. The level is stored
            // under its own key each time the popup opens.
            val quality: String = if (savedBitrate == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                RecorderType.VideoBiteRate.LOW.value
            } else if (savedBitrate == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                RecorderType.VideoBiteRate.MID.value
            } else {
                RecorderType.VideoBiteRate.HIGH.value
            }
            KeyValueStore.config.invoke().setValue(quality, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // One frame-rate icon is selected when the manager's rate equals one of the three enum
        // values. Otherwise none is selected.
        getBinding().imgFps30.isSelected = VideoSettingManager.getVideoFrameRate() == RecorderType.FrameRate.FPS_30
        getBinding().imgFps60.isSelected = VideoSettingManager.getVideoFrameRate() == RecorderType.FrameRate.FPS_60
        getBinding().imgFps120.isSelected = VideoSettingManager.getVideoFrameRate() == RecorderType.FrameRate.FPS_120
    }

    override fun onClick(view: View) {
        // Steps one bitrate back unless the index is already 0. The label comes from
        // getBitrateList and the stored value from getBitrateValues at the same index, so the two
        // lists must line up. For example, index 2 shows and saves entry 1, then the index becomes
        // 1.
        if (view == getBinding().imgBitrateLeft) {
            if (bitrateIndex != 0) {
                getBinding().tvBitrate.text = getBitrateList()[bitrateIndex - 1]

                KeyValueStore.config.invoke().setValue(
                    getBitrateValues()[bitrateIndex - 1],
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                bitrateIndex--
            }
        } else if (view == getBinding().imgBitrateRight) {
            // Stops at the last index of getBitrateList. The index moves only after the new value
            // is written to the store.
            if (bitrateIndex < getBitrateList().size - 1) {
                getBinding().tvBitrate.text = getBitrateList()[bitrateIndex + 1]

                KeyValueStore.config.invoke().setValue(
                    getBitrateValues()[bitrateIndex + 1],
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                bitrateIndex++

            }
        } else if (view == getBinding().imgResolutionLeft) {
            // takeIf skips the step at index 0. Otherwise the previous entry is shown, saved under
            // the per-camera key and, if the map has an ImageSize for it, set as the preview size.
            // index holds the value before the decrement, so index - 1 is the new position.
            getConfig().let { config->
                resolutionIndex.takeIf { it != 0 }?.let { index ->
                    getBinding().tvVideoResolution.text = getResolutionList()[index - 1]
                    resolutionIndex -= 1

                    getMap()[getResolutionList()[index - 1]].toString()
                    resolutionIndex.toString()

                    KeyValueStore.config.invoke().setValue(
                        getResolutionList()[index - 1], StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (getConfig() as CameraController).cameraInfo.cameraId
                    )
                    getMap()[getResolutionList()[index - 1]]?.let {
                        (config as CameraController).setPreviewSize(it)
                    }
                }
            }
        } else if (view == getBinding().imgResolutionRight) {
            // Mirrors the left arrow and stops at the last list index. For example, index 0 in a
            // list of three shows, saves and applies entry 1.
            getConfig().let { config->
                resolutionIndex.takeIf { it < getResolutionList().size - 1 }?.let { index ->
                    getBinding().tvVideoResolution.text = getResolutionList()[index + 1]
                    resolutionIndex += 1

                    getMap()[getResolutionList()[index + 1]].toString()
                    resolutionIndex.toString()

                    val videoSize = getMap()[getResolutionList()[index + 1]]
                    KeyValueStore.config.invoke().setValue(
                        getResolutionList()[index + 1], StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (getConfig() as CameraController).cameraInfo.cameraId
                    )
                    videoSize?.let {
                        (config as CameraController).setPreviewSize(it)
                    }
                }
            }
        } else if (view == getBinding().imgFps30 || view == getBinding().imgFps60 || view == getBinding().imgFps120) {
            // Selection follows the clicked icon. Each icon's tag holds its frame rate, which is
            // stored as text and passed on as an Int, so a non-numeric tag throws
            // NumberFormatException.
            getBinding().imgFps30.isSelected = view == getBinding().imgFps30
            getBinding().imgFps60.isSelected = view == getBinding().imgFps60
            getBinding().imgFps120.isSelected = view == getBinding().imgFps120

            KeyValueStore.config.invoke().setValue(view.tag.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            VideoSettingManager.setVideoFrameRate(view.tag.toString().toInt())
        } else if (view == getBinding().imgVideoStabilizationModeOn || view == getBinding().imgVideoStabilizationModeOff) {

            // Stores true only for the On icon, and copies the clicked icon's tag into the mode
            // name label.
            getBinding().imgVideoStabilizationModeOn.isSelected = view == getBinding().imgVideoStabilizationModeOn

            getBinding().imgVideoStabilizationModeOff.isSelected = view == getBinding().imgVideoStabilizationModeOff

            KeyValueStore.config.invoke().setValue(view == getBinding().imgVideoStabilizationModeOn, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            getBinding().tvVideoStabilizationModeName.text = view.tag.toString()

        }
    }
}
