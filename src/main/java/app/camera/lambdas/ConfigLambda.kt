/*
 * Exposes two shared function objects that return the config of CameraHelpers.cachedCamera; both
 * throw NullPointerException when the camera or its config is null.
 */
package app.camera.lambdas

import app.camera.util2.CameraHelpers

class ConfigLambda private constructor(arity: Int, private val kind: Int) : () -> Any {
    companion object {
        val safeConfigLambda = ConfigLambda(0, 0)
        val config = ConfigLambda(0, 1)
    }

    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                CameraHelpers.cachedCamera?.config!!
            }
            else -> {
                CameraHelpers.cachedCamera!!.config!!
            }
        }
    }
}
