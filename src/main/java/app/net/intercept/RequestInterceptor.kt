package app.net.intercept

import okhttp3.Interceptor
import okhttp3.Response

/** The app's interceptor on every request of its HTTP client; hands each request on as it is. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
