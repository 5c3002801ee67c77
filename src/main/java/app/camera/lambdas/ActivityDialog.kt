package app.camera.lambdas

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misator.camera.databinding.DialogWelcomeBinding

/** Home's welcome sheet: a bottom-sheet dialog that keeps the binding of its content. */
class ActivityDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    var binding: DialogWelcomeBinding? = null
}
