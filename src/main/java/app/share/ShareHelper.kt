/*
 * Sends an image Uri through the system chooser, aimed at one app's package when that package is
 * installed.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** Shares a picture with one app (by its package). */
object ShareHelper {
    @JvmStatic
    fun isAppInstalled(context: Context, pkg: String): Boolean = try {
        context.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun shareImage(activity: Activity, pkg: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // An empty or absent package leaves the chooser to list every app that accepts images.
        if (pkg.isNotEmpty() && isAppInstalled(activity, pkg)) intent.setPackage(pkg)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
