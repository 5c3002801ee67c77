package app.base

import android.app.Dialog
import android.content.Context

/** A plain dialog in the given theme, the base of the app's full-window dialogs. */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
