/*
 * A popup callback that does nothing with the view it receives.
 */
package com.misator.camera

import com.lxj.xpopup.core.BasePopupView

val NoOpPopupCallback: (BasePopupView) -> Unit = {}
