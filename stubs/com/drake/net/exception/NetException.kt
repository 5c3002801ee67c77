// Stand-in for the Net library's exceptions (served only outside the reachable registries): a request that could not
// be made or whose response was refused (non-2xx) or could not be converted.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

open class NetException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)

class ResponseException(val response: Response, message: String? = null) :
    NetException("${response.code} ${response.request.url}: $message")

class ConvertException(val response: Response, message: String? = null, cause: Throwable? = null) :
    NetException("${response.request.url}: $message", cause)
