package extensions

import android.view.View
import app.reflect.types.KTypeUtils

/** Shows this view when [visible] is true, otherwise hides it (GONE). */
fun View.setViewVisible(visible: Boolean) = KTypeUtils.setViewVisible(this, visible)
