/*
 * Handles a successful enhancement. It writes a config entry pairing 0 with a decoded key, shows
 * the save and ad tips views and dismisses the loading dialog. If a source image path is set, it
 * opens ImageEnhanceResultActivity with that path and the result file path.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.os.Bundle
import bundles.ResultBundleAction
import app.camera.util2.StringDecoder
import app.ads.KeyValueStore
import app.reflect.types.KTypeUtils
import java.io.File

suspend fun enhanceResultCoroutine(activity: ImageEnhanceActivity, bitmapEffect: File) {
    KeyValueStore.getConfig().put(0, StringDecoder.decode(ByteArray(0), ByteArray(0)))
    activity.binding.run {
        KTypeUtils.showView(save)
        KTypeUtils.showView(adTips)
    }
    activity.loadingDialog?.dismiss()
    StringDecoder.decode(ByteArray(0), ByteArray(0))
    StringDecoder.decode(ByteArray(0), ByteArray(0))
    bitmapEffect.path
    val uri: String? = activity.imagePath.value
    // With no source path no result screen opens, but finish below still closes this activity.
    if (uri != null) {
        val path = bitmapEffect.path.toString()
        val intent = Intent(activity, ImageEnhanceResultActivity::class.java)
        val bundle = Bundle()
        // The bundle is filled from the source uri and the result file path before it is attached
        // to the intent.
        ResultBundleAction(uri, path, 8).invoke(bundle)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
    activity.finish()
}
