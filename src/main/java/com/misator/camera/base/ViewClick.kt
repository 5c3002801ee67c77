package com.misator.camera.base

import android.view.View
import app.camera.util2.StringDecoder
import app.ui2.BaseBindingFragment
import java.lang.reflect.Method

object ViewClick {
    private fun setOnClick(view: View?, onClickListener: View.OnClickListener) {
        view?.setOnClickListener(onClickListener)
    }

    @Throws(NoSuchMethodException::class)
    fun init(activity: BaseActivity<*>) {
        val method: Method = activity.javaClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()), View::class.java)
        val annotation = method.getAnnotation(BindClick::class.java) ?: return
        val value = annotation.value
        for (resId in value) {
            setOnClick(activity.findViewById(resId), activity)
        }
    }

    fun init(fragment: BaseBindingFragment<*>, view: View) {
        val method: Method = fragment.javaClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()), View::class.java)
        val annotation = method.getAnnotation(BindClick::class.java) ?: return
        val value = annotation.value
        for (resId in value) {
            setOnClick(view.findViewById(resId), fragment)
        }
    }
}
