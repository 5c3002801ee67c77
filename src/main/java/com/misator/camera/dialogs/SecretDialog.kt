/*
 * Shows a full-width popup of text options. It marks the option whose label equals text with a
 * check icon. Tapping one of the five options moves the mark there, passes its label to onclick
 * and closes the popup. Selection lives only in each child's isSelected flag and right-hand
 * drawable, and both onCreate and onClick rewrite these for every child of group.
 */
package com.misator.camera.dialogs

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.camera.callback.ActivityCallbackLambda
import com.misator.camera.R
import com.misator.camera.activitys.SecretActivity
import com.misator.camera.databinding.DialogSecretBinding
import com.lxj.xpopup.core.AttachPopupView
import androidx.core.content.ContextCompat
import com.bumptech.glide.VideoUtils

class SecretDialog(
    context: SecretActivity,
    val text: String,
    onclick: ActivityCallbackLambda
) : AttachPopupView(context), View.OnClickListener {

    /**
     * Holds the constructor callback as a function of the chosen label; its return value is
     * ignored.
     */
    val onclick: (String) -> Any? = onclick

    /**
     * Lazy so the binding is first made in onCreate, after popupImplView holds the inflated
     * dialog_secret layout.
     */
    private val binding by lazy {
        DialogSecretBinding.bind(this.popupImplView)
    }


    private val checkIcon: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.icon_select_secret
    )

    override fun getPopupWidth(): Int {
        return VideoUtils.getScreenWidth()
    }

    override fun onCreate() {
        // Set OnClickListener for each TextView
        binding.tv.setOnClickListener(this)
        binding.tv2.setOnClickListener(this)
        binding.tv3.setOnClickListener(this)
        binding.tv4.setOnClickListener(this)
        binding.tv5.setOnClickListener(this)

        val childCount = binding.group.childCount
        // If tv is also a child of group, the loop below replaces this icon according to the text
        // match.
        binding.tv.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null)

        // Every child of group must be a TextView or the cast throws. For example, if text matches
        // only the third child's label, only that child is selected and shows the icon.
        for (i in 0 until childCount) {
            val childView: View = binding.group.getChildAt(i)
            childView as TextView
            if (childView.text.toString() == text) {
                childView.isSelected = true
                childView.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null);
            } else {
                childView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                childView.isSelected=false
            }

        }

    }

    override fun onClick(v: View) {
        if (v == binding.tv || v == binding.tv2 || v == binding.tv3 || v == binding.tv4 || v == binding.tv5) {
            val childCount = binding.group.childCount
            for (i in 0 until childCount) {
                val childView: View = binding.group.getChildAt(i)
                childView as TextView
                // Children are matched by id, so the tapped view is marked only if it is one of
                // group's children.
                if (childView.id == v.id) {
                    childView.isSelected = true
                    childView.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null);
                } else {
                    childView.isSelected = false
                    childView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }

            (v as TextView).text.toString().let {
                // The callback receives the tapped label, not the original text, and runs before
                // dismiss.
                onclick.invoke(it)
            }
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_secret
    }

    override fun isShowUpToTarget(): Boolean {
        return false
    }

}
