/*
 * Attached popup that lists the camera's white balance modes in a three-column grid and marks the
 * mode currently set. The binding, camera config and adapter are built lazily through LazyFactory.
 * onCreate fills the adapter from CameraController storage, replacing any earlier items before
 * notifying the adapter. The companion object gives outside callers the popup's config.
 */
package com.misator.camera.dialogs

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.WhiteBalanceAdapter
import app.adapters.WhiteBalanceItem
import app.camera.holder.CameraConfig
import app.camera.lambdas.ConfigLambda
import app.camera.lambdas.WhiteBalanceBindingProvider
import app.camera.settings.CameraController
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.databinding.DialogWhiteBalanceBinding
import com.lxj.xpopup.core.AttachPopupView
import d6.LazyFactory

class WhiteBalancePopup(
    context: Context,
) : AttachPopupView(context) {


    /**
     * Built by the provider with argument 0 and cast to the binding type in getBinding.
     */
    val bindingLazy = LazyFactory.create(WhiteBalanceBindingProvider(this, 0))

    private fun getBinding(): DialogWhiteBalanceBinding = bindingLazy.value as DialogWhiteBalanceBinding

    val configLazy = LazyFactory.create(ConfigLambda.config)

    private fun getConfig(): CameraConfig = configLazy.value as CameraConfig

    override fun getImplLayoutId(): Int = R.layout.dialog_white_balance

    /**
     * The popup spans the full screen width.
     */
    override fun getPopupWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()

    /**
     * Same provider with argument 1, cast to WhiteBalanceAdapter in getWhiteBalanceAdapter.
     */
    val adapterLazy = LazyFactory.create(WhiteBalanceBindingProvider(this, 1))

    private fun getWhiteBalanceAdapter(): WhiteBalanceAdapter = adapterLazy.value as WhiteBalanceAdapter

    override fun onCreate() {
        // Vertical offset of 60 from the anchor, set before the grid is filled.
        defaultOffsetY = 60
        getBinding().recycle.apply {
            layoutManager = GridLayoutManager(context,3)
            adapter = getWhiteBalanceAdapter()
        }

        getWhiteBalanceAdapter().run adapter@{
            // Each available mode becomes an item. It is selected when it equals the mode that
            // storage reports as current. With no modes, the grid is empty.
            val items = (getConfig() as CameraController).storage.whiteBalanceModes.value.map { whiteBalanceMode ->
                WhiteBalanceItem(
                    mode = whiteBalanceMode, selected = (getConfig() as CameraController).storage.getWhiteBalanceMode() == whiteBalanceMode
                )
            }

            // Clearing before addAll stops items from piling up if onCreate runs again.
            // notifyDataSetChanged then redraws the whole grid.
            this@adapter.items.run {
                clear()
                addAll(items)
            }

            notifyDataSetChanged()
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        getWhiteBalanceAdapter().itemCount
    }

    override fun isShowUpToTarget(): Boolean = true

    companion object {
        /**
         * Lets callers outside the class reach the private, lazily built config.
         */
        fun getController(popup: WhiteBalancePopup): CameraConfig = popup.getConfig()
    }
}
