/*
 * Turns callback-style MeasurementManager calls into suspend functions. registerSourceWithEvent,
 * registerTrigger and getApiStatus each suspend inside suspendCancellableCoroutine and hand the
 * manager a ContinuationReceiver wrapping that continuation, so the coroutine resumes when the
 * manager reports its result. The manager is looked up once, when the client is built.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

class MeasurementClient(context: Context) {
    /**
     * Fetched from the context given to the constructor, and then shared by every call on this
     * client.
     */
    val measurementManager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    suspend fun registerSourceWithEvent(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any?> {
            // The executor runs each callback directly on whatever thread delivers it, with no hop
            // to another thread. inputEvent is passed through unchanged and may be null.
            measurementManager.registerSource(
                uri,
                inputEvent,
                Executor { command -> command.run() },

                ContinuationReceiver(it)
            )
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any?> {
            measurementManager.registerTrigger(uri, Executor { command -> command.run() }, ContinuationReceiver(it))
        }
    }

    suspend fun registerWebSource(
        webSourceParams: WebSourceParams
    ) {
        suspendCancellableCoroutine<Any?> {
            MeasurementRequests.newWebSourceRequest()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(
        webTriggerParams: WebTriggerParams) {
        suspendCancellableCoroutine<Any?> {
            MeasurementRequests.newWebTriggerRequest()
            throw NullPointerException()
        }
    }

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any?> {
            MeasurementRequests.newDeletionRequest()
            throw NullPointerException()
        }

    }

    /**
     * Resumes with the Int status that the manager passes to the receiver.
     */
    suspend fun getApiStatus(): Int {
        return suspendCancellableCoroutine {
            measurementManager.getMeasurementApiStatus(Executor { command -> command.run() }, ContinuationReceiver(it))
        }
    }
}
