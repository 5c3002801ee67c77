/*
 * Reacts to a finished media scan on behalf of CameraActivity, with the constructor mode picking
 * the follow-up. Every mode stores the scanned Uri in lastPhotoUri before calling
 * processPendingRecording. Mode 0 then shows a success toast and posts CameraActivityTask 2 to the
 * UI thread. Mode 1 shows the toast and uses a count read from MMKV to choose between a delayed
 * pendingTask and CameraActivityTask 5. Any other mode toasts the path and calls
 * showScoreDialogIfDue.
 */
package com.misator.camera.activitys

import android.media.MediaScannerConnection
import android.net.Uri
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import app.ads.ToastHelper
import kotlin.reflect.KClass
import storage.MmkvValueReader
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder

class MediaScanListener(
    private val activity: BaseActivity<*>,
    private val mode: Int
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // The stored activity is typed as BaseActivity, so each branch casts it; anything other
        // than a CameraActivity throws ClassCastException.
        val base = activity
        when (mode) {
            0 -> {
                val cameraActivity = base as CameraActivity
                cameraActivity.lastPhotoUri = uri
                cameraActivity.processPendingRecording()
                ToastHelper.postToast(0, cameraActivity.getString(R.string.photo_auth_succ))
                cameraActivity.runOnUiThread(CameraActivityTask(cameraActivity, 2))
            }
            1 -> {
                val cameraActivity = base as CameraActivity
                cameraActivity.lastPhotoUri = uri
                cameraActivity.processPendingRecording()
                ToastHelper.postToast(0, cameraActivity.getString(R.string.photo_auth_succ))
                // Typed read from the key-value store; only the branch matching the value type is taken.
                val store = KeyValueStore.getInstance()
                val countKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val countDefault = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val valueClass: KClass<*> = String::class
                val countStr: String
                // valueClass is fixed to String::class, so the decodeString branch is the one that
                // runs.
                if (valueClass == String::class) {
                    // A null from decodeString throws NullPointerException instead of using a
                    // fallback value.
                    countStr = store.mmkv().decodeString(countKey, countDefault)
                        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else if (valueClass == Int::class) {
                    val mmkv = store.mmkv()
                    countStr = MmkvValueReader.readInt(countDefault as Int, mmkv, countKey) as String
                } else if (valueClass == Boolean::class) {
                    val mmkv = store.mmkv()
                    countStr = MmkvValueReader.readBoolean(countDefault as Boolean, mmkv, countKey) as String
                } else if (valueClass == Long::class) {
                    val mmkv = store.mmkv()
                    countStr = MmkvValueReader.readLong(countDefault as Long, mmkv, countKey) as String
                } else if (valueClass == Float::class) {
                    val mmkv = store.mmkv()
                    countStr = MmkvValueReader.readFloat(countDefault as Float, mmkv, countKey) as String
                } else {
                    if (valueClass != Double::class) {
                        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    val mmkv = store.mmkv()
                    countStr = MmkvValueReader.readDouble(countDefault as Double, mmkv, countKey) as String
                }
                // The count must be numeric text or toInt throws. For example, "3" schedules
                // pendingTask one second later and advances displayMode, while "1" posts
                // CameraActivityTask 5 right away.
                if (countStr.toInt() > 1) {
                    cameraActivity.mainHandler.postDelayed(cameraActivity.pendingTask, 1000L)
                    // displayMode is advanced at once, a second before the delayed task runs.
                    cameraActivity.displayMode++
                } else {
                    cameraActivity.runOnUiThread(CameraActivityTask(cameraActivity, 5))
                }
            }
            else -> {
                val mainActivity = base as CameraActivity
                // Here the toast text is the raw scanned path, unlike the fixed success message in
                // the other modes.
                ToastHelper.postToast(0, path)
                mainActivity.lastPhotoUri = uri
                mainActivity.processPendingRecording()
                mainActivity.showScoreDialogIfDue()
            }
        }
    }
}
