/*
 * Dismisses the dialog held in dialogRef on click; both branches for kind do the same, and
 * dialogRef.element must be assigned before the first click.
 */
package com.misator.camera.activitys

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class DismissDialogClickListener(
    private val dialogRef: Ref.ObjectRef<Dialog>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0: dialog shown by BitmapEditActivity, otherwise by HomeActivity
        if (kind == 0) {
            dialogRef.element.dismiss()
        } else {
            dialogRef.element.dismiss()
        }
    }
}
