/*
 * Handles clicks on the rating dialog. Mode 0 acts only once the dialog reports loaded. For a high
 * rating it opens this app's store page; otherwise it shows a toast asking the user to pick a
 * star. In both cases it then writes true under a config key and dismisses. Any other mode only
 * dismisses.
 */
package app.camera.lambdas

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.AppOpenAdManager
import app.ads.ToastHelper
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import com.misator.camera.R
import com.misator.camera.dialogs.ScoreDialog
import com.blankj.utilcode.util.Utils

class ScoreDialogClickListener(private val dialog: ScoreDialog, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val target = dialog
        when(mode) {
            0 -> {
                // If loaded is false the click is ignored: no flag is written and the dialog stays
                // open.
                if (target.loaded) {
                    if (target.highRated) {
                        // Open this app's store page, first in the preferred store app, else via any handler
                        AppOpenAdManager.lastShownTime = System.currentTimeMillis()
                        val context = target.getContext()
                        val storePackage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        try {
                            // With a null package name nothing is launched and the catch block is
                            // skipped, yet the flag below is still written and the dialog
                            // dismissed.
                            if (context.getPackageName() != null) {
                                val intent = Intent(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    Uri.parse(
                                        java.lang.StringBuilder().append(
                                            StringDecoder.decode(
                                                byteArrayOf(),
                                                byteArrayOf()
                                            )
                                        )
                                            .append(context.getPackageName())
                                            .toString()
                                    )
                                )
                                // Limiting the intent to one package makes startActivity throw
                                // ActivityNotFoundException when that app is absent, which sends
                                // control to the catch block.
                                intent.setPackage(storePackage)
                                // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, needed
                                // when the context starting the activity is not an Activity.
                                intent.addFlags(268435456)
                                context.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            // The fallback builds the same kind of intent without setPackage, so
                            // any installed app that handles it can open it.
                            val intent2 = Intent(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                Uri.parse(
                                    java.lang.StringBuilder().append(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            byteArrayOf()
                                        )
                                    )
                                        .append(context.getPackageName())
                                        .toString()
                                )
                            )
                            intent2.addFlags(268435456)
                            context.startActivity(intent2)
                        }
                    } else {
                        // A rating that is not high keeps the user in the app and shows a toast
                        // asking them to select a star.
                        ToastHelper.postToast(
                            0,
                            Utils.getApp().getString(R.string.please_select_star)
                        )
                    }
                    // The flag is written whichever branch ran, so every click made while loaded
                    // stores true under the decoded key.
                    val store = ActivityLauncher.config
                    store.put(
                        true,
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    target.dismiss()
                }
            }
            else -> {
                // Every mode other than 0 closes the dialog without checking loaded or writing the
                // flag.
                target.dismiss()
            }
        }
    }
}
