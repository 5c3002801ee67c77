// Stand-in for the Net library's converter base (served only outside the reachable registries): turns a response into
// the type the request asked for. DEFAULT gives a String the body as it is and refuses other types.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            val body = response.use { it.body?.string().orEmpty() }
            if (!response.isSuccessful) throw ResponseException(response, body)
            @Suppress("UNCHECKED_CAST")
            if (succeed == String::class.java) return body as R
            throw ConvertException(response, "no converter for $succeed")
        }
    }
}
