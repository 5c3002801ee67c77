/*
 * Runnable that switches the result screen between its compare view and its plain image view. Mode
 * 0 hides imgCompare and shows image, and any other mode does the reverse.
 */
package com.misator.camera.activitys

import app.reflect.types.KTypeUtils

class CompareImageToggler(val activity : ImageEnhanceResultActivity ,  private val mode : Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.run {
                    KTypeUtils.hideView(binding.imgCompare)
                    KTypeUtils.showView(binding.image)
                }
            }
            else -> {
                val obj = activity
                obj.run {
                    KTypeUtils.showView(binding.imgCompare)
                    KTypeUtils.hideView(binding.image)
                }
            }
        }

    }
}
