/*
 * Lets the user collect images from device albums into a selection and pass their paths on.
 * initData sets up click handling, a horizontal strip backed by selectAdapter and a four-column
 * grid backed by gridAdapter. Picking an album through AlbumDialog makes CollageCallbackLambda
 * reload imageList. selectAdapter.photos is the shared selection: addItem appends to it, tvClear
 * empties it and updateSelectedCount shows it in the bottom bar cl. Pressing next checks the count
 * against pickerOptions, then either returns the paths with setResult in single-choice mode or
 * starts PuzzleActivity with them, finishing in both cases.
 */
package com.misator.camera.activitys

import app.adapters.CollageAdapter
import app.adapters.ContentAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.callback.ActivityCallbackLambda
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityCollageBinding
import com.misator.camera.dialogs.AlbumDialog
import com.google.android.gms.ads.AdView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.tool.selector.model.PickerOptions
import app.ads.GridSpacingDecoration
import camera.compat.MultiRoleWrapper
import app.di.ActivityLauncher
import app.ref.ActivityRef
import listeners.Wrapper
import app.model.ImageModel
import app.model.PhotoModel
import app.popup.DialogConfig
import app.progress.ActionLambda
import launcher.PhotoPickerLauncher
import com.lxj.xpopup.enums.PopupAnimation
import app.camera.util2.ImageSaver as BitmapSaver
import app.camera.util2.StringDecoder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class CollageActivity : BaseActivity<ActivityCollageBinding>() {
	/**
	 * Grid of album images; it is notified after every clear of the selection.
	 */
	var gridAdapter: CollageAdapter? = null
	/**
	 * Holds the selection in photos, which the next handler, tvClear, addItem and
	 * updateSelectedCount read or change. It is set in initData, so the !! dereferences in those
	 * paths throw if they run earlier.
	 */
	var selectAdapter: ContentAdapter? = null

	var pickLauncher: PhotoPickerLauncher? = null

	/**
	 * Nullable; the lifecycle overrides use ?. so pause, resume and destroy are skipped while it
	 * is null.
	 */
	var adView: AdView? = null // AdMob 广告视图


	/** 图片选择参数配置 */
	val pickerOptions: PickerOptions = PickerOptions().apply {
		canFinish = false // 禁用自动关闭
	}

	/**
	 * The same list object is handed to PhotoListLoader on each album switch.
	 */
	var imageList: ArrayList<PhotoModel> = ArrayList<PhotoModel>()

	/** 所有相册列表 */
	val albumList = ArrayList<ImageModel>()

	/** 是否为单选模式 */
	val singleChoice: kotlin.Lazy<Boolean?> = lazy { ActionLambda(kind = 22, target = this)() as Boolean? }

	val requesting: AtomicBoolean = AtomicBoolean(false)

	/** 单张图片最大文件大小限制：20MB */
	val maxFileSize: Long = (20 * 1024 * 1024).toLong()

	override fun initViews() {
		// The outcome of the permission request goes to Wrapper kind 19 with this activity.
		XXPermissions.with(this)
			.permission(
				StringDecoder.decode(byteArrayOf(), byteArrayOf()),
				StringDecoder.decode(byteArrayOf(), byteArrayOf())
			)
			.request(Wrapper(19, this@CollageActivity))
	}

	override fun initData() {
		// 设置系统栏样式
		val immersionBar = ImmersionBar.with(this)
		immersionBar.transparentStatusBar()
		immersionBar.statusBarColor(R.color.black)
		immersionBar.statusBarDarkFont(true)
		immersionBar.navigationBarColor(R.color.black)
		immersionBar.navigationBarDarkIcon(true)
		// ImmersionBar applies the settings above only when init() runs, so it has to come last.
		immersionBar.init()
		(binding as ActivityCollageBinding).back.setOnClickListener(this)
		(binding as ActivityCollageBinding).albumName.setOnClickListener(this)
		(binding as ActivityCollageBinding).next.setOnClickListener(this)
		(binding as ActivityCollageBinding).tvClear.setOnClickListener(this)

		// 初始化选中图片的横向 RecyclerView
		val holder = ActivityRef(20, this@CollageActivity)
		selectAdapter = ContentAdapter().apply {
			source = this@CollageActivity
			scissorsSource = holder
			data = ArrayList<PhotoModel?>()
		}
		with((binding as ActivityCollageBinding).selectRecyclerview) {
			layoutManager = LinearLayoutManager(this@CollageActivity, RecyclerView.HORIZONTAL, false)
			adapter = selectAdapter
		}

		// 初始化图片网格列表的 RecyclerView
		val wrapper = MultiRoleWrapper(18, this@CollageActivity)
		gridAdapter = CollageAdapter(this@CollageActivity, wrapper)
		with((binding as ActivityCollageBinding).recyclerview) {
			// Four columns, matching the span count given to GridSpacingDecoration, with 8 dp
			// converted to pixels for both spacing values.
			layoutManager = GridLayoutManager(this@CollageActivity, 4) // 4 列网格
			addItemDecoration(
				GridSpacingDecoration(
					4,
					BitmapSaver.dpToPx(this@CollageActivity, 8f).toInt(),
					BitmapSaver.dpToPx(this@CollageActivity, 8f).toInt()
				)
			)
			adapter = gridAdapter?.apply {
				pendingActivity = this@CollageActivity
			}
		}

		// 如果是单选模式，限制只能选 1 张
		if (singleChoice.value!!) {
			// singleChoice is computed once on first access, and a null result makes its !! throw.
			// Setting both limits to 1 means next only proceeds with exactly one photo.
			pickerOptions.maxLimit = 1
			pickerOptions.minLimit = 1
		}

		// 注册 Activity 结果回调
		pickLauncher = PhotoPickerLauncher(registerForActivityResult(CameraCaptureContract(1), Wrapper(9, this@CollageActivity)))

		// 监听广告容器布局完成事件
		(binding as ActivityCollageBinding).adViewContainer.getViewTreeObserver()
			.addOnGlobalLayoutListener(AdLayoutListener(this@CollageActivity, 0))
	}

	/**
	 * Branches by comparing the clicked view with the binding views; any other view does nothing.
	 */
	override fun onClickListener(view: View) {
		// 点击专辑名称 → 弹出专辑选择对话框
		if (view == (binding as ActivityCollageBinding).albumName) {
			// The dialog gets the album list, the current album name and a kind-0
			// CollageCallbackLambda that loads the chosen album.
			val dialog: BasePopupView = AlbumDialog(
				this@CollageActivity,
				albumList,
				(binding as ActivityCollageBinding).albumName.text.toString(),
				CollageCallbackLambda(this@CollageActivity, 0)
			)
			// ---- 构建 XPopup 弹出配置 ----
			val config = DialogConfig()
			config.hasShadowBg = true
			config.dismissOnBackPressed = true
			config.dismissOnTouchOutside = true
			config.atView = null
			config.popupPosition = null
			config.hasStatusBar = false
			config.isDestroyOnDismiss = true
			config.isThreadDismiss = false
			config.popupAnimation = null as PopupAnimation?
			config.isRequestFocus = false
			config.isFocusable = true
			config.isClipChildren = false
			config.isDarkTheme = false
			// Caps the popup at half the screen width, e.g. 540 px on a 1080 px wide screen.
			config.maxWidth = resources.displayMetrics.widthPixels / 2
			config.lifecycle = lifecycle
			// Replaces the null set above, so the popup is anchored to albumName.
			config.atView = (binding as ActivityCollageBinding).albumName
			// The config is attached before show() so the popup is built with it.
			dialog.popupInfo = config
			dialog.show()
		} else if (view == (binding as ActivityCollageBinding).back) {
			// 点击返回按钮 → 结束当前页面
			finish()
		} else if (view == (binding as ActivityCollageBinding).next) {
			// 下一步：将选中的图片列表传递给拼接页面
			val selectedCount: Int = selectAdapter!!.photos.size
			val options = pickerOptions
			// 校验选中的张数是否在 [minLimit, maxLimit] 范围内
			if (selectedCount < options.minLimit) return
			// A count outside the range returns with no feedback; with min and max both 1, zero or
			// two photos leave the screen unchanged.
			if (selectedCount > options.maxLimit) return

			val selectedList: MutableList<PhotoModel?> = selectAdapter!!.photos
			for (photo in selectedList) {
				StringDecoder.decode(byteArrayOf(), byteArrayOf())
				StringDecoder.decode(byteArrayOf(), byteArrayOf())
				photo!!.path
			}

			// 将选中图片的路径收集为 ArrayList<String>
			val io = ArrayList<String?>()
			// Every selected entry must be non-null, or the !! throws before anything is cleared.
			val selectedImages: MutableList<PhotoModel?> = selectAdapter!!.photos
			for (photo in selectedImages) {
				io.add(photo!!.path)
			}

			// 清空选中列表和 UI
			selectAdapter?.let {
				// The selection is emptied before leaving. cl is hidden directly instead of
				// through updateSelectedCount, so the count text is not refreshed.
				it.photos.clear()
				it.notifyDataSetChanged()
			}
			gridAdapter?.notifyDataSetChanged() // 通知网格刷新
			(binding as ActivityCollageBinding).cl.visibility = View.GONE

			// Single-choice mode answers the caller with result code 1 and the path list; 1
			// differs from RESULT_OK, which is -1.
			if (singleChoice.value!!) {
				// 单选模式：通过 setResult 返回路径列表后关闭
				setResult(
					1,
					Intent().putStringArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), io)
				)
				finish()
			} else {
				// 多选模式：启动拼图页面，通过 Intent extras 传递图片路径列表
				val bundleFiller = ActivityCallbackLambda(5, io)
				// ActivityCallbackLambda kind 5 holds the path list and writes it into the bundle
				// that becomes the intent extras.
				val intent = Intent(this@CollageActivity, PuzzleActivity::class.java)
				val bundle = Bundle()
				bundleFiller.invoke(bundle)
				intent.putExtras(bundle)
				startActivity(intent)
				// Finishing right after startActivity removes this screen from the back stack, so
				// going back from PuzzleActivity does not return here.
				finish()
			}
		} else if (view == (binding as ActivityCollageBinding).tvClear) {
			// 点击清空按钮 → 清空已选列表
			selectAdapter?.let {
				it.photos.clear()
				it.notifyDataSetChanged()
			}
			gridAdapter?.notifyDataSetChanged()
			// After clearing, this hides cl and sets the count text to zero selected.
			updateSelectedCount()
		}
	}

	override fun onDestroy() {
		// The ad view is destroyed before the superclass teardown. It is paused before
		// super.onPause() and resumed after super.onResume().
		adView?.destroy()
		super.onDestroy()
	}

	override fun onPause() {
		adView?.pause()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		adView?.resume()
	}

	/**
	 * 更新底部栏的已选数量文本。
	 * 同时根据已选数量控制 cl 的可见性：
	 * - 有选中项 → 显示（VISIBLE）
	 * - 无选中项 → 隐藏（GONE）
	 */
	fun updateSelectedCount() {
		// The format string receives maxLimit and then the current size, e.g. 1 and 1 in
		// single-choice mode after one pick.
		if (selectAdapter!!.photos.isNotEmpty()) {
			(binding as ActivityCollageBinding).cl.visibility = View.VISIBLE
		} else {
			(binding as ActivityCollageBinding).cl.visibility = View.GONE
		}
		// 显示最大可选数与已选数量
		(binding as ActivityCollageBinding).tvClear.text = getString(
			R.string.select_1_to_100_images_d,
			pickerOptions.maxLimit,
			selectAdapter?.photos?.size
		)
	}

	/**
	 * 往底部栏添加一个选中的图片项。
	 * 前置检查：文件大小不得超过 20MB。
	 * 通过后：在 selectAdapter 的数据源中追加，通知 RecyclerView 插入，
	 * 然后执行传入的回调 Runnable。
	 */
	fun addItem(photo: PhotoModel, runnable: Runnable) {
		// maxFileSize is 20 * 1024 * 1024 = 20,971,520 bytes; a larger file is rejected silently
		// and runnable never runs. File.length() returns 0 for a missing path, so such a photo
		// passes this check.
		if (File(photo.path).length() > maxFileSize) return
		val adapter = selectAdapter
		val items = adapter!!.photos
		items.add(photo)
		// Notifies only the appended position, e.g. index 2 when the list grows to three.
		adapter.notifyItemInserted(items.size - 1)
		// Runs only after the photo is in the list and the strip has been notified.
		runnable.run()
	}

	companion object {
		init {
			StringDecoder.decode(byteArrayOf(), byteArrayOf())
		}

		val logger = ActivityLauncher(3)
	}
}
