/*
 * Holds zoom and exposure-operation state for a camera control in loosely typed fields whose
 * meaning depends on the constructor variant. Variant 2 stores the executor and control, chooses a
 * zoom implementation by API level, seeds a state holder at ratio 1.0, exposes it through LiveData
 * and registers a result listener. The other variant stores only the control, a UrlProvider over
 * the characteristics, and the executor. cancelPendingZoom fails whatever future is pending and
 * detaches the stored listener. observeZoomState publishes new states on the correct thread.
 */
package app.camera.settings

// Library internals merged into CameraZoomControl by R8: CameraX's zoom control (zoom implementation choice,
// its constructor over CameraControlImpl, zoom-state updates) and the pending-operation cancel of its exposure
// control. They name classes no served library publishes, so this file stays out of the build
// (build-excluded.txt); the app's white-balance/effect/antibanding settings stay in CameraZoomControl.kt.

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Looper
import android.util.Range
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.CameraControl
import androidx.lifecycle.MutableLiveData
import app.camera.capture.AlbumViewHolder
import app.camera.util2.LogUtils
import cameracontrol.CameraControlImpl
import cameracontrol.ResultListener
import cameracontrol.ZoomImpl
import cameracontrol.ZoomRatioImpl
import cameracontrol.ZoomResultListener
import cameracontrol.ZoomStateHolder
import emoji.EmojiCompatConfig
import executor.CameraExecutor
import futures.FutureCompleter
import provider.UrlProvider

class CameraZoomControlLibraryParts {

    var enabled = false
    var characteristics: Any? = null
    var control: Any? = null
    var whiteBalanceModes: Any? = null
    var zoomState: Any? = null
    var antibandingModes: Any? = null

    companion object{
        /**
         * Uses ZoomRatioImpl only when the API level is at least 30 and the characteristics report
         * a zoom-ratio range. A missing range, an AssertionError while reading it, or an older API
         * level gives EmojiCompatConfig instead.
         */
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
        // Fails the pending future with OperationCanceledException, then nulls the field, so the
        // same completer is never completed twice by a later call.
        val completer = zoomState as FutureCompleter?
        if (completer != null) {
            val canceled = CameraControl.OperationCanceledException("Cancelled by another setExposureCompensationIndex()")
            completer.setException(canceled)
            zoomState = null
        }

        // The listener is removed from the control and its field cleared, so it receives no
        // further capture results.
        val resultListener = antibandingModes as ResultListener?
        if (resultListener != null) {
            (control as CameraControlImpl).removeResultListener(resultListener)
            antibandingModes = null
        }
    }

    /**
     * The same fields hold different things per variant. For example, characteristics holds the
     * executor in variant 2 but a UrlProvider otherwise, and whiteBalanceModes holds the state
     * holder or the executor. Readers must know which variant built the object.
     */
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
                // The zoom ratio starts at 1.0 before the LiveData is created, so the first
                // observed state is unzoomed.
                zoomStateHolder.setZoomRatio(1.0F)
                zoomState = MutableLiveData(AlbumViewHolder.create(zoomStateHolder))

                // The listener is attached last, after all fields it may read are set.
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

    /**
     * LiveData.setValue may only be called on the main thread, where it notifies observers at
     * once. Other threads use postValue, which hands the value to the main thread, and only the
     * last of several quick posts is delivered.
     */
    fun observeZoomState(fastJobobserveScreenRatio: AlbumViewHolder)
    {
        val myLooper = Looper.myLooper()

        if (myLooper == Looper.getMainLooper()) {
            (this@CameraZoomControlLibraryParts.zoomState as MutableLiveData<AlbumViewHolder>).setValue(fastJobobserveScreenRatio)
        } else {
            (this@CameraZoomControlLibraryParts.zoomState as MutableLiveData<AlbumViewHolder>).postValue(fastJobobserveScreenRatio)
        }
    }
}
