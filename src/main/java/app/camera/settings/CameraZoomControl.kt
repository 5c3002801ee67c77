package app.camera.settings

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Looper
import android.util.Range
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.CameraControl
import androidx.lifecycle.MutableLiveData
import app.ads.KeyValueStore
import app.camera.capture.AlbumViewHolder
import app.camera.util2.LogUtils
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import cameracontrol.CameraControlImpl
import cameracontrol.ResultListener
import cameracontrol.ZoomImpl
import cameracontrol.ZoomRatioImpl
import cameracontrol.ZoomResultListener
import cameracontrol.ZoomStateHolder
import com.misator.camera.models.AntibandingMode
import com.misator.camera.models.ColorEffectMode
import com.misator.camera.models.WhiteBalanceMode
import emoji.EmojiCompatConfig
import executor.CameraExecutor
import futures.FutureCompleter
import d6.LazyFactory
import provider.UrlProvider
import kotlin.jvm.functions.Function1

class CameraZoomControl {

    var characteristics: Any? = null
    var control: Any? = null

    var whiteBalanceModes: Any? = null

    var zoomState: Any? = null
    var antibandingModes:Any?= null

    companion object{
        fun createZoomImpl(characteristicsCompat: CameraCharacteristicsCompat): ZoomImpl {
            // The zoom ratio range key exists from API level 30 on.
            return if (Build.VERSION.SDK_INT >= 30) {
                val range = try {
                    characteristicsCompat.get<Range<Float>>(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
                } catch (e: AssertionError) {
                    LogUtils.truncateTag("ZoomControl")
                    return EmojiCompatConfig(characteristicsCompat)
                }
                return range?.let { ZoomRatioImpl(characteristicsCompat) } ?: EmojiCompatConfig(characteristicsCompat)
            } else {
                EmojiCompatConfig(characteristicsCompat)
            }
        }
    }

    fun cancelPendingZoom()
    {
        val completer = zoomState as FutureCompleter?
        if (completer != null) {
            val canceled = CameraControl.OperationCanceledException("Cancelled by another setExposureCompensationIndex()")
            completer.setException(canceled)
            zoomState = null
        }

        val resultListener = antibandingModes as ResultListener?
        if (resultListener != null) {
            (control as CameraControlImpl).removeResultListener(resultListener)
            antibandingModes = null
        }
    }

    fun getWhiteBalanceMode(): WhiteBalanceMode {
        val configProvider: KeyValueStore = ActivityLauncher.getConfig()
        val strValue = configProvider.mmkv().g(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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

    constructor(cameraControl: CameraControlImpl, characteristicsCompat: CameraCharacteristicsCompat, executor: CameraExecutor, variant: Int) {
        when (variant) {
            2 -> {
                this.enabled = false
                val zoomListener = ZoomResultListener(this)
                this.characteristics = executor
                this.control = cameraControl
                val zoomImpl = createZoomImpl(characteristicsCompat)
                this.antibandingModes = zoomImpl
                val zoomStateHolder = ZoomStateHolder(zoomImpl.getMinZoomRatio(), zoomImpl.getMaxZoomRatio())
                this.whiteBalanceModes = zoomStateHolder
                zoomStateHolder.setZoomRatio(1.0F)
                zoomState = MutableLiveData(AlbumViewHolder.create(zoomStateHolder))

                cameraControl.addResultListener(zoomListener)
            }
            else -> {
                this.enabled = false
                this.control = cameraControl
                this.characteristics = UrlProvider(characteristicsCompat)
                this.whiteBalanceModes = executor
            }
        }
    }

    constructor(
        enabled: Boolean,
        callback: Function1<*, *>,
    ) {
        this.enabled = enabled
        this.control = callback
        this.whiteBalanceModes = LazyFactory.create {
            val fastJobgetImageCaptureCapabilities = this@CameraZoomControl.requireCharacteristics().get(
                CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES
            )
            fastJobgetImageCaptureCapabilities?.let {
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

    fun observeZoomState(fastJobobserveScreenRatio: AlbumViewHolder)
    {
        val myLooper = Looper.myLooper()

        if (myLooper == Looper.getMainLooper()) {
            (this@CameraZoomControl.zoomState as MutableLiveData<AlbumViewHolder>).setValue(fastJobobserveScreenRatio)
        } else {
            (this@CameraZoomControl.zoomState as MutableLiveData<AlbumViewHolder>).postValue(fastJobobserveScreenRatio)
        }
    }

    fun requireCharacteristics():CameraCharacteristics
    {
        return this.characteristics as CameraCharacteristics? ?: throw UninitializedPropertyAccessException("lateinit property ${StringDecoder.decode(byteArrayOf(), byteArrayOf())} has not been initialized")
    }
}
