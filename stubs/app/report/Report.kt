// Stand-in for the Net library's request (served only outside the reachable registries): one POST to NetConfig.host +
// path (or to path when it is a full URL), with its query parameters and its JSON body (data); build() makes the
// OkHttp request.
package app.report

import com.drake.net.NetConfig
import com.drake.net.exception.NetException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class Report(val path: String) {
    var data: Any? = null
    val params = LinkedHashMap<String, String>()

    fun json(json: String) {
        data = json
    }

    fun build(): Request {
        val address = if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path
        val url = address.toHttpUrlOrNull()?.newBuilder() ?: throw NetException("not a URL: '$address'")
        params.forEach { (key, value) -> url.addQueryParameter(key, value) }
        val body = data?.toString().orEmpty().toRequestBody("application/json; charset=utf-8".toMediaType())
        return Request.Builder().url(url.build()).post(body).build()
    }

    companion object {
        @JvmStatic
        fun put(report: Report, key: String, value: String) {
            report.params[key] = value
        }
    }
}
