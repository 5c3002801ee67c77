/*
 * Runs a collage editing screen. It reads a list of photo paths from the launching intent, loads
 * them on an IO coroutine, and offers layout, ratio and background-colour pickers in RecyclerViews
 * next to a CollageView. Every clickable view registered in initData is handled by the single
 * onClickListener dispatcher, which compares the clicked view against binding fields. The
 * on-screen back button and the hardware back key share one order: leave swap mode first, then
 * clear a shape selection, and only then go through the interstitial ad manager. Saving either
 * rasterises the CollageView or runs a separate coroutine, depending on editMode.
 */
package com.misator.camera.activitys

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.GridSpacingDecoration
import app.ads.InterstitialAdManager
import app.adjust.CropFragment
import app.adapters.ColorAdapter
import app.adapters.LayoutAdapter
import app.adapters.PuzzleRatioAdapter
import contract.ImagePickContract
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import d6.LazyFactory
import app.audio.callback.AdManagerProvider
import app.camera.edit.PuzzleData
import app.camera.edit.PuzzleState
import results.Wrapper
import app.collage.drawing.ShapeTransformer as CollageShape
import storage.MmkvValueReader
import app.ads.KeyValueStore
import launcher.PhotoPickerLauncher
import app.collage.ShapeTemplateGroup
import app.camera.util2.ImageSaver
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import app.popup.DialogConfig
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityPuzzleBinding
import com.misator.camera.dialogs.EditNameDialog
import com.misator.camera.models.ImageInfo
import com.google.android.gms.ads.AdView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import com.tool.editor.data.entity.WorkEntity
import com.tool.editor.model.CollageWork
import com.tool.editor.wiget.CollageView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The activity is passed as the click listener to many views in initData, and those clicks arrive
 * in the onClickListener override below.
 */
class PuzzleActivity : BaseActivity<ActivityPuzzleBinding>() {
    companion object {
        /**
         * This is the intent extra key that initViews reads the photo path list from. Any screen
         * that starts this activity must put the list under the same key.
         */
        val extraPhotoPaths = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        init {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }
    }

    /**
     * Null until initViews reads the intent. The delete action replaces it with a shorter copy
     * before the photos are reloaded.
     */
    var photoPaths: ArrayList<String>? = null
    /**
     * The save action branches on this value: 0 or 2 draws the CollageView into a bitmap, and any
     * other value runs runPuzzleProcess.
     */
    var editMode = 0
    /**
     * While true, back (button or key) clears the collage selection and stays on the screen. This
     * flag is read here but never changed by this class.
     */
    var isShapeSelected = false
    var cropFragment: CropFragment? = null
    /**
     * Set when swap is tapped with a shape count other than two. It is cleared by the swap panel's
     * close button, the back button and the back key.
     */
    var isSwapMode = false
    var adView: AdView? = null
    /**
     * Width of the default display in pixels, taken in initData.
     */
    var screenWidth = 0
    var collageWork: CollageWork? = null
    var workEntity: WorkEntity? = null
    /**
     * Resolved from colour resources in initData, then passed with unselectedColor to the layout
     * and ratio adapters.
     */
    var selectedColor = 0
    var unselectedColor = 0
    var layoutAdapter: LayoutAdapter? = null
    var ratioAdapter: PuzzleRatioAdapter? = null
    var collageView: CollageView? = null
    /**
     * The span count of 6 must match the span argument given to the layout list's
     * GridSpacingDecoration, or the spacing would be computed for the wrong column count.
     */
    val layoutGridManager = GridLayoutManager(this, 6)
    /**
     * Seven columns, matching the GridSpacingDecoration for the colour grid.
     */
    val freestyleGridManager = GridLayoutManager(this, 7)
    /**
     * Orientation 0 is LinearLayoutManager.HORIZONTAL, so ratios scroll sideways.
     */
    val ratioLinearManager = LinearLayoutManager(this, 0, false)
    /**
     * Array order sets the tab positions: layout is tab 0, templates tab 1, free tab 2.
     */
    val tabTitleResIds: Array<Int> = arrayOf(
        com.misator.camera.R.string.layout,
        com.misator.camera.R.string.splintered_templates,
        com.misator.camera.R.string.free
    )
    /**
     * The integer passed to PuzzleActivityLambda selects which value each lazy produces. These
     * results are cast, so a mismatched type fails with ClassCastException on first access.
     */
    val thumbnailPool = LazyFactory.create { PuzzleActivityLambda(this, 6)() as PuzzleState }
    val stickerPool = LazyFactory.create { PuzzleActivityLambda(this, 7)() as PuzzleData }
    /**
     * Read through isAdFree as a Boolean; spanCountLazy is read through spanCount as a Number.
     */
    val adFreeLazy = LazyFactory.create(PuzzleActivityLambda(this, 3))
    val spanCountLazy = LazyFactory.create(PuzzleActivityLambda(this, 1))
    val imagePickerContract = LazyFactory.create(PuzzleActivityLambda(this, 8))

    // 修改布局UI
    fun changePizzleControllerUI(view: View) {
        // Both controllers are updated on every call, so a tap in one controller also changes the
        // other. For example, tapping puzzleController.tvLayout selects it, shows the layout grid
        // and hides that controller's ratio list; it also deselects both freestyle tabs, hides the
        // colour grid and shows the freestyle ratio list.
        binding.puzzleController.tvLayout.isSelected = view == binding.puzzleController.tvLayout
        binding.puzzleController.tvRatio.isSelected = view == binding.puzzleController.tvRatio
        binding.puzzleController.recycle.visibility =
            if (view == binding.puzzleController.tvLayout) View.VISIBLE else View.GONE
        binding.puzzleController.ratioRecycle.visibility =
            if (view == binding.puzzleController.tvLayout) View.GONE else View.VISIBLE

        binding.puzzleFreestyleController.tvBgColor.isSelected =
            view == binding.puzzleFreestyleController.tvBgColor
        binding.puzzleFreestyleController.tvRatio.isSelected =
            view == binding.puzzleFreestyleController.tvRatio
        binding.puzzleFreestyleController.recycle.visibility =
            if (view == binding.puzzleFreestyleController.tvBgColor) View.VISIBLE else View.GONE
        binding.puzzleFreestyleController.ratioRecycle.visibility =
            if (view == binding.puzzleFreestyleController.tvBgColor) View.GONE else View.VISIBLE
    }


    override fun initViews() {
        // The delete action repeats this same sequence of runOnUiThreadInit, new photoPaths and
        // loadPhotos when it rebuilds the collage.
        runOnUiThreadInit()
        this.photoPaths = getIntent().getStringArrayListExtra(extraPhotoPaths)
        loadPhotos()
    }

    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarColor(com.misator.camera.R.color.color_E5E5EA_282828)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(com.misator.camera.R.color.color_E5E5EA_282828)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
        val display = getWindowManager().getDefaultDisplay()
        // Only the width is kept; the height call's result is discarded.
        screenWidth = display.getWidth()
        display.getHeight()
        selectedColor = getResources().getColor(com.misator.camera.R.color.color_E5E5EA_282828)
        unselectedColor = getResources().getColor(com.misator.camera.R.color.white_282828)
        binding.puzzleController.tvLayout.setOnClickListener(this)
        binding.puzzleController.tvRatio.setOnClickListener(this)
        binding.puzzleController.tvRatio.setOnClickListener(this)
        binding.pizzleSelectLongOrWidth.verticalScreen.setOnClickListener(this)
        binding.pizzleSelectLongOrWidth.horizontalScreen.setOnClickListener(this)
        binding.name.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.puzzleImageEditController.reset.setOnClickListener(this)
        binding.puzzleImageEditController.swap.setOnClickListener(this)
        binding.puzzleImageEditController.delete.setOnClickListener(this)
        binding.puzzleImageEditController.crop.setOnClickListener(this)
        binding.puzzleImageEditController.vertical.setOnClickListener(this)
        binding.puzzleImageEditController.horizontal.setOnClickListener(this)
        binding.puzzleFreestyleController.tvBgColor.setOnClickListener(this)
        binding.puzzleFreestyleController.tvRatio.setOnClickListener(this)
        binding.puzzleSwap.close.setOnClickListener(this)

        // One tab is built per title resource. Passing tabCount == 0 as the setSelected flag
        // selects only the first tab added.
        for (resId in tabTitleResIds) {
            val tablayout = this.binding.tablayout
            val tab = this.binding.tablayout.newTab()
            val parent = tab.parent
            // newTab attaches the tab to its TabLayout, so the parent is present here. Its
            // resources are used to resolve the title text.
            if (parent == null) {
                throw IllegalArgumentException("Tab not attached to a TabLayout")
            }
            tab.setText(parent.getResources().getText(resId))
            tablayout.addTab(tab, tablayout.tabCount == 0)
        }
        // The whole tab bar is hidden when isAdFree returns true.
        binding.tablayout.visibility = if (isAdFree()) View.GONE else View.VISIBLE
        binding.tablayout.addOnTabSelectedListener(PuzzleTabSelectedListener(this))
        binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener(AdLayoutListener(this, 2))
        // These initial selections match the defaults that changePizzleControllerUI would produce
        // for tvLayout and tvBgColor.
        binding.puzzleController.tvLayout.setSelected(true)
        binding.puzzleFreestyleController.tvBgColor.setSelected(true)
        this.layoutAdapter = LayoutAdapter(
            this,
            ShapeTemplateGroup(),
            this.selectedColor,
            this.unselectedColor,
            this
        )
        this.ratioAdapter =
            PuzzleRatioAdapter(this, this.selectedColor, unselectedColor, CollageCallbackLambda(this, 1))
        val recyclerView = this.binding.puzzleController.recycle
        recyclerView.layoutManager = layoutGridManager
        // The dp sizes are converted to pixels and truncated by toInt, so a converted value of
        // 40.5 becomes 40.
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                6,
                ImageSaver.dpToPx(this, 16.0f).toInt(),
                ImageSaver.dpToPx(this, 10.0f).toInt()
            )
        )
        recyclerView.adapter = layoutAdapter

        val colorAdapter = ColorAdapter(
            PuzzleCallback(this, 0),
            PuzzleActivityLambda(this, 2)
        )
        val recyclerView2 = this.binding.puzzleFreestyleController.recycle
        recyclerView2.layoutManager = freestyleGridManager
        // The span argument of 7 matches freestyleGridManager; the spacing values differ from the
        // layout grid.
        recyclerView2.addItemDecoration(
            GridSpacingDecoration(
                7,
                ImageSaver.dpToPx(this, 10.0f).toInt(),
                ImageSaver.dpToPx(this, 15.0f).toInt()
            )
        )
        recyclerView2.adapter = colorAdapter
        // Both ratio lists share one ratioAdapter but each gets its own LinearLayoutManager. A
        // LayoutManager attached to a second RecyclerView makes RecyclerView throw
        // IllegalArgumentException.
        val recyclerView3 = this.binding.puzzleController.ratioRecycle
        recyclerView3.layoutManager = ratioLinearManager
        recyclerView3.adapter = ratioAdapter
        val recyclerView4 = this.binding.puzzleFreestyleController.ratioRecycle
        recyclerView4.layoutManager = LinearLayoutManager(this, 0, false)
        recyclerView4.adapter = ratioAdapter
        // Results are delivered only while this activity is at least STARTED, and the listener is
        // removed when it is destroyed. Each key routes to its own PuzzleFragmentResultListener
        // selector, 0 or 1.
        supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            this,
            PuzzleFragmentResultListener(this, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            this,
            PuzzleFragmentResultListener(this, 1)
        )
        // The ActivityResult API accepts registration only before the activity reaches STARTED.
        // Moving this call into a click handler would throw.
        val resultLauncher = registerForActivityResult(
            ImagePickContract(),
            Wrapper(20, this)
        )
        // The map is stored in the inherited listeners field, with the picker launcher under key
        // 1.
        val launchers = HashMap<Int, PhotoPickerLauncher>()
        listeners = launchers
        launchers[1] = PhotoPickerLauncher(resultLauncher)
    }

    // 修改尺寸
    fun updateOrientationSelection(view: View) {
        // Exactly one of rvLongImage and rvWideImage becomes visible when view is one of the two
        // orientation buttons. Any other view would hide both.
        binding.pizzleSelectLongOrWidth.verticalScreen.isSelected =
            view == binding.pizzleSelectLongOrWidth.verticalScreen
        binding.pizzleSelectLongOrWidth.horizontalScreen.isSelected =
            view == binding.pizzleSelectLongOrWidth.horizontalScreen
        binding.rvLongImage.visibility =
            if (view == binding.pizzleSelectLongOrWidth.verticalScreen) View.VISIBLE else View.GONE
        binding.rvWideImage.visibility =
            if (view == binding.pizzleSelectLongOrWidth.horizontalScreen) View.VISIBLE else View.GONE

    }

    fun loadPhotos() {
        // lifecycleScope cancels this IO job when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { puzzleSaveCoroutine(this@PuzzleActivity) }
    }

    val spanCount: Int
        get() {
        // Casting to Number before toInt accepts any numeric type that the lazy produces.
        return (spanCountLazy.value as Number).toInt()
    }

    fun isAdFree(): Boolean {
        return adFreeLazy.value as Boolean
    }

    override fun onClickListener(view: View) {
        // The branches are checked in order and only the first matching view is handled, so a view
        // listed in two branches would only reach the first.
        if (view == binding.puzzleFreestyleController.tvRatio || view == binding.puzzleFreestyleController.tvBgColor || view == binding.puzzleController.tvRatio || view == binding.puzzleController.tvLayout) {
            changePizzleControllerUI(view)
        } else if (view == binding.name) {
            // The name dialog closes on back or an outside tap and focuses its text field. With
            // destroyOnDismiss set, each tap on the name builds a fresh EditNameDialog.
            val dialogConfig = DialogConfig()
            dialogConfig.dismissOnBackPressed = true
            dialogConfig.dismissOnTouchOutside = true
            dialogConfig.autoDismiss = true
            dialogConfig.atView = null
            dialogConfig.watchView = null
            dialogConfig.isCenterHorizontal = false
            dialogConfig.offsetX = 0
            dialogConfig.enableDrag = true
            dialogConfig.moveUpToKeyboard = false
            dialogConfig.destroyOnDismiss = true
            dialogConfig.autoFocusEditText = true
            dialogConfig.hasBlurBackground = false
            dialogConfig.hasShadowBackground = true
            val popupView: BasePopupView = EditNameDialog(
                this,
                PuzzleCallback(this, 1)
            )
            popupView.popupInfo = dialogConfig
            popupView.show()
        } else if (view == binding.back) {
            // Leaving swap mode restores the image edit controller and consumes this back press.
            if (this.isSwapMode) {
                binding.puzzleSwap.main.visibility = View.GONE
                binding.puzzleImageEditController.main.visibility = View.VISIBLE
                this.isSwapMode = false
                return
            }

            // A selected shape is cleared instead of leaving; isShapeSelected itself is not reset
            // here.
            if (this.isShapeSelected) {
                collageView?.let { shapeView ->
                    shapeView.clearShapeSelection()
                }
                return
            }

            val interstitialAd = InterstitialAdManager.interstitialAd
            // The continuation passed to the ad manager invokes PuzzleActivityLambda selector 5's
            // sibling, selector 4, which the hardware back path replaces with selector 5.
            InterstitialAdManager.show(
                this
            ) { PuzzleActivityLambda(this, 4)() }
        } else if (view == binding.save) {
            if (!isAdFree()) {
                val config = KeyValueStore.getConfig()
                val key = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                val defaultValue: Int = 0
                val valueClass = Int::class
                val number: Number = if ((valueClass == String::class)) {
                    val stored = config.mmkv().decodeString(key, (defaultValue as Any) as String)
                        ?: throw NullPointerException(StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ))
                    (stored as Any) as Int
                } else if ((valueClass == Int::class)) {
                    MmkvValueReader.readInt(0, config.mmkv(), key)
                } else if ((valueClass == Boolean::class)) {
                    val mmkv: MMKV = config.mmkv()
                    (MmkvValueReader.readBoolean((defaultValue as Any) as Boolean, mmkv, key) as Any) as Int
                } else if ((valueClass == Long::class)) {
                    val mmkv: MMKV = config.mmkv()
                    (MmkvValueReader.readLong((defaultValue as Any) as Long, mmkv, key) as Any) as Int
                } else if ((valueClass == Float::class)) {
                    val mmkv: MMKV = config.mmkv()
                    (MmkvValueReader.readFloat((defaultValue as Any) as Float, mmkv, key) as Any) as Int
                } else {
                    if (valueClass != Double::class) {
                        throw IllegalArgumentException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }
                    val mmkv: MMKV = config.mmkv()
                    (MmkvValueReader.readDouble((defaultValue as Any) as Double, mmkv, key) as Any) as Int
                }
                val count = number.toInt() + 1
                val config2 = KeyValueStore.getConfig()
                val key2 = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                config2.put(count, key2)
            }
            // Clearing the selection before drawing lets the bitmap capture the collage with no
            // shape selected. Drawing happens on the main thread, and only the save of the
            // finished bitmap runs on IO.
            if (this.editMode == 0 || this.editMode == 2) {
                collageView?.clearShapeSelection()
                val width = collageView!!.width
                val height = collageView!!.height
                // ARGB_8888 uses 4 bytes per pixel, so a 1080×1440 view needs about 6.2 MB.
                // createBitmap throws IllegalArgumentException when either dimension is 0.
                val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                collageView!!.draw(canvas)
                lifecycleScope.launch(Dispatchers.IO) { saveCollage(this@PuzzleActivity, createBitmap) }
            } else {
                // This runs on lifecycleScope's main dispatcher and receives the launched
                // coroutine's scope.
                lifecycleScope.launch { runPuzzleProcess(this, this@PuzzleActivity) }
            }
        } else if (view == binding.pizzleSelectLongOrWidth.horizontalScreen || view == binding.pizzleSelectLongOrWidth.verticalScreen) {
            this.updateOrientationSelection(view)
        } else if (view == binding.puzzleImageEditController.reset) {
            if (collageView != null) {
                // An index of -1 means no shape is selected. Reset reloads the selected shape and
                // every neighbour returned in list, then schedules a redraw with postInvalidate.
                val i = collageView!!.currentShapeIndex
                if (i >= 0) {
                    val shapes = collageView!!.shapes
                    (shapes.get(i) as CollageShape).reloadState()
                    val list = ArrayList<Int>()
                    val list2 = ArrayList<Int>()
                    val shapeIndex = collageView!!.currentShapeIndex
                    collageView!!.collectNeighborings(shapeIndex, list2, list)
                    for (neighborIndex in list) {
                        ((shapes.get(neighborIndex.toInt())) as CollageShape).reloadState()
                    }
                    collageView!!.postInvalidate()
                }
            }
        } else if (view == binding.puzzleImageEditController.delete) {
            if (collageView != null) {
                // Paths are rebuilt in state order and the entry at the selected shape's index is
                // removed, so state order must match shape index. For example, [a, b, c] with
                // index 1 becomes [a, c], and the collage reloads from scratch.
                if (collageView!!.currentShapeIndex != -1) {
                    val collection = collageView!!.work.states.states
                    val arrayList = ArrayList<String>(collection.size)
                    val iterator2 = collection.iterator()
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break
                        }
                        arrayList.add((iterator2.next().photo)!!)
                    }
                    val list = arrayList.toMutableList()
                    list.removeAt(collageView!!.currentShapeIndex)
                    photoPaths = ArrayList(list)
                    binding.puzzleImageEditController.delete.isSelected = true
                    runOnUiThreadInit()
                    loadPhotos()
                }
            }
        } else if (view == binding.puzzleImageEditController.crop) {
            if (collageWork != null) {
                val list2 = collageWork!!.states?.states
                if (list2 != null && collageView != null) {
                    val collection = collageView!!.currentShapeIndex
                    // Bounds check against the state list: with 3 states, indices 0 to 2 pass and
                    // 3 is rejected.
                    if (list2.isNotEmpty() && collection <= list2.size - 1 && collection >= 0) {
                        val str = list2.get(collageView!!.currentShapeIndex)
                            .photo
                        if (str != null) {
                            // The crop fragment replaces whatever is in framelayout, and the field
                            // keeps a reference to it.
                            binding.framelayout.visibility = View.VISIBLE
                            cropFragment = AdManagerProvider.createCropFragment(
                                ImageInfo(path = str),
                                true
                            )
                            val b = supportFragmentManager.beginTransaction()
                            if (cropFragment != null) {
                                b.replace(binding.framelayout.id, cropFragment!!, null)
                            }
                            b.commit()
                        }
                    }
                }
            }
        } else if (view == binding.puzzleImageEditController.vertical) {
            // The vertical button sends action code 5 and the horizontal button sends 4;
            // CollageView interprets these codes.
            collageView!!.applyEditAction(5)
        } else if (view == binding.puzzleImageEditController.horizontal) {
            collageView!!.applyEditAction(4)
        } else if (view == binding.puzzleSwap.close) {
            isSwapMode = false
            binding.puzzleSwap.main.visibility = View.GONE
            binding.puzzleImageEditController.main.visibility = View.VISIBLE
        } else if (view == binding.puzzleImageEditController.swap) {
            // With exactly two shapes, tapping swap exchanges states 0 and 1 directly. Any other
            // count, such as three photos, opens the swap panel so the user can choose.
            if (collageView!!.shapes.size == 2) {
                collageView!!.work.states.swap(0, 1)
                collageView!!.clearShapeSelection()
            } else {
                this.isSwapMode = true
                binding.puzzleSwap.main.visibility = View.VISIBLE
                binding.puzzleImageEditController.main.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // The AdView is destroyed before super.onDestroy.
        val adView = this.adView
        adView?.destroy()
        super.onDestroy()
        // Bitmaps in both lazy pools are recycled only when ad-free status is off. Null or already
        // recycled bitmaps are skipped, and recycled ones can no longer be drawn.
        if (!isAdFree()) {
            val thumbnailBackgrounds = (stickerPool.value as PuzzleData).items

            for (thumb in thumbnailBackgrounds) {
                if (thumb.bitmap != null && !thumb.bitmap!!.isRecycled) {
                    thumb.bitmap!!.recycle()
                }
            }

            val previews = (thumbnailPool.value as PuzzleState).items

            for (img in previews) {
                if (img.bitmap != null && !img.bitmap!!.isRecycled) {
                    img.bitmap!!.recycle()
                }
            }
        }
    }

    val isSaving = AtomicBoolean(false)

    override fun onKeyUp(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Key code 4 is KeyEvent.KEYCODE_BACK. This mirrors the back-button branch, returning
        // false for the swap and selection cases and true once the ad path starts.
        if (keyCode == 4) {
            if (this.isSwapMode) {
                binding.puzzleSwap.main.visibility = View.GONE
                binding.puzzleImageEditController.main.visibility = View.VISIBLE
                this.isSwapMode = false
                return false
            }

            if (this.isShapeSelected) {
                collageView?.let { shapeView ->
                    shapeView.clearShapeSelection()
                }
                return false
            }

            val interstitialAd = InterstitialAdManager.interstitialAd
            InterstitialAdManager.show(
                this
            ) { PuzzleActivityLambda(this, 5)() }
            return true
        } else {
            return super.onKeyUp(keyCode, keyEvent)
        }
    }

    override fun onPause() {
        // The AdView is paused before super.onPause and resumed after super.onResume, keeping its
        // lifecycle paired with the activity's.
        this.adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    /**
     * Built from PuzzleActivityLambda with selector 0.
     */
    val backPressCallback = PuzzleActivityLambda(this, 0)
}
