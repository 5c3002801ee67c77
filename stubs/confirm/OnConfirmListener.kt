// Stand-in for XPopup's OnConfirmListener (not served), under the name the app imports.
package confirm

fun interface OnConfirmListener {
    fun onConfirm()
}
