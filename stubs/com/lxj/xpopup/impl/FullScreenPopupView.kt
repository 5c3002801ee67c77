// Stand-in for XPopup's FullScreenPopupView (not served): a BasePopupView that fills the screen.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.lxj.xpopup.core.BasePopupView

open class FullScreenPopupView(context: Context?) : BasePopupView(context) {
    override fun gravity(): Int = Gravity.FILL

    override fun place(params: WindowManager.LayoutParams) {
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
