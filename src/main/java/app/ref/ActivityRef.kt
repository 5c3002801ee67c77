package app.ref

import android.content.Context

/** The application context that App hands to CollageStorage (kind 11: the app's storage root). */
class ActivityRef(val kind: Int, val context: Context)
