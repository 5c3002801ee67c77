package com.misator.camera.activitys

import app.ads.ActivityNameRegistry
import app.camera.util2.StringDecoder
import app.camera.edit.ImagesProvider

class SaveResultExtraSupplier(val activity: SaveResultActivity,val type: Int) : () -> Any?{
    override fun invoke(): Any? = when (type) {
        0 -> activity.intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf()), false)
        

        else -> {
            ActivityNameRegistry.names
            ImagesProvider.forScreen(activity::class.java.simpleName)
        }
    }
}
