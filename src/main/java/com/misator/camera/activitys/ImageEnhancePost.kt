/*
 * Two suspend helpers send a POST request through Net's NetRequestBuilder and convert the response
 * into a String or into ImageEnhanceActivity.ImageModel. Apart from the target type, their steps
 * are the same: check cancellation, set defaults, apply the caller's block, log, set the type,
 * build, execute and convert.
 */
package com.misator.camera.activitys

import com.bumptech.glide.RequestConverters
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import extensions.javaTypeOf
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import netrequest.NetRequestBuilder
import netrequest.applyType
import app.camera.util2.StringDecoder

suspend fun CoroutineScope.postString(path:String,tag:Any?=null,block: (NetRequestBuilder.() -> Unit)?=null):String{
    // Cancellation is checked before any work, so a cancelled scope never builds or sends a
    // request.
    coroutineContext.ensureActive()
    val builder=NetRequestBuilder().apply {
        setUrl(path)
        setMethod(Method.POST)
        // Passes along the CoroutineExceptionHandler found in the coroutine context, which is null
        // when the context has none.
        setClient(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
    }
    // The caller's block runs after the defaults, so it can override the URL, method or tag, and
    // before logging, so the report shows the final setup.
    if (block!=null)block.invoke(builder)
    NetConfig.requestInterceptor?.logReport(builder)
    // Records String as the expected result type in the request options before the request is
    // built.
    builder.options.applyType(typeOf<String>())
    val request=builder.build()
    // execute() blocks the calling thread until the response arrives, so callers need a background
    // dispatcher such as Dispatchers.IO.
    val response=builder.client.newCall(request).execute()

    try {
        return RequestConverters.converterOf(response.request).convert(typeOf<String>().javaTypeOf(),response) as String
    }catch (e:CancellationException){
        throw e
    }catch (e:NetException){
        throw e
    }catch (e:Throwable){
        throw ConvertException(response, StringDecoder.decode(byteArrayOf(), byteArrayOf()),e)
    }
}
suspend fun CoroutineScope.postImageModel(path:String,tag:Any?=null,block: (NetRequestBuilder.() -> Unit)?=null):ImageEnhanceActivity.ImageModel{
    coroutineContext.ensureActive()
    val builder=NetRequestBuilder().apply {
        setUrl(path)
        setMethod(Method.POST)
        setClient(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
    }
    if (block!=null)block.invoke(builder)
    NetConfig.requestInterceptor?.logReport(builder)
    // ImageModel is the target type here; its fields are filled by the configured converter from
    // the response body.
    builder.options.applyType(typeOf<ImageEnhanceActivity.ImageModel>())
    val request=builder.build()
    val response=builder.client.newCall(request).execute()

    try {
        return RequestConverters.converterOf(response.request).convert(typeOf<ImageEnhanceActivity.ImageModel>().javaTypeOf(),response) as ImageEnhanceActivity.ImageModel
    }catch (e:CancellationException){
        throw e
    }catch (e:NetException){
        throw e
    }catch (e:Throwable){
        throw ConvertException(response, StringDecoder.decode(byteArrayOf(), byteArrayOf()),e)
    }
}
