/*
 * Fetches topics through TopicsManager as a suspending call. getTopics passes the request to
 * fetchTopics, which first asks the overridable buildRequest for a platform request. It then
 * suspends until ContinuationOutcomeReceiver resumes the continuation with the response. Each
 * platform topic becomes a TopicItem, in response order.
 */
package topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

abstract class TopicsProvider(val topicsManager: TopicsManager)
{
    /**
     * The base request ignores the given TopicsRequest; ObservingTopicsProvider overrides this to
     * use its flag.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest
    {
        val builder = androidx.media3.datasource.d_2.d()
        val build = androidx.media3.datasource.d_2.e(builder)
            .build()
        return build
    }

    open suspend fun getTopics(request: TopicsRequest): Topics {
        return fetchTopics(this, request)
    }

    companion object
    {
        suspend fun fetchTopics(owner: TopicsProvider, request: TopicsRequest): Topics
        {
            val topicsRequest = owner.buildRequest(request)
            // The coroutine stays suspended until the receiver passed to getTopics resumes cont.
            return suspendCancellableCoroutine<GetTopicsResponse> { cont ->
                owner.topicsManager.getTopics(
                    topicsRequest,
                    androidx.media3.exoplayer.dash.offline.a_2(0),
                    ContinuationOutcomeReceiver(cont)
                )
            }.let{
                val list = ArrayList<TopicItem>()
                for (topic in it.topics)
                    // Only the taxonomy version, model version and topic id are carried over from
                    // each platform topic.
                    list.add(TopicItem(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
                Topics(list)
            }
        }
    }
}
