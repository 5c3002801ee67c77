// Stand-in for XPopup's InputConfirmPopupView (not served): a centred popup with a title, a message and one
// text field; tv_confirm calls the confirm listener with the field's text and closes the popup, tv_cancel closes it.
// Field names are those the app's calls use: J title, K content, L input text, P confirm listener;
// u() is addInnerContent().
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.camera.lambdas.TextInputListener
import com.lxj.xpopup.core.CenterPopupView
import com.misator.camera.R

class InputConfirmPopupView(context: Context) : CenterPopupView(context) {
    @JvmField var J: CharSequence? = null
    @JvmField var K: CharSequence? = null
    @JvmField var L: CharSequence? = null
    @JvmField var P: TextInputListener? = null

    val titleTextView: TextView get() = popupImplView.findViewById(R.id.tv_title)
    val contentTextView: TextView get() = popupImplView.findViewById(R.id.tv_content)

    override fun getImplLayoutId(): Int = R.layout._xpopup_center_impl_confirm

    fun u() = addInnerContent()

    override fun onCreate() {
        titleTextView.text = J
        val content = popupImplView.findViewById<TextView>(R.id.tv_content)
        content.text = K
        content.visibility = if (K.isNullOrEmpty()) View.GONE else View.VISIBLE
        val input = popupImplView.findViewById<EditText>(R.id.et_input)
        input.setText(L)
        popupImplView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        popupImplView.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            P?.onTextInput(input.text.toString())
            if (popupInfo?.autoDismiss != false) dismiss()
        }
    }
}
