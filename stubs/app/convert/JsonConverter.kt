// Stand-in for the Net library's JSON converter base (served only outside the reachable registries): a 2xx response
// gives a String its body as it is and any other type what fromJson makes of the body; a non-2xx response throws
// ResponseException, a body fromJson cannot read throws ConvertException.
package app.convert

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import java.lang.reflect.Type
import okhttp3.Response

abstract class JsonConverter : NetConverter {
    abstract fun <T> fromJson(json: String, type: Type): T?

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val body = response.use { it.body?.string().orEmpty() }
        if (!response.isSuccessful) throw ResponseException(response, body)
        @Suppress("UNCHECKED_CAST")
        if (succeed == String::class.java) return body as R
        return try {
            fromJson(body, succeed)
        } catch (e: Exception) {
            throw ConvertException(response, e.message, e)
        }
    }
}
