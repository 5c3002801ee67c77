/*
 * Builds an object chosen by an integer type each time it is invoked. Types 0 and 1 return ad
 * cache entries, 2 the cached camera's config, 3 a new AppConfig, and any other value a four-span
 * grid layout manager. The companion holds ready suppliers for types 0 to 3, which never read the
 * activity.
 */
package com.misator.camera.activitys

import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AppConfig
import helpers.CompatHelpers.getOrCreateAdCacheEntry
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import com.misator.camera.base.BaseActivity

class ProviderFactory(val type: Int) : () -> Any? {
    /**
     * Set only by the secondary constructor and read only by the grid-layout branches; it stays
     * null when the primary constructor is used.
     */
    private var activity: BaseActivity<*>? = null

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val s =
                    StringDecoder.decode("", "")
                getOrCreateAdCacheEntry(s)
            }

            1 -> {
                getOrCreateAdCacheEntry(
                    StringDecoder.decode("", "")
                )
            }

            2 -> {
                // The !! throws NullPointerException when no camera has been cached yet.
                CameraHelpers.cachedCamera!!.config
            }

            3 -> {
                AppConfig()
            }
            // Types 4, 5 and any other value all build a new GridLayoutManager with 4 spans per
            // row.
            4 ->{
                GridLayoutManager(activity, 4)
            }
            5 ->{
                GridLayoutManager(activity, 4)
            }
            else -> {
                GridLayoutManager(activity, 4)
            }
        }
    }
    constructor(activity: BaseActivity<*>, type: Int) : this(type) {
        this.activity = activity
    }

    companion object {
        /**
         * Built with the primary constructor, so activity is null; this is fine because types 0 to
         * 3 never use it.
         */
        val firstLanguageSupplier = ProviderFactory(0)
        val secondLanguageSupplier = ProviderFactory(1)
        val configSupplier = ProviderFactory(2)
        val adapterSupplier = ProviderFactory(3)
    }
}
