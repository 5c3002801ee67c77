// Stand-in for the vendor's FxHelper ad/server SDK (not served by any registry): does nothing.
package com.mxxtech.hdcamera.ffx

import android.app.Application

object FxHelper {
    @JvmStatic
    fun init(app: Application, config: String?) {}

    @JvmStatic
    fun doLoadFx(name: String, ad: Any?) {}

    /** The server's signing secret for [t] and [nonce]; the stand-in holds no secret and gives back "". */
    @JvmStatic
    fun getAppSecret(t: Long, nonce: String): String = ""
}
