/*
 * Offers a future-returning way to fetch ad topics. fromContext picks a provider based on SDK
 * level and AdServices extension version. fetchTopics then runs that provider's getTopics on an IO
 * dispatcher and converts the result with AppLogger.toFuture.
 */
package topics

import topics2.ObservingTopicsProvider
import topics2.TopicsProvider
import topics2.TopicsRequest
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.E_2
import concurrency.CoroutineUtils
import dispatch.IoDispatcher
import futures.AppLogger
import sdkinfo.SdkVersionProvider

class TopicsClient(val mTopicsManager: TopicsProvider) {

    fun fetchTopics(request: TopicsRequest): E_2 {
        // A new scope is created on every call, so concurrent requests never share one.
        val scope = CoroutineUtils.createScope(IoDispatcher.dispatcher)
         return AppLogger.toFuture(CoroutineUtils.startAsync(scope) {
            mTopicsManager.getTopics(request)
        })
    }

    companion object {
        fun fromContext(context: Context): TopicsClient? {
            val sdkInt = Build.VERSION.SDK_INT
            // the int argument selects the variant for extension version 5 or 4
            return if ((if (sdkInt >= 30) SdkVersionProvider.adServicesVersion() else 0) >= 5) {
                // !! throws if getSystemService returns no TopicsManager on this device.
                ObservingTopicsProvider(
                    context.getSystemService(TopicsManager::class.java)!!, 1
                )
            } else if ((if (sdkInt >= 30) SdkVersionProvider.adServicesVersion() else 0) == 4) {
                ObservingTopicsProvider(
                    context.getSystemService(TopicsManager::class.java)!!, 0
                )
            } else {
                // With no provider, fromContext itself returns null, and callers must handle that
                // case.
                null
            }?.let { TopicsClient(it) }
        }

    }
}
