// Stand-in for XPopup's LoadingPopupView (not served): a centred popup with a spinning progress bar and a title.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.misator.camera.R

class LoadingPopupView(context: Context, val style: Style = Style.Spinner) : CenterPopupView(context) {
    enum class Style { Spinner, ProgressBar }

    var title: CharSequence? = null

    override fun getImplLayoutId(): Int = R.layout._xpopup_center_impl_loading

    override fun onCreate() {
        val tv = popupImplView.findViewById<TextView>(R.id.tv_title)
        tv.text = title
        tv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
