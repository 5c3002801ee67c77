/*
 * Function0 whose mode picks the action. Modes 0 and 1 read a string extra from the activity's
 * intent, and mode 2 starts the enhance-result work and returns Unit. Any other mode opens
 * resultPath and finishes the activity.
 */
package com.misator.camera.activitys

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.camera.util2.StringDecoder

class EnhanceResultDeferredAction(private val activity: ImageEnhanceResultActivity,  val mode : Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            1 -> activity.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            2 -> {
                // launch returns at once. The work runs on the IO dispatcher in lifecycleScope and
                // is cancelled when the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    runImageEnhanceResult(activity)
                }
                Unit
            }
            else -> {
                activity.run {
                    openImage(resultPath)
                    finish()
                }
            }
        }
    }
}
