/*
 * Exposes each MeasurementClient operation as a ListenableFuture for callers that work with Guava
 * futures. Every member follows the same path: take the background dispatcher from AppDispatchers,
 * build a new coroutine scope on it, start the client call there with startAsync, and pass the
 * started task to AppLogger.toFuture for conversion. The only state the calls share is the client
 * held in mMeasurementManager, and they can be made in any order.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import app.measurement2.CancelClickListener
import app.measurement2.ClickListener
import app.measurement2.KClassifierRef
import app.measurement2.MeasurementClient
import com.google.common.util.concurrent.ListenableFuture
import coroutines.AppDispatchers
import coroutines.CoroutineUtils
import coroutines.startAsync
import futures.AppLogger

/**
 * Wrappers over provided APIs to allow easier request and response handling.
 */
class MeasurementFutures(val mMeasurementManager: MeasurementClient) {
    /**
     * A new scope is built on every read of this property, so each access starts a fresh status
     * query rather than returning a cached future.
     */
    val status: ListenableFuture<*>
        get() {
            val dispatcher = AppDispatchers.background
            val scope = CoroutineUtils.scopeOf(dispatcher)
            return AppLogger.toFuture(scope.startAsync(null) {
                mMeasurementManager.getApiStatus()
            })
        }

    /**
     * The input event may be null; it goes to the client unchanged together with the source Uri.
     */
    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<*> {
        val dispatcher = AppDispatchers.background
        val scope = CoroutineUtils.scopeOf(dispatcher)
        return AppLogger.toFuture(scope.startAsync(null) {
            mMeasurementManager.registerSourceWithEvent(attributionSource, inputEvent)
        })
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<*> {
        val dispatcher = AppDispatchers.background
        val scope = CoroutineUtils.scopeOf(dispatcher)
        return AppLogger.toFuture(scope.startAsync(null) {
            mMeasurementManager.registerTrigger(trigger)
        })
    }

    fun registerWebSource(request: KClassifierRef): ListenableFuture<*> {
        val dispatcher = AppDispatchers.background
        val scope = CoroutineUtils.scopeOf(dispatcher)
        return AppLogger.toFuture(scope.startAsync(null) {
            mMeasurementManager.registerWebSource(null)
        })
    }

    fun registerWebTrigger(request: ClickListener): ListenableFuture<*> {
        val dispatcher = AppDispatchers.background
        val scope = CoroutineUtils.scopeOf(dispatcher)
        return AppLogger.toFuture(scope.startAsync(null) {
            mMeasurementManager.registerWebTrigger(null)
        })
    }

    fun deleteRegistrations(deletionRequest: CancelClickListener): ListenableFuture<*> {
        val dispatcher = AppDispatchers.background
        val scope = CoroutineUtils.scopeOf(dispatcher)
        return AppLogger.toFuture(scope.startAsync(null) {
            mMeasurementManager.deleteRegistrations(null)
        })
    }
}
