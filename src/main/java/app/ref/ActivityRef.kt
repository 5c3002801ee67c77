package app.ref

import android.content.Context

/** A context handed to a part that keeps it beyond one screen (the collage storage keeps the application's). */
class ActivityRef(val kind: Int, val context: Context) {
    val activity: Context get() = context
}
