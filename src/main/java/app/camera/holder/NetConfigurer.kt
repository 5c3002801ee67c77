/*
 * Configures networking as a function applied to an OkHttpClient.Builder. It sets timeouts and a
 * disk cache on the builder, then sets the shared NetConfig options and adds a request
 * interceptor. Because NetConfig is a global object, each invocation overwrites its debug flag,
 * interceptor and converter for every caller.
 */
package app.camera.holder

import app.ads.GsonJsonConverter
import app.ads.ReportLogger
import app.net.intercept.RequestInterceptor
import com.misator.camera.config.App
import com.drake.net.NetConfig
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

class NetConfigurer(val app: App) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.apply {
            connectTimeout(60, TimeUnit.SECONDS) // 设置连接超时时间为60秒
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // 1024 * 1024 * 128 = 134,217,728 bytes (128 MiB), stored under the app's cache
            // directory.
            cache(
                Cache(
                    directory = app.cacheDir,
                    maxSize = 1024L * 1024 * 128
                )
            )
        }

        NetConfig.apply {

            debug = false
            requestInterceptor = ReportLogger()
            // Added to the builder rather than to NetConfig, so each call to invoke appends one
            // more RequestInterceptor to that builder.
            builder.addInterceptor(RequestInterceptor())
            converter = GsonJsonConverter()
        }
    }
}
