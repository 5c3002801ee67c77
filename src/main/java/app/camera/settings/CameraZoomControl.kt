/*
 * Lists the white-balance, colour-effect and antibanding modes a camera supports by turning the
 * integer arrays in its Camera2 CameraCharacteristics into the app's enums, and reads a saved
 * white-balance choice from the app's key-value store. Each list sits in a Lazy made by
 * LazyFactory.create, and its block reads the camera through requireCharacteristics. So
 * characteristics must be assigned before any list is first read. getWhiteBalanceMode does not use
 * the camera at all and depends only on the stored string.
 */
package app.camera.settings

import android.hardware.camera2.CameraCharacteristics
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import com.misator.camera.models.AntibandingMode
import com.misator.camera.models.CameraProperty
import com.misator.camera.models.ColorEffectMode
import com.misator.camera.models.WhiteBalanceMode
import d6.LazyFactory

class CameraZoomControl {

    /**
     * Stays null until a caller assigns it; every Lazy block reaches it only through
     * requireCharacteristics.
     */
    var characteristics: CameraCharacteristics? = null
    var control: (CameraProperty) -> Unit

    // The camera's white-balance modes, colour effects (zoomState) and antibanding modes, read once from its characteristics.
    var whiteBalanceModes: Lazy<List<WhiteBalanceMode>>

    var zoomState: Lazy<List<ColorEffectMode>>
    var antibandingModes: Lazy<List<AntibandingMode>>

    /**
     * Reads a string from the store's mmkv() under a decoded key, passing a decoded fallback as
     * the second argument, and throws NullPointerException if the lookup still yields null.
     */
    fun getWhiteBalanceMode(): WhiteBalanceMode {
        val configProvider: KeyValueStore = ActivityLauncher.config
        val strValue = configProvider.mmkv().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Branches are tested top to bottom, so if two decoded labels were equal, the earlier mode
        // would win. Any string matching none of the eight labels falls back to AUTO.
        return when(strValue)
        {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WhiteBalanceMode.DAYLIGHT
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WhiteBalanceMode.CLOUDY_DAYLIGHT
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WhiteBalanceMode.FLUORESCENT
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WhiteBalanceMode.AUTO
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WhiteBalanceMode.TWILIGHT
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WhiteBalanceMode.SHADE
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WhiteBalanceMode.WARM_FLUORESCENT
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WhiteBalanceMode.INCANDESCENT
            else -> WhiteBalanceMode.AUTO
        }

    }

    var enabled = false

    constructor(
        enabled: Boolean,
        callback: (CameraProperty) -> Unit,
    ) {
        this.enabled = enabled
        this.control = callback
        // Maps each entry of CONTROL_AWB_AVAILABLE_MODES by the Camera2 numbering 0 to 8, keeping
        // the camera's order. A number outside that range becomes UNKNOWN and is then filtered
        // out. For example, [1, 5, 9] gives [AUTO, DAYLIGHT]. A missing array gives an empty list
        // rather than null.
        this.whiteBalanceModes = LazyFactory.create {
            val fastJobgetImageCaptureCapabilities = this@CameraZoomControl.requireCharacteristics().get(
                CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES
            )
            fastJobgetImageCaptureCapabilities?.let {
                // The ArrayList is sized to the raw array, but filter returns a new list, which
                // may be shorter.
                ArrayList<WhiteBalanceMode>(it.size).apply {
                    for (num in it) {
                        val whiteBalanceMode: WhiteBalanceMode = when (num) {
                            0 -> WhiteBalanceMode.OFF
                            1 -> WhiteBalanceMode.AUTO
                            2 -> WhiteBalanceMode.INCANDESCENT
                            3 -> WhiteBalanceMode.FLUORESCENT
                            4 -> WhiteBalanceMode.WARM_FLUORESCENT
                            5 -> WhiteBalanceMode.DAYLIGHT
                            6 -> WhiteBalanceMode.CLOUDY_DAYLIGHT
                            7 -> WhiteBalanceMode.TWILIGHT
                            8 -> WhiteBalanceMode.SHADE
                            else -> WhiteBalanceMode.UNKNOWN
                        }

                        add(whiteBalanceMode)
                    }
                }
                    .filter { whiteBalanceMode -> whiteBalanceMode != WhiteBalanceMode.UNKNOWN }
            } ?: emptyList<WhiteBalanceMode>()
        }
        // Same shape as the white-balance block, over CONTROL_AVAILABLE_EFFECTS. For example, [0,
        // 4, 12] gives [NONE, SEPIA], because 12 maps to UNKNOWN and is dropped.
        this.zoomState = LazyFactory.create {
            val fastJobgetImageCaptureCapabilities = this@CameraZoomControl.requireCharacteristics().get(
                CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS
            )

            fastJobgetImageCaptureCapabilities?.let {
                ArrayList<ColorEffectMode>(it.size).apply {
                    for (num in it) {

                        val colorEffectMode: ColorEffectMode = when (num) {
                            0 -> ColorEffectMode.NONE
                            1 -> ColorEffectMode.MONO
                            2 -> ColorEffectMode.NEGATIVE
                            3 -> ColorEffectMode.SOLARIZE
                            4 -> ColorEffectMode.SEPIA
                            5 -> ColorEffectMode.POSTERIZE
                            6 -> ColorEffectMode.WHITEBOARD
                            7 -> ColorEffectMode.BLACKBOARD
                            8 -> ColorEffectMode.AQUA
                            else -> ColorEffectMode.UNKNOWN
                        }

                        add(colorEffectMode)
                    }
                }
                    .filter { colorEffectMode -> colorEffectMode != ColorEffectMode.UNKNOWN }
            } ?: emptyList<ColorEffectMode>()
        }

        // Only 0 to 3 are recognised, so for example [3, 1, 7] gives [AUTO, HZ_50]. Order follows
        // the camera's array, and a null array gives an empty list.
        this.antibandingModes = LazyFactory.create {
            val fastJobgetImageCaptureCapabilities = this@CameraZoomControl.requireCharacteristics().get(
                CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES
            )

            fastJobgetImageCaptureCapabilities?.let {
                ArrayList<AntibandingMode>(it.size).apply {
                    for (num in it) {

                        val antibandingMode: AntibandingMode = when (num) {
                            0 -> AntibandingMode.OFF
                            1 -> AntibandingMode.HZ_50
                            2 -> AntibandingMode.HZ_60
                            3 -> AntibandingMode.AUTO
                            else -> AntibandingMode.UNKNOWN
                        }

                        add(antibandingMode)
                    }
                }
                    .filter { antibandingMode -> antibandingMode != AntibandingMode.UNKNOWN }
            } ?: emptyList<AntibandingMode>()
        }
    }


    /**
     * Throws UninitializedPropertyAccessException while characteristics is null, so reading any of
     * the three lists before a camera is assigned fails here instead of returning an empty list.
     */
    fun requireCharacteristics():CameraCharacteristics
    {
        return this.characteristics as CameraCharacteristics? ?: throw UninitializedPropertyAccessException("lateinit property ${StringDecoder.decode(byteArrayOf(), byteArrayOf())} has not been initialized")
    }
}
