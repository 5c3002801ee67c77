// Stand-in for XPopup's BottomPopupView (not served): a BasePopupView shown full width at the bottom.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class BottomPopupView(context: Context?) : BasePopupView(context) {
    override fun gravity(): Int = Gravity.BOTTOM
}
