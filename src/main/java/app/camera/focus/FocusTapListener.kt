/*
 * Gesture listener whose behaviour is picked by mode, with target cast to the type that mode
 * expects. Mode 0 passes long presses to the target's long-click listener and declines flings.
 * Mode 1 consumes double taps. Mode 2 turns a single tap into a one-shot Camera2 autofocus
 * request. It maps the tap from view coordinates through camera rotation and preview scaling into
 * a metering box on the sensor's active array, submits the request, reports the tap point and
 * schedules a delayed runnable. Every other mode, and each gesture a mode does not handle, falls
 * through to the SimpleOnGestureListener defaults.
 */
package app.camera.focus

import app.ui.shape.DataSourceAdapter
import android.app.Activity
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.F_2
import com.misator.camera.ThreadNotStartedException
import com.misator.camera.models.FocusMode
import com.misator.camera.widgets.MyTextureView
import device.CameraController
import host.FocusHost
import log.AppLogger
import preview.computePreviewScale
import preview.getCameraOrientation
import app.camera.session.FocusCaptureCallback
import session.SessionManager
import share.ShareHelper
import app.ads.KeyValueStore
import util.CameraThread
import app.camera.util2.StringDecoder

// ============ 手势监听器 ============
class FocusTapListener(
    val mode: Int,
    val target: Any,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean =
        when (mode) {
            0 -> {
                // The cast runs before returning false, so in mode 0 a target that is not a
                // CaptureCallback throws ClassCastException even though the fling itself is left
                // unconsumed.
                val cb = target as CaptureCallback
                false
            }

            else -> {
                super.onFling(e1, e2, velocityX, velocityY)
            }
        }

    override fun onLongPress(event: MotionEvent) {
        when (mode) {
            0 -> {
                val cb = target as CaptureCallback
                // When no long-click listener is set the safe call skips the forward and the press
                // is silently dropped.
                val ohl = cb.longClickListener
                ohl?.onLongClick(cb.view)
            }

            else -> {
                super.onLongPress(event)
            }
        }
    }

    override fun onDoubleTap(event: MotionEvent): Boolean =
        when (mode) {
            // Mode 1 consumes every double tap and returns true whatever the tap position.
            1 -> {
                val adapter = target as DataSourceAdapter
                val sx = event.x
                val sy = event.y
                true
            }

            else -> {
                super.onDoubleTap(event)
            }
        }

    override fun onDown(event: MotionEvent): Boolean =
        when (mode) {
            2 -> {
                // Returning true makes the detector report ACTION_DOWN as handled, which a view
                // using that result needs in order to receive the rest of the tap gesture.
                true
            }

            else -> {
                super.onDown(event)
            }
        }

    override fun onSingleTapUp(event: MotionEvent): Boolean =
        when (mode) {
            2 -> {
                val fc = target as FocusHost
                val fm = fc.focusController
                val rawPt = PointF(event.x, event.y)

                // 第一个开关打开且第二个开关关闭时，点击交给回调处理
                if (KeyValueStore.getInstance().getValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) &&
                    !KeyValueStore.getInstance().getValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                ) {
                    fm.onFocusBlocked.invoke()
                    return true
                }

                // 检查对焦状态与自动对焦支持
                val cameraCtrl = fm.camera as CameraController
                // If the controller is disabled, the camera is inactive or AUTO focus is
                // unsupported, nothing is sent, yet the tap is still consumed by the true at the
                // end of this branch.
                if (cameraCtrl.focusControl.enabled &&
                    cameraCtrl.focusControl.cameraActive.value &&
                    FocusMode.AUTO in cameraCtrl.focusControl.supportedFocusModes.value
                ) {
                    val mx = rawPt.x
                    val my = rawPt.y
                    val ctx = fm.activity as Activity
                    val tv = fm.textureView as MyTextureView
                    val previewScale = computePreviewScale(ctx, tv, cameraCtrl)
                    val scaleFactor = previewScale.third
                    val rotDeg = getCameraOrientation(ctx, cameraCtrl)
                    val ctrl = cameraCtrl.previewControl
                    val pSize = ctrl.getPreviewSize()
                    val vw = tv.width
                    val vh = tv.height
                    // Preview buffer size scaled into view pixels, so it can be compared with the
                    // view's width and height.
                    val pw = pSize.width * scaleFactor
                    val ph = pSize.height * scaleFactor
                    // At 90 or 270 degrees the view's width and height swap roles, so the bounds
                    // below are measured in the preview's orientation.
                    val isRot = rotDeg % 180 != 0
                    val bndW = if (isRot) vh else vw
                    val bndH = if (isRot) vw else vh
                    // 按旋转角度把点击坐标映射到预览坐标系
                    val mappedX =
                        when (rotDeg) {
                            // Example at 90 degrees in a 1080x1920 view: a tap at (100, 200) maps
                            // to (200, 980), because mappedY is 1080 − 100.
                            90 -> my
                            180 -> vw - mx
                            270 -> vh - my
                            else -> mx
                        }
                    val mappedY =
                        when (rotDeg) {
                            90 -> vw - mx
                            180 -> vh - my
                            270 -> mx
                            else -> my
                        }

                    // Half the spare space on each axis is the letterbox margin. It is clamped at
                    // zero when the scaled preview is larger than the view, so an overflowing
                    // preview starts at the edge.
                    val leftOff = ((bndW - pw) / 2f).coerceAtLeast(0f)
                    val topOff = ((bndH - ph) / 2f).coerceAtLeast(0f)

                    // Compute metering rect if tapped inside preview
                    var meteringR: Rect? = null
                    val inBounds = mappedX >= leftOff && mappedX <= leftOff + pw && mappedY >= topOff && mappedY <= topOff + ph
                    if (inBounds) {
                        val relX = mappedX - leftOff
                        val relY = mappedY - topOff
                        val px = pSize.width.toFloat()
                        val py = pSize.height.toFloat()
                        // The metering box is 10% of the preview size on each axis, centred on the
                        // tap.
                        val dx = px * 0.1f
                        val dy = py * 0.1f
                        // Dividing by scaleFactor returns to preview-buffer pixels. Clamping keeps
                        // the box inside the frame. Example: preview 1920x1080, scale 1, tap at
                        // (960, 540) gives l=864, t=486 and the rect (864, 486, 1056, 594).
                        val l = ((relX / scaleFactor) - dx / 2f).coerceIn(0f, px - dx).toInt()
                        val t = ((relY / scaleFactor) - dy / 2f).coerceIn(0f, py - dy).toInt()
                        meteringR = Rect(l, t, minOf(dx.toInt() + l, pSize.width - 1), minOf(dy.toInt() + t, pSize.height - 1))
                    }

                    // Convert preview rect to sensor rect
                    val sensor = cameraCtrl.characteristics
                    var sensorMeteringR: Rect? = null
                    if (meteringR != null && sensor != null) {
                        val activeSensor = sensor[CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE]
                        if (activeSensor != null) {
                            // Per-axis ratios from preview pixels to active-array pixels. Example:
                            // a 4000x3000 array over a 1920x1080 preview gives wr≈2.083 and
                            // hr≈2.778, so left 864 becomes 1800.
                            val wr = activeSensor.width().toFloat() / ctrl.getPreviewSize().width
                            val hr = activeSensor.height().toFloat() / ctrl.getPreviewSize().height
                            sensorMeteringR =
                                Rect(
                                    (meteringR.left * wr).toInt(),
                                    (meteringR.top * hr).toInt(),
                                    (meteringR.right * wr).toInt(),
                                    (meteringR.bottom * hr).toInt(),
                                )
                        }
                    }

                    if (sensorMeteringR != null) {
                        val ccm = fm.sessionManager as SessionManager
                        val sess = ccm.currentSession
                        try {
                            sess.checkReady()
                            val afRect = sess.toAfRegion(sensorMeteringR)
                            val builder = sess.requestBuilder
                            if (builder != null) {
                                val camera2 = CaptureRequest.CONTROL_AF_MODE_AUTO
                                builder.set(CaptureRequest.CONTROL_AF_MODE, camera2)
                                val trigger = CaptureRequest.CONTROL_AF_TRIGGER_START
                                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, trigger)
                                val areas = arrayOf(MeteringRectangle(afRect, 999))
                                builder.set(CaptureRequest.CONTROL_AF_REGIONS, areas)
                            }
                            val repCap = sess.captureSession

                            if (repCap != null) {
                                // The repeating request is stopped before the single trigger
                                // capture is submitted. Restarting it is not done in this method.
                                repCap.stopRepeating()
                            }

                            val captureSession = sess.captureSession
                            if (captureSession != null) {
                                val request = sess.requestBuilder?.build()!!
                                val cb2 = FocusCaptureCallback(0, sess)
                                // Without a started camera thread this throws. Like any failure
                                // from checkReady or capture, it lands in the catch below and is
                                // only logged.
                                val handler = CameraThread.handler ?: throw ThreadNotStartedException
                                captureSession.capture(request, cb2, handler)
                            }
                        } catch (e: Throwable) {
                            AppLogger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
                        }

                        // Post UI event and reset after timeout
                        val fp = Point(rawPt.x.toInt(), rawPt.y.toInt())
                        val labelCb = fm.onFocusPoint
                        labelCb.invoke(fp)
                        val h = ShareHelper.handler
                        // Clearing every pending callback and message on this shared handler stops
                        // a runnable scheduled by an earlier tap from firing before the new
                        // timeout.
                        h.removeCallbacksAndMessages(null)
                        val resetRunnable = F_2(17, fm)
                        h.postDelayed(resetRunnable, cameraCtrl.focusControl.timeoutMs)
                    }
                }
                true
            }

            else -> {
                super.onSingleTapUp(event)
            }
        }
}
