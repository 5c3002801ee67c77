/*
 * Runs two asset unzip jobs one after the other on the IO dispatcher, each given the activity, its
 * lifecycle scope and a pair of decoded names. Because initHome suspends on each withContext
 * block, the second unzip() starts only after the first one returns.
 */
package com.misator.camera.activitys

import app.ads.AssetUnzipper
import androidx.lifecycle.lifecycleScope
import app.ads.dirPath
import app.camera.util2.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 依次执行两个 AssetUnzipper 任务
suspend fun initHome(activity: HomeActivity) {
    dirPath
    val targetName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val sourceName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    withContext(Dispatchers.IO) { AssetUnzipper(activity.lifecycleScope, activity, targetName, sourceName).unzip() }

    dirPath
    val nextTargetName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val nextSourceName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    withContext(Dispatchers.IO) { AssetUnzipper(activity.lifecycleScope, activity, nextTargetName, nextSourceName).unzip() }
}
