// Stand-in for XPopup's PopupAnimation (not served): the animations that the app names. The stand-in's
// popups open in a plain Dialog, so the value is kept, not played.
package com.lxj.xpopup.enums

enum class PopupAnimation { ScaleAlphaFromCenter, ScaleAlphaFromLeftTop, TranslateFromBottom }
