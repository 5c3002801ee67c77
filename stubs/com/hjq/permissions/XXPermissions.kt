// Stand-in for XXPermissions (com.hjq.permissions, served by no registry), over Android's own
// permission calls: isGranted asks ContextCompat.checkSelfPermission; a request goes through the
// activity's ActivityResultRegistry (RequestMultiplePermissions), and its callback gets the granted
// and the denied permissions from the real answer.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(vararg names: String?): XXPermissions {
        names.filterNotNullTo(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val activity = context as? ComponentActivity
        // Without a ComponentActivity, this stub asks nothing and reports each permission's
        // current grant state, whereas XXPermissions also asks from a plain Activity.
        if (activity == null) {
            answer(permissions.associateWith { isGranted(context, it) }, callback)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + System.identityHashCode(callback),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            answer(permissions.associateWith { result[it] ?: isGranted(context, it) }, callback)
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun answer(result: Map<String, Boolean>, callback: OnPermissionCallback) {
        val granted = result.filterValues { it }.keys.toMutableList()
        val denied = result.filterValues { !it }.keys.toMutableList()
        if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) {
            val activity = context as? Activity
            callback.onDenied(denied, activity != null && denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, vararg names: String?): Boolean =
            names.all { it != null && ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /**
         * This ignores names and always opens the app's details settings page, whereas
         * XXPermissions picks a settings page that suits the permissions named.
         */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, vararg names: String?) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
    }
}
