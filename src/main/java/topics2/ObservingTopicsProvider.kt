/*
 * In mode 1, builds a GetTopicsRequest that copies shouldRecordObservation from the TopicsRequest.
 * Any other mode uses the base request, which ignores that flag.
 */
package topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class ObservingTopicsProvider(topicsManager: TopicsManager, private val mode: Int) : TopicsProvider(topicsManager)
{
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest
    {
        when(mode)
        {
            1 -> {
                val builder = androidx.media3.datasource.d_2.d()
                return androidx.media3.datasource.d_2.e(builder)
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }

            else -> {
                return super.buildRequest(request)
            }
        }
    }
}
