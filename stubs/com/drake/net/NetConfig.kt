// Stand-in for the Net library's global configuration (served only outside the reachable registries): keeps the host,
// the interceptor and the converter, and builds the OkHttp client with the app's builder settings.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    var host: String = ""
    var debug: Boolean = false
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter.DEFAULT
    var okHttpClient: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun initialize(host: String, context: Context, config: OkHttpClient.Builder.() -> Unit) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
