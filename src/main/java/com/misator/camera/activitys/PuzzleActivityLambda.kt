/*
 * Zero-argument callback for PuzzleActivity whose mode selects both the action and the return
 * value. It can show a wrong-picture toast and finish, read int or boolean intent extras under
 * decoded keys, or launch the collage picker through a stored result launcher. It can also finish
 * the activity, or build a PuzzleState or PuzzleData around the activity's binding. Modes 4 and 5
 * do the same thing.
 */
package com.misator.camera.activitys

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.camera.edit.PuzzleData
import app.camera.edit.PuzzleState
import app.reflect.types.KTypeUtils
import com.misator.camera.R
import launcher.PhotoPickerLauncher
import app.camera.util2.StringDecoder

/**
 * PuzzleActivity 的 Lambda 回调。
 */
class PuzzleActivityLambda(
    private val activity: PuzzleActivity,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                KTypeUtils.showToast(
                    activity,
                    activity.getString(R.string.the_current_picture_is_wrong_please_reselect_the_picture)
                )

                activity.finish()
            }
            // Returns -1 when the extra is absent, while the else branch reads under its own
            // decoded key with a default of 0.
            1 -> activity.getIntent().getIntExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                -1
            )
            2 -> {
                activity.binding.puzzleFreestyleController.tvImport.isSelected =
                    true

                // The launcher is taken from index 1 of the activity's listeners. If that slot or
                // its launcher is null, nothing is launched, but the import button has already
                // been marked selected.
                @Suppress("UNCHECKED_CAST")
                val tempFile = (activity.listeners[1] as PhotoPickerLauncher?)?.launcher as ActivityResultLauncher<Intent>?
                if (tempFile != null) {
                    val intensity = Intent(
                        activity,
                        CollageActivity::class.java
                    )
                        .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    tempFile.launch(intensity)
                }
                Unit
            }
            3 -> activity.getIntent()
                .getBooleanExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    false
                )
            4 -> {
                activity.finish()
            }
            5 -> {
                activity.finish()
            }
            6 -> {
                PuzzleState(activity.binding)
            }
            7 -> {
                PuzzleData(activity.binding)
            }
            else -> activity.getIntent().getIntExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
            )
        }
    }
}
