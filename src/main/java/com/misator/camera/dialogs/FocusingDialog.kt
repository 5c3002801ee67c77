/*
 * Full-screen-width attached popup for choosing a focus mode from the image views in
 * binding.group, whose tags hold mode names. On creation it tints green the child whose tag equals
 * a string read from the key-value store, and clears the tint on the others. A click tints only
 * the clicked child, passes its tag through FocusMode.valueOf to the cached camera's controller,
 * and posts a toast with that tag.
 */
package com.misator.camera.dialogs

import app.camera.settings.CameraController
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import app.camera.lambdas.FocusModeListener
import com.misator.camera.R
import com.misator.camera.databinding.DialogFocusingBinding
import com.misator.camera.models.FocusMode
import com.lxj.xpopup.core.AttachPopupView
import d6.LazyFactory
import app.camera.util2.StringDecoder
import app.camera.util2.CameraHelpers.Companion.cachedCamera
import app.ads.KeyValueStore
import app.ads.ToastHelper
import storage.MmkvValueReader

class FocusingDialog(context: Context) :
    AttachPopupView(context), View.OnClickListener {

    /**
     * The binding is bound lazily from the popup's inflated content view, so it is first built
     * when onCreate uses it rather than at construction.
     */
    private val bindingLazy = LazyFactory.create { DialogFocusingBinding.bind(getPopupImplView()) }
    private val binding: DialogFocusingBinding by bindingLazy

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override   fun onCreate() {
        binding.imgAuto.setOnClickListener(this)
        binding.imgMacro.setOnClickListener(this)
        binding.imgInfinity.setOnClickListener(this)
        binding.imgPicture.setOnClickListener(this)
        // Each child of the group must be an ImageView with a tag, because the casts below throw
        // for any other view type.
        val childCount = binding.group.childCount
        for (i in 0 until childCount) {
            val child = binding.group.getChildAt(i)
            val text = child.tag.toString()
            val store = KeyValueStore.instance
            val key = StringDecoder.h(byteArrayOf(), byteArrayOf())
            val defaultValue = StringDecoder.h(byteArrayOf(), byteArrayOf())
            val requested = String::class
            // Typed read from the key-value store, dispatched on the requested type
            val code: String = if (requested == String::class) {
                // With String as the requested type, the stored string is read, falling back to
                // the default when the key is absent, and compared to each child's tag.
                store.mmkv().decodeString(key, defaultValue) as String
            } else if (requested == Int::class) {
                MmkvValueReader.readInt(defaultValue as Int, store.mmkv(), key) as String
            } else if (requested == Boolean::class) {
                MmkvValueReader.readBoolean(defaultValue as Boolean, store.mmkv(), key) as String
            } else if (requested == Long::class) {
                MmkvValueReader.readLong(defaultValue as Long, store.mmkv(), key) as String
            } else if (requested == Float::class) {
                MmkvValueReader.readFloat(defaultValue as Float, store.mmkv(), key) as String
            } else {
                if (requested != Double::class) {
                    throw IllegalArgumentException(StringDecoder.h(byteArrayOf(), byteArrayOf()))
                }
                MmkvValueReader.readDouble(defaultValue as Double, store.mmkv(), key) as String
            }
            // SRC_ATOP tints only the icon's drawn pixels and leaves its transparent areas clear.
            if (text == code) {
                (child as ImageView).colorFilter = PorterDuffColorFilter(
                    context.getColor(R.color.colorGreen),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                (child as ImageView).colorFilter = null
            }
        }
    }

    override fun onClick(v: View) {
        val childCount = binding.group.childCount
        for (i in 0 until childCount) {
            val child = binding.group.getChildAt(i)
            // Matching is by view id, so only the clicked child turns green and all the others
            // lose their tint.
            if (child.id == v.id) {
                (child as ImageView).colorFilter = PorterDuffColorFilter(
                    context.getColor(R.color.colorGreen),
                    PorterDuff.Mode.SRC_ATOP
                )
                (cachedCamera?.config as CameraController?)?.setFocusMode(FocusMode.valueOf(child.getTag().toString()))
                ToastHelper.postToast(0, child.tag.toString())
            } else {
                (child as ImageView).colorFilter = null
            }
        }
    }

    fun setOnClick(mFocusModeListener: FocusModeListener) {}
    override fun isShowUpToTarget(): Boolean {
        return false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_focusing
    }
}
