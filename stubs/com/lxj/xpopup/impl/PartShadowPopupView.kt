// Stand-in for XPopup's PartShadowPopupView (not served): a drop-down panel below its popupInfo's atView.
package com.lxj.xpopup.impl

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView

open class PartShadowPopupView(context: Context?) : AttachPopupView(context)
