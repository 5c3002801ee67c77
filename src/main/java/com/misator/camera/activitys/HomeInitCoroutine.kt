package com.misator.camera.activitys

import app.ads.AssetUnzipper
import app.ads.MediaFileHelper
import app.camera.util2.StringDecoder
import w6.A_2
import w6.H_2

// 依次执行两个 AssetUnzipper 任务
suspend fun initHome(activity: HomeActivity) {
    MediaFileHelper.dirPath
    val targetName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val sourceName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    A_2.s(H_2.c, AssetUnzipper(activity, sourceName, targetName, null))

    MediaFileHelper.dirPath
    val nextTargetName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val nextSourceName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    A_2.s(H_2.c, AssetUnzipper(activity, nextSourceName, nextTargetName, null))
}
