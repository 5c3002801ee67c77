/*
 * Sends the source bitmap through two posts for enhancement and hands the resulting image file
 * back to the activity. The first post yields a task id, which goes into a JSON payload with the
 * encoded bitmap and its size; the payload is signed and posted again. The returned image is
 * written to a cache temp file and passed to enhanceResultCoroutine on the main thread, while any
 * thrown error leads to enhanceFailureCoroutine instead.
 */
package com.misator.camera.activitys

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.drake.net.Post
import app.ads.GsonJsonConverter
import app.ads.ImageCodec
import app.report.Report
import app.camera.util2.StringDecoder
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * timeMillis and key serve only to sign the second request; owner supplies the Glide context and
 * cache directory and receives either callback.
 */
class BitmapUploadCoroutine(
    private val sourceBitmap: Bitmap,
    private val owner: ImageEnhanceActivity,
    private val key: String,
    private val timeMillis: Long,
    private val url: String
) {
    suspend fun upload(scope: CoroutineScope) {
        // Any failure below is reported on the main thread
        val result = runCatching {
            val requestKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val request: Report.() -> Unit = { json(url) }
            val response = scope.Post<String>(requestKey, block = request).await()
            // A response that is not valid JSON is treated like a missing one
            val json = response?.let {
                try {
                    JSONObject(it)
                } catch (e: Exception) {
                    null
                }
            }
            // When the body is missing or not JSON, json is null, and toString() on that null
            // gives the text "null", which becomes the task id.
            val taskId = json?.get(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
            // Four entries: the task id, a fixed pair, the bitmap encoded by ImageCodec, and a
            // nested map of the bitmap's height and width.
            val elements2 = mapOf(
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), taskId),
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ImageCodec.encodeBitmap(sourceBitmap)),
                Pair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    mapOf(
                        Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), sourceBitmap.height),
                        Pair(StringDecoder.decode(byteArrayOf(7), byteArrayOf()), sourceBitmap.width)
                    )
                )
            )
            val payload = GsonJsonConverter.gson.toJson(elements2)
            // The signed result, not the raw payload, is what the second request block passes to
            // json.
            val p_url = ImageEnhanceActivity.signRequest(timeMillis, payload, key)
            val requestKey2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val request2: Report.() -> Unit = { json(p_url) }
            val enhancedImage = scope.Post<ImageEnhanceActivity.ImageModel>(requestKey2, block = request2).await()
            val url2 = enhancedImage.img
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Throwing here sends an empty result to the failure callback through runCatching
            // before any temp file is made.
            if (url2 == null || url2.isEmpty()) error("The enhance response holds no image")
            // createTempFile creates the file empty, so if no branch below writes to it the result
            // callback still gets an existing, empty file.
            val file = File.createTempFile(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                owner.cacheDir
            )
            val bitmapRef = Ref.ObjectRef<Bitmap?>()
            // URLs with the decoded prefix are fetched through Glide; anything else goes to
            // ImageCodec.decodeBitmap.
            if (url2.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                val futureTarget = (Glide.with(owner).asBitmap() as RequestBuilder<Bitmap>)
                    .load(url2)
                    .submit()
                // get() blocks the current thread until Glide finishes or throws, and a throw
                // reaches the failure path.
                bitmapRef.element = futureTarget.get()
                withContext(
                    Dispatchers.Main,
                    { saveBitmap(bitmapRef, file) }
                )
            } else {
                // A null decode writes nothing, leaving the file empty.
                ImageCodec.decodeBitmap(url2)?.let { bitmap ->
                    bitmapRef.element = bitmap
                    FileOutputStream(file).use { out ->
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                    }
                }
            }
            delay(500L)
            withContext(
                Dispatchers.Main,
                { enhanceResultCoroutine(owner, file) }
            )
        }
        // Only failure needs a callback here, since success already called enhanceResultCoroutine
        // inside the block.
        if (result.exceptionOrNull() != null) {
            withContext(
                Dispatchers.Main,
                { enhanceFailureCoroutine(owner, sourceBitmap) }
            )
        }
    }
}
