package app.callback

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.misator.camera.activitys.SaveResultActivity
import com.misator.camera.activitys.copyUriToTempFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's own cases of the merged CallbackAdapter: 12 copies the photo the save screen's picker returned and
 * opens it in the editor; 18 stores the earned reward and then runs [target].
 */
class ScreenCallbackAdapter(val kind: Int, val target: Any) : ActivityResultCallback<Uri?>, OnUserEarnedRewardListener {

    override fun onActivityResult(result: Uri?) {
        val saveResultActivity = target as SaveResultActivity
        if (result != null) {
            saveResultActivity.lifecycleScope.launch(Dispatchers.IO) { copyUriToTempFile(result, saveResultActivity) }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val onGranted = target as () -> Any?
        rewardItem.amount
        rewardItem.type
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        KeyValueStore.instance.putInt(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        onGranted.invoke()
    }
}
