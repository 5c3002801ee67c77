// Stand-in for the Net library's POST call (served only outside the reachable registries): in the scope, on the IO
// dispatcher, the configured interceptor sees the request, OkHttp (NetConfig.okHttpClient) sends it, and the
// configured converter turns the response into M. A failure is thrown by await() and does not cancel the scope.
package com.drake.net

import app.report.Report
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(path: String, noinline block: (Report.() -> Unit)? = null): Deferred<M> =
    async(Dispatchers.IO + SupervisorJob(coroutineContext[Job])) {
        execute(Report(path).apply { block?.invoke(this) }, typeOf<M>().javaType)
    }

@PublishedApi
internal fun <M> execute(report: Report, type: Type): M {
    NetConfig.requestInterceptor?.logReport(report)
    val call = NetConfig.okHttpClient.newCall(report.build())
    @Suppress("UNCHECKED_CAST")
    return NetConfig.converter.onConvert<M>(type, call.execute()) as M
}
