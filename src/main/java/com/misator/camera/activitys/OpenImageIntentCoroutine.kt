package com.misator.camera.activitys

import android.content.Intent
import android.net.Uri
import app.camera.util2.StringDecoder

/**
 * Builds an Intent from decoded strings, sets the Uri with a decoded type, adds two decoded
 * boolean extras set to true, then launches it.
 */
fun openImageIntent(uri: Uri, activity: SaveResultActivity) {
    val openImage = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
        setDataAndType(
            uri,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            true
        )
        putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            true
        )
    }
    activity.startActivity(openImage)
    // Finishing after the launch removes this activity from the back stack.
    activity.finish()
}
