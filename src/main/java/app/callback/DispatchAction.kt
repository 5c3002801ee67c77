/*
 * Performs one navigation or image step picked by scenario, with receiver and payload cast per
 * scenario. Scenarios 2, 4 and 5 fill a Bundle by invoking a writer object on it, attach it to an
 * Intent for SaveResultActivity, start that activity and finish the current one. Scenario 3 hands
 * a Bitmap to ImageEnhanceActivity.enhance, and any other value does nothing.
 */
package app.callback

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.ImageEnhanceActivity
import com.misator.camera.activitys.PuzzleActivity
import com.misator.camera.activitys.SaveResultActivity
import com.misator.camera.activitys.WorkPathBundleWriter
import com.tool.editor.data.entity.WorkEntity
import bundles.ResultBundleAction
import java.io.File

class DispatchAction(
    private val receiver: Any?,
    private val payload: Any,
    private val scenario: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.scenario) {
            2 -> {
                val callback = WorkPathBundleWriter(this.payload as WorkEntity, 0)
                val tool = this.receiver as BitmapEditActivity
                val intent = Intent(tool, SaveResultActivity::class.java)
                val bundle = Bundle()
                // The bundle is filled before putExtras, since putExtras takes only the entries
                // present at that call.
                callback.invoke(bundle)
                intent.putExtras(bundle)
                tool.startActivity(intent)
                // Finishing after startActivity drops this screen from the back stack, so back
                // from the result screen does not return here.
                tool.finish()
            }
            3 -> {
                val avatar = this.payload as Bitmap
                val tool2 = this.receiver as ImageEnhanceActivity
                tool2.enhance(avatar)
            }
            4 -> {
                // The roles are swapped here: receiver is a nullable File and payload is the
                // PuzzleActivity. A null file skips navigation entirely.
                val photo = this.receiver as File?
                if (photo != null) {
                    val ai = this.payload as PuzzleActivity
                    val action = ResultBundleAction(photo, ai, 9)
                    val intent = Intent(ai, SaveResultActivity::class.java)
                    val bundle = Bundle()
                    action.invoke(bundle)
                    intent.putExtras(bundle)
                    ai.startActivity(intent)
                    ai.finish()
                }
            }
            5 -> {
                val render = this.payload as String
                val qNav = this.receiver as PuzzleActivity
                // Unlike scenario 4, this passes a String rather than a File, and variant 10
                // instead of 9.
                val action = ResultBundleAction(render, qNav, 10)
                val intent = Intent(qNav, SaveResultActivity::class.java)
                val bundle = Bundle()
                action.invoke(bundle)
                intent.putExtras(bundle)
                qNav.startActivity(intent)
                qNav.finish()
            }
            else -> Unit
        }
    }
}
