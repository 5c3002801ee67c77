/*
 * Reads the @BindClick ids from a screen's method that takes a View, then sets the screen itself
 * as click listener on each view found. The annotated method is never invoked; clicks reach
 * BaseActivity.onClick or the fragment's own onClick instead.
 */
package com.misator.camera.base

import android.view.View
import app.camera.util2.StringDecoder
import app.ui2.BaseBindingFragment
import java.lang.reflect.Method

object ViewClick {
    private fun setOnClick(view: View?, onClickListener: View.OnClickListener) {
        view?.setOnClickListener(onClickListener)
    }

    /** The screen's method that takes a View and carries @BindClick. */
    private fun bindClickMethod(screen: Class<*>): Method? = screen.declaredMethods.firstOrNull {
        // declaredMethods excludes inherited methods and returns them in no fixed order, so with
        // several annotated methods the one chosen is not fixed.
        it.parameterTypes.contentEquals(arrayOf(View::class.java)) && it.isAnnotationPresent(BindClick::class.java)
    }

    @Throws(NoSuchMethodException::class)
    fun init(activity: BaseActivity<*>) {
        val method: Method = bindClickMethod(activity.javaClass) ?: return
        val annotation = method.getAnnotation(BindClick::class.java) ?: return
        val value = annotation.value
        // An id with no matching view, such as the default -1, gives null, which setOnClick skips.
        for (resId in value) {
            setOnClick(activity.findViewById(resId), activity)
        }
    }

    fun init(fragment: BaseBindingFragment<*>, view: View) {
        val method: Method = bindClickMethod(fragment.javaClass) ?: return
        val annotation = method.getAnnotation(BindClick::class.java) ?: return
        val value = annotation.value
        for (resId in value) {
            // The search runs inside the fragment's given root view, not the activity.
            setOnClick(view.findViewById(resId), fragment)
        }
    }
}
