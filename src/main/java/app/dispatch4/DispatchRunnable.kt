package app.dispatch4

import app.ads.InterstitialAdManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.I_2
import androidx.camera.core.impl.L_2
import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.i0_2
import androidx.fragment.app.s0_2
import androidx.lifecycle.C_2
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import app.callback.DispatchAction
import cameracore.LensSelector
import cameracore.PreviewRequest
import cameraprovider.CameraBackend
import cameraprovider.ResultCallback
import com.misator.camera.CameraListener
import com.misator.camera.GoldenEye2Impl
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.MainActivity
import com.misator.camera.activitys.PrivateGalleryActivity
import com.misator.camera.activitys.SaveResultActivity
import com.misator.camera.activitys.WorkPathBundleWriter
import com.misator.camera.databinding.ActivityMainBinding
import com.misator.camera.databinding.ActivityPrivateGalleryBinding
import com.misator.camera.dialogs.FlashDialog
import com.google.common.util.concurrent.E_2
import com.google.common.util.concurrent.K_2
import com.tool.editor.data.entity.WorkEntity
import completion.ResultCompleter
import component.LazyValueSet
import component.SettableProvider
import executor.SerialTaskExecutor
import future.ProviderFuture
import imaging.ThumbnailOptions
import mainthread.MainThread
import observable.ObservableHolder
import profile.AsyncHandlerFactory
import profile.ProfileTask
import app.dispatch.Cancelable
import supply.ValueSource
import task.ResultSupplier
import app.camera.util2.StringDecoder
import threading.PriorityThreadFactory
import ui.MessageUtils
import app.collage.drawing.LongImageViewHolder
import app.collage.drawing.WideImageViewHolder
import java.util.Objects
import java.util.Random
import java.util.concurrent.ExecutionException

/**
 * Runnable that performs one of several deferred actions on [target] and [argument], selected by [kind].
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun run() {
        when (kind) {
            0 -> (target as androidx.camera.view.d_2).c.v.a(argument as PreviewRequest?)
            1 -> {
                val captureCallback: CaptureCallback = target as CaptureCallback
                val request: PreviewRequest? = captureCallback.pendingRequest
                if (request != null && request === argument as PreviewRequest?) {
                    captureCallback.pendingRequest = null
                    captureCallback.pendingTarget = null
                }
                val cancelable: Cancelable? = captureCallback.pendingCancelable
                if (cancelable != null) {
                    cancelable.cancel()
                    captureCallback.pendingCancelable = null
                }
            }
            2 -> {
                val holder = argument as LongImageViewHolder
                val height = holder.contentView!!.height
                val params = holder.overlapView!!.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = -height / 2
                holder.overlapView!!.layoutParams = params
                val spacerParams = holder.spacerView!!.layoutParams
                spacerParams.height = height / 2
                holder.spacerView!!.layoutParams = spacerParams
            }
            3 -> {
                val holder = argument as WideImageViewHolder
                val width = holder.contentView!!.width
                val params = holder.overlapView!!.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = -width / 2
                holder.overlapView!!.layoutParams = params
                val spacerParams = holder.spacerView!!.layoutParams
                spacerParams.width = width / 2
                holder.spacerView!!.layoutParams = spacerParams
            }
            4 -> {
                val componentActivity: ComponentActivity = target as ComponentActivity
                ComponentActivity.`access$addObserverForBackInvoker`(componentActivity, argument as I_2)
            }
            5 -> {
                val observer = argument as i0_2<Any?>
                val source = target as L_2
                try {
                    observer.a(source.c.d)
                } catch (e: ExecutionException) {
                    observer.onError(e)
                } catch (e2: InterruptedException) {
                    observer.onError(e2)
                }
            }
            6 -> {
                ((target as ObservableHolder).data as C_2<Any?>).i(argument as c0_2<Any?>?)
            }
            7 -> {
                val latest = ((target as ObservableHolder).data as C_2<Any?>).d() as d0_2<Any?>?
                val completer = argument as ResultCompleter<Any?>
                if (latest == null) {
                    completer.fail(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.complete(latest.a)
                }
            }
            8 -> {
                val observerAdapter = target as c0_2<Any?>
                if (observerAdapter.a.get()) {
                    val value = argument as d0_2<Any?>
                    observerAdapter.b.a(value.a)
                }
            }
            9 -> {
                val transitionInfo = target as androidx.fragment.app.h_2
                val operation = argument as s0_2?
                transitionInfo.d()
                if (Log.isLoggable("FragmentManager", 2)) {
                    Objects.toString(operation)
                }
            }
            10 -> SimpleBasePlayer.p(target as SimpleBasePlayer?, argument as E_2<*>?)
            11 -> NetworkTypeObserver.a(target as NetworkTypeObserver?, argument as NetworkTypeObserver.Listener?)
            12 -> Util.b(target as K_2<Any?>?, argument as E_2<Any?>?)
            13 -> AudioRendererEventListener.EventDispatcher.l(
                target as AudioRendererEventListener.EventDispatcher?,
                argument as String?
            )
            14 -> DefaultAudioSink.b(target as AudioSink.Listener?, argument as AudioSink.AudioTrackConfig?)
            15 -> {
                SphericalGLSurfaceView.b(target as SphericalGLSurfaceView?, argument as SurfaceTexture?)
            }
            16 -> {
                PlayerView.a(target as PlayerView?, argument as Bitmap?)
            }
            17 -> {
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlerFactory.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ProfileTask(argument as Context?, 0), (nextInt + 5000).toLong())
            }
            18 -> {
                FlashDialog.handleClick(target as View?, argument as FlashDialog?)
            }
            19 -> {
                val provider = target as SettableProvider<Any?>
                val source = argument as ValueSource<Any?>?
                if (provider.delegate !== SettableProvider.EMPTY_DELEGATE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = source
                    pending
                }
                handler!!
            }
            20 -> {
                val set = target as LazyValueSet<Any?>
                val source = argument as ValueSource<Any?>
                synchronized(set) {
                    if (set.values == null) {
                        set.providers.add(source)
                    } else {
                        set.values!!.add(source.get())
                    }
                }
            }
            21 -> {
                GoldenEye2Impl.b(target as CameraListener?, argument as Throwable?)
            }
            22 -> {
                val bitmapEditActivity: BitmapEditActivity = target as BitmapEditActivity
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val workEntity: WorkEntity = argument as WorkEntity
                workEntity.path
                // Only go through the ad flow when the last one was shown more than 15 seconds ago.
                if (Math.abs((System.currentTimeMillis() - InterstitialAdManager.lastShownTime) / 1000) > 15L) {
                    InterstitialAdManager.show(bitmapEditActivity, DispatchAction(bitmapEditActivity, workEntity, 2))
                } else {
                    val intent = Intent(bitmapEditActivity, SaveResultActivity::class.java)
                    val bundle = Bundle()
                    WorkPathBundleWriter(workEntity, 1).invoke(bundle)
                    intent.putExtras(bundle)
                    bitmapEditActivity.startActivity(intent)
                    bitmapEditActivity.finish()
                }
            }
            23 -> {
                val cameraActivity: CameraActivity = target as CameraActivity
                val providerFuture = argument as ProviderFuture<*>
                val outcome = runCatching {
                    val cameraProvider = providerFuture.get() as CameraBackend?
                    cameraActivity.cameraProvider = cameraProvider
                    if (cameraProvider != null) {
                        if (!cameraProvider.hasCamera(LensSelector.primaryLens)) {
                            cameraProvider.release()
                            return
                        }
                        if (!cameraProvider.hasCamera(LensSelector.secondaryLens)) {
                            cameraProvider.release()
                            return
                        }
                        CameraActivity.bindCamera(cameraActivity)
                    } else {
                        null
                    }
                }
                if (outcome.exceptionOrNull() != null) {
                    val message = cameraActivity.getString(2131886565)
                    MessageUtils.show(cameraActivity, message)
                    cameraActivity.finish()
                }
            }
            24 -> {
                val mainActivity: MainActivity = target as MainActivity
                (mainActivity.requireBinding() as ActivityMainBinding).photoViewButton
                    .setBackgroundDrawable(mainActivity.getDrawable(2131231426))
                (mainActivity.requireBinding() as ActivityMainBinding).photoViewButton.setPadding(4, 4, 4, 4)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Objects.toString(argument)
                if (!mainActivity.isFinishing) {
                    com.bumptech.glide.b_2.c(mainActivity).g(mainActivity).i(Drawable::class.java).y(argument)
                        .a(ThumbnailOptions.create())
                        .x((mainActivity.requireBinding() as ActivityMainBinding).photoViewButton)
                }
            }
            25 -> {
                val privateGalleryActivity: PrivateGalleryActivity = target as PrivateGalleryActivity
                val view: View = argument as View
                val childCount: Int =
                    (privateGalleryActivity.requireBinding() as ActivityPrivateGalleryBinding).groupType.childCount
                for (i in 0 until childCount) {
                    val childAt: View? =
                        (privateGalleryActivity.requireBinding() as ActivityPrivateGalleryBinding).groupType.getChildAt(i)
                    if (childAt != null && childAt is TextView) {
                        childAt.isSelected = childAt.id == view.id
                    }
                }
                privateGalleryActivity.reloadGallery()
            }
            26 -> {
                val task = argument as Runnable
                val serialExecutor = target as SerialTaskExecutor
                try {
                    task.run()
                } finally {
                    serialExecutor.runNext()
                }
            }
            27 -> {
                val supplier = target as ResultSupplier<*>
                val resultCallback = argument as ResultCallback<Any?>
                val result = supplier.invoke()
                MainThread.handler.post(DispatchRunnable(resultCallback, result, 28))
            }
            28 -> {
                (target as ResultCallback<Any?>).invoke(argument)
            }
            else -> {
                val threadFactory = target as PriorityThreadFactory
                Process.setThreadPriority(threadFactory.priority)
                val threadPolicy: StrictMode.ThreadPolicy? = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
            }
        }
    }
}
