// Stand-in for XPopup's BottomListPopupView (not served): a titled list at the bottom of the screen with one
// checked row; a tap checks the row, calls the select listener with its position and text and closes the popup
// (unless popupInfo.autoDismiss is false); tv_cancel closes it. Field names are those the app's calls use:
// J title, K rows, L select listener, M checked position; u() is addInnerContent().
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.popup.SelectListener
import com.lxj.xpopup.core.BottomPopupView
import com.misator.camera.R

class BottomListPopupView(context: Context) : BottomPopupView(context) {
    @JvmField var J: CharSequence? = null
    @JvmField var K: Array<String>? = null
    @JvmField var L: SelectListener? = null
    @JvmField var M: Int = -1

    override fun getImplLayoutId(): Int = R.layout._xpopup_bottom_impl_list

    fun u() = addInnerContent()

    override fun onCreate() {
        val title = popupImplView.findViewById<TextView>(R.id.tv_title)
        title.text = J
        title.visibility = if (J.isNullOrEmpty()) View.GONE else View.VISIBLE
        val rows = K ?: emptyArray()
        val list = popupImplView.findViewById<ListView>(R.id.xpopup_list)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, rows)
        if (M in rows.indices) list.setItemChecked(M, true)
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            M = position
            L?.onSelected(position, rows[position])
            if (popupInfo?.autoDismiss != false) dismiss()
        }
        popupImplView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
