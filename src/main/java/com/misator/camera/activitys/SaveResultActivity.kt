/*
 * Shows a saved image, offers follow-up actions and manages a native ad on the same screen.
 * initData loads the ad once per holder state, reads the image path from the Intent and wires
 * every button to onClickListener. Each button there either navigates, opens the image picker, or
 * shares the image through a FileProvider Uri built from imagePath. The holder's state, binding
 * and loadTime are shared between the ad callback and onStop. onStop expires an ad older than 15
 * seconds, and onDestroy drops the holder.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import app.ads.AppOpenAdManager
import app.ads.NativeAdHolder
import app.camera.util2.StringDecoder
import app.reflect.types.KTypeUtils
import app.ads.NativeAdListener
import app.callback.ScreenCallbackAdapter
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAdView
import app.share.ShareHelper
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivitySaveResultBinding
import com.misator.camera.utils.EAdState
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File
import kotlin.math.abs

class SaveResultActivity : BaseActivity<ActivitySaveResultBinding>() {

    /**
     * Null until initData reads it from the Intent; both the image load and shareUri treat null as
     * "nothing to show or share".
     */
    var imagePath: String? = null // 图片路径
    val adHolder = lazy(SaveResultExtraSupplier(this, 1))
    /**
     * Read with an unchecked Boolean cast in initData and onClickListener, so the lazy value must
     * be a Boolean or those casts throw.
     */
    val isCollageMode = lazy(SaveResultExtraSupplier(this, 0))

    companion object {
        const val defaultMode = 0
    }

    override fun initViews() {
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to run before the
     * activity reaches STARTED.
     */
    val permissionLauncher =
        registerForActivityResult(
            PickVisualMedia(),
            ScreenCallbackAdapter(12, this)
        )

    override fun initData() {
        // 加载原生广告
        val holder = adHolder.value as NativeAdHolder?
        if (holder != null) {
            val adBinding = binding
            val adUnitId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val state = holder.state
            // Skipping LOADED and REQUESTING keeps a second initData call from starting a
            // duplicate request or replacing a shown ad.
            if (state != EAdState.LOADED && state != EAdState.REQUESTING) {
                // Kept on the holder so onStop can reach these views later to reset them.
                holder.binding = adBinding
                // Set before the request so the callback below can tell whether this request is
                // still wanted.
                holder.state = EAdState.REQUESTING
                adBinding.root.findViewById<View>(R.id.sl).visibility = View.VISIBLE
                adBinding.root.findViewById<ShimmerFrameLayout>(R.id.sl).startShimmer()
                holder.needsReload = false
                val loader = AdLoader.Builder(this, adUnitId)
                    .forNativeAd { ad ->
                        if (holder.state != EAdState.REQUESTING) return@forNativeAd
                        // The callback returns early unless the state is still REQUESTING, so an
                        // ad arriving after onStop set CLOSE is dropped rather than shown.
                        holder.nativeAd = ad
                        // This timestamp is what onStop measures the 15-second age against.
                        holder.loadTime = System.currentTimeMillis()
                        val adView = layoutInflater.inflate(R.layout.ad_main_native, null) as NativeAdView
                        NativeAdListener().handleAd(ad, adUnitId, adView, adBinding)
                        // Clearing the container first keeps at most one ad view in it.
                        adBinding.root.findViewById<FrameLayout>(R.id.ad_group)?.run { removeAllViews(); addView(adView) }
                        // Marked LOADED only after the view is attached, so a later initData will
                        // not request again.
                        holder.state = EAdState.LOADED
                    }
                    .withAdListener(AdEventForwarder(holder, adBinding, 8))
                    .build()
                loader.loadAd(AdRequest.Builder().build())
            }
        }
        // 统一设置沉浸式状态栏
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.background_value)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.background_value)
            .autoDarkModeEnable(true)
            .init()


        // 从Intent中获取图片路径
        imagePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.puzzle.requestFocus()
        binding.home.requestFocus()

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())


        // 如果路径不为空，则加载图片
        if (imagePath != null) {
            // With disk caching off, Glide decodes the file at imagePath instead of serving a
            // cached copy.
            Glide.with(this)
                .load(imagePath!!)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.image)
        }
        // The same flag also picks the puzzle button's action in onClickListener.
        binding.puzzle.text = getString(if (isCollageMode.value as Boolean) R.string.rebuild else R.string.puzzle)
        binding.back.setOnClickListener(this)
        binding.puzzle.setOnClickListener(this)
        binding.home.setOnClickListener(this)
        binding.shareFb.setOnClickListener(this)
        binding.shareIns.setOnClickListener(this)
        binding.shareWs.setOnClickListener(this)
    }


    /**
     * Recomputed on every read, so each access calls getUriForFile again; a null path yields
     * Uri.EMPTY, which every share branch checks before sharing.
     */
    val shareUri: Uri get() = imagePath?.let { path ->
        FileProvider.getUriForFile(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            File(path),
        )
    } ?: Uri.EMPTY
    /**
     * Views are matched by reference against the binding, so only clicks from these bound views
     * reach a branch.
     */
    override fun onClickListener(v: View) {
        when (v) {
            binding.back -> {
                finish() // 关闭当前Activity
            }

            binding.puzzle -> {
                // In collage mode the button goes to CollageActivity. Otherwise it picks a new
                // image, by the system photo picker on Android 10+ or by ChoosePhotoActivity after
                // storage permission on older versions.
                if (isCollageMode.value as Boolean) {
                    // 处于拼图模式，跳转至拼图页面
                    startActivity(Intent(this, CollageActivity::class.java))
                    finish()
                } else {
                    // 依据Android版本选择权限
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        // Android 10 及以上无需申请权限
                        permissionLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                    } else {
                        // Android 9 及以下申请存储权限
                        XXPermissions.with(this)
                            .permission(
                                *arrayOf(
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                            .request(
                                object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                        // Only navigates when every requested permission is
                                        // granted; a partial grant leaves the user on this screen.
                                        if (allGranted) {
                                            // 用户授予了存储权限，跳转到选择图片页
                                            startActivity(Intent(this@SaveResultActivity, ChoosePhotoActivity::class.java))
                                            finish()
                                        }
                                    }

                                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                        super.onDenied(permissions, doNotAskAgain)
                                    }
                                })
                    }
                }
            }

            binding.home -> {
                startActivity(Intent(this, HomeActivity::class.java)) // 返回首页
                finish()
            }

            binding.shareWs -> {
                // Each share branch stamps AppOpenAdManager.lastShownTime with the current time
                // before handing off to another app.
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()

                if (shareUri != Uri.EMPTY) {
                    ShareHelper.shareImage(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), shareUri)
                }
            }

            binding.shareIns -> {
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()

                if (shareUri != Uri.EMPTY) {
                    // Read once into a local so the Intent carries the same Uri the check above
                    // approved.
                    val uri = shareUri
                    try {
                        val pkg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        if (ShareHelper.isAppInstalled(this, pkg)) {
                            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
                            intent.setPackage(pkg)
                            startActivity(intent)
                        } else {
                            // Reached when the target app is not installed; any throw while
                            // building or starting the Intent shows the same message below.
                            val somethingWrongString = getString(R.string.something_wrong)

                            KTypeUtils.showToast(this, somethingWrongString)
                        }
                    } catch (e: Throwable) {
                        val somethingWrongString = getString(R.string.something_wrong)

                        KTypeUtils.showToast(this, somethingWrongString)
                    }
                }
            }

            binding.shareFb -> {
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()

                if (shareUri != Uri.EMPTY) {
                    ShareHelper.shareImage(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), shareUri)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is keyed by this class's simple name, so the same key is used here and in
        // onStop.
        NativeAdHolder.remove(SaveResultActivity::class.java.simpleName)
    }

    override fun onStop() {
        super.onStop()
        // Looked up by key rather than through adHolder, so this works from the registry even if
        // the lazy value was never read.
        val holder = NativeAdHolder.get(SaveResultActivity::class.java.simpleName)
        if (holder?.loadTime != null) {
            val now = System.currentTimeMillis()
            val loadTime = holder.loadTime!!
            // 广告加载超过 15 秒则销毁并重置
            if (abs((now - loadTime) / 1000) > 15L) {
                holder.nativeAd?.destroy()
                // Flags the holder for a fresh request, since the destroyed ad can no longer be
                // shown.
                holder.needsReload = true
                val adBinding = holder.binding
                if (adBinding != null) {
                    adBinding.root.findViewById<ShimmerFrameLayout>(R.id.sl)?.visibility = View.VISIBLE
                    adBinding.root.findViewById<FrameLayout>(R.id.ad_group)?.removeAllViews()
                    // CLOSE is neither LOADED nor REQUESTING, so the next initData starts a new
                    // request, and any in-flight callback is ignored.
                    holder.state = EAdState.CLOSE
                }
            }
        }
    }
}
