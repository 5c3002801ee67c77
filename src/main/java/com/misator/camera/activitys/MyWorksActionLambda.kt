/*
 * Packs several MyWorksActivity actions into one no-argument function object chosen by caseIndex.
 * Case 0 builds a three-column grid layout with a custom span lookup, case 1 reveals the cancel
 * and ll views, case 2 builds an empty media grid adapter, and case 3 or any other index finishes
 * the activity. The result type is Any, so callers cast it to whatever their case returns.
 */
package com.misator.camera.activitys

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.MediaGridAdapter
import app.camera.callback.ActivityCallbackLambda
import kotlin.jvm.internal.Lambda

class MyWorksActionLambda(val activity: MyWorksActivity, val caseIndex: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val d = activity
        return when (caseIndex) {
            0 -> GridLayoutManager(d, 3).also { it.spanSizeLookup = MyWorksSpanSizeLookup(d) }
            1 -> {
                (d.binding).run {
                    cancel.visibility = View.VISIBLE
                    ll.visibility = View.VISIBLE
                }
            }
            // The adapter gets a case-1 instance as its callback, which lets it reveal the cancel
            // and ll views.
            2 -> MediaGridAdapter(d, arrayListOf(), ActivityCallbackLambda(7, d), MyWorksActionLambda(d, 1))
            3 -> {
                d.finish()
                Unit
            }
            else -> {
                d.finish()
                Unit
            }
        }
    }
}
