package app.camera.holder

import android.os.Environment
import com.misator.camera.R
import com.misator.camera.config.App
import java.io.File

/** The app's storage folders, made at start: its photo folder in DCIM and a folder for its other files. */
object StoragePaths {
    val mainDir: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
            File.separator + App.appContext.getString(R.string.app_name)

    val extraDir: String
        get() = App.appContext.getExternalFilesDir(null)?.absolutePath ?: App.appContext.filesDir.absolutePath
}
