/*
 * A bottom popup of camera settings that reads saved choices from KeyValueStore when it is built
 * and writes a new choice back each time one is tapped. onCreate binds the layout, attaches this
 * class as the click listener for every control, and restores the timer, grid, resolution, ratio
 * and focus selections. onClick then sends each tap to its own branch, which changes the selection
 * state, the label text, the stored value and, where a CameraController is present, the camera.
 * The resolution and ratio data come from CameraUtils through getters that compute them again on
 * every read.
 */
package com.misator.camera.dialogs

import app.adapters.AbstractItemHolder
import app.ads.KeyValueStore
import app.camera.holder.CameraConfig
import app.camera.settings.CameraController
import app.camera.util2.StringDecoder
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import camera.switchmaps.ImageSize
import com.misator.camera.R
import com.misator.camera.databinding.DialogCameraControlBinding
import com.misator.camera.models.FocusMode
import com.bumptech.glide.c_2
import com.lxj.xpopup.core.BottomPopupView

/**
 * The popup handles its own clicks. The General and Pro tabs switch which group of controls is
 * visible, and every other control changes one camera setting.
 */
@SuppressLint("ViewConstructor")
class CameraControlPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    private lateinit var binding: DialogCameraControlBinding
    /**
     * The popup inflates this layout, and onCreate binds it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_camera_control
    }

    /**
     * The height is capped at 70% of the value returned by c_2.j(), truncated to an Int. For
     * example, 2000 gives 1400.
     */
    override fun getMaxHeight(): Int {
        return (c_2.j() * 0.7).toInt()
    }


    override fun onCreate() {
        // Every tab click calls onCreate again, so the binding and listeners are set up again each
        // time and the saved state is reread.
        binding = DialogCameraControlBinding.bind(popupImplView)
        binding.tvGeneral.isSelected = true
        binding.tvGeneral.setOnClickListener(this)
        binding.tvPro.setOnClickListener(this)
        binding.left.setOnClickListener(this)
        binding.imgGridLeft.setOnClickListener(this)
        binding.right.setOnClickListener(this)
        binding.imgGridRight.setOnClickListener(this)
        binding.imgTimerClose.setOnClickListener(this)
        binding.imgTimerThree.setOnClickListener(this)
        binding.imgTimerNine.setOnClickListener(this)
        binding.imgRatio34.setOnClickListener(this)
        binding.imgRatio169.setOnClickListener(this)
        binding.imgRatio11.setOnClickListener(this)
        binding.imgRatioFull.setOnClickListener(this)
        binding.imgFocusModeAuto.setOnClickListener(this)
        binding.imgFocusModePicture.setOnClickListener(this)
        binding.imgFocusModeInfinity.setOnClickListener(this)
        binding.imgFocusModeMacro.setOnClickListener(this)

        // The focus group's child count is read here and passed to restoreFocusModeSelection, so
        // every child in the group is checked.
        val focusItemCount = binding.llFocusModeGroup.childCount

        val countDown =
            KeyValueStore.instance.get(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        if (countDown == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            binding.tvTimeNum.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            binding.tvTimeNum.text = "$countDown"
        }
        // This loop only sets a child to selected when its tag matches the saved countdown. It
        // never clears the other children; the timer branch of onClick does that.
        for (j in 0 until binding.timerGroup.childCount) {
            val itemView = binding.timerGroup.getChildAt(j)
            if (itemView.tag == countDown) {
                itemView.isSelected = true
            }
        }


        // indexOf finds the first match in gridListMode, and -1 is raised to 0. For example, a
        // saved MODE_GRID1 gives index 2 and the label "16:9". A saved MODE_GRID4 matches index 0,
        // not 5. When the saved value equals the decoded default, the label is forced to
        // gridList[0].
        binding.tvGrid.text =
            KeyValueStore.instance.get(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).also { gridIndex = gridListMode.indexOf(it).coerceAtLeast(0) }
                .takeIf { it == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.let { gridList[0] }
                ?: gridList[gridIndex]

        // If a key contains the saved camera value, that key becomes the resolution label and its
        // index is stored. If several keys match, the last one in map order wins. With no
        // resolutions, the label and both arrows are hidden.
        if (map.isEmpty().not()) {
            map.entries.forEach { (key, value) ->
                val cameraInfo =
                    KeyValueStore.instance.get(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config?.cameraInfo?.value,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                key.takeIf { it.contains(cameraInfo) }?.run {
                    binding.resolution.text = this
                    binding.tvResolution.text = value.first
                    resolutionIndex = resolutionList.indexOf(this)
                }
            }
        } else {
            binding.resolution.visibility = GONE
            binding.left.visibility = GONE
            binding.right.visibility = GONE
        }


        // updateRatioSelection runs first so that the ratio state is restored even when the focus
        // restore returns early.
        updateRatioSelection()
        // A true result from restoreFocusModeSelection makes onCreate return here, so the scenes
        // grid is set up only when it returns false.
        if (restoreFocusModeSelection(focusItemCount)) {
            return
        }

        binding.recycle.run {
            // The scenes grid uses three columns.
            layoutManager = GridLayoutManager(context, 3)
            adapter = scenesAdapter
            scenesAdapter.dataChanged(ArrayList())
        }


    }

    /**
     * gridIndex is the position in gridListMode and gridList, which stay aligned by index.
     * onCreate sets it before either arrow can use it.
     */
    private var gridIndex = 4

    /**
     * This list has six entries. MODE_GRID4 appears at both ends, so each of the six labels in
     * gridList has a matching entry.
     */
    private val gridListMode: List<String>
        get() = listOf(
            MODE_GRID4,
            MODE_GRID0,
            MODE_GRID1,
            MODE_GRID2,
            MODE_GRID3,
            MODE_GRID4
        )
    private val gridList: List<String>
        get() = listOf(
            "OFF", "1:1", "16:9", "9:16", "4:3", "3:4"
        )

    /**
     * This getter returns null on every read.
     */
    private val config: CameraConfig?
        get() = null

    /**
     * The keys are the resolution labels. Each value pairs the string used for the preview ratio
     * and storage with the ImageSize given to setImageCapture.
     */
    private val map: Map<String, Pair<String, ImageSize>>
        get() {
            return CameraUtils.getResolution(config, context)
        }


    /**
     * resolutionIndex is an index into resolutionList. onCreate sets it from the saved resolution,
     * and the left and right arrows move it by one.
     */
    private var resolutionIndex = 0

    /**
     * The list is a fresh copy of the map's keys in iteration order. Its indexes therefore match
     * resolutionIndex only while CameraUtils returns the same order.
     */
    private val resolutionList: List<String>
        get() {
            return ArrayList<String>().apply {
                addAll(map.keys)
            }
        }


    /**
     * This maps a ratio view's tag to its candidate ImageSizes. setRatioOnclick uses the first
     * one.
     */
    private val ratioMap: Map<String, List<ImageSize>>
        get() {
            return CameraUtils.getRatios(config, context)
        }

    override fun onClick(v: View) {
        // onCreate runs before the tab flags are set because it marks tvGeneral as selected, and
        // these two lines then override that.
        if (v == binding.tvPro || v == binding.tvGeneral) {
            onCreate()
            binding.tvPro.isSelected = v == binding.tvPro
            binding.tvGeneral.isSelected = v == binding.tvGeneral

            binding.llGeneralGroup.visibility = if (v == binding.tvGeneral) View.VISIBLE else View.GONE
            binding.proGroup.visibility = if (v == binding.tvPro) View.VISIBLE else View.GONE
        } else if (v == binding.imgGridLeft) {
            // The left arrow stops at index 0. For example, from index 2 it writes
            // gridListMode[1], shows "1:1" and leaves gridIndex at 1.
            gridIndex.takeIf { it != 0 }?.let {
                KeyValueStore.instance.set(
                    gridListMode[it - 1], StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                binding.tvGrid.text = gridList[it - 1]
                gridIndex -= 1
            }

        } else if (v == binding.imgGridRight) {
            // The right arrow stops at the last index, which is gridList.size - 1, or 5.
            gridIndex.takeIf { it < gridList.size - 1 }?.let {
                KeyValueStore.instance.set(
                    gridListMode[it + 1], StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                binding.tvGrid.text = gridList[it + 1]
                gridIndex += 1
            }

        } else if (v == binding.left) {
            config.run {
                // resolutionIndex is decremented before setImageCapture reads it, so
                // map[resolutionList[resolutionIndex]] is the same entry as it - 1.
                resolutionIndex.takeIf { it != 0 }?.let {
                    binding.resolution.text = resolutionList[it - 1]
                    resolutionIndex -= 1
                    map[resolutionList[it - 1]].toString()
                    resolutionIndex.toString()
                    // The chosen entry's first value is applied as the preview ratio and then
                    // saved under a key built from the decoded prefix and the camera info value.
                    map[resolutionList[it - 1]]!!.first.let { first ->
                        config?.setPreviewRatio(first)
                        (config as? CameraController)?.setImageCapture(map[resolutionList[resolutionIndex]]?.second!!)
                        KeyValueStore.instance.set(
                            first,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config?.cameraInfo?.value
                        )
                    }
                }
            }
        } else if (v == binding.right) {
            config.run {
                // This mirrors the left arrow, moving up until the last index. Here the value is
                // saved before the image capture size is applied.
                resolutionIndex.takeIf { it < resolutionList.size - 1 }?.let {
                    binding.resolution.text = resolutionList[it + 1]
                    resolutionIndex += 1
                    map[resolutionList[it + 1]].toString()
                    resolutionIndex.toString()
                    map[resolutionList[it + 1]]!!.first.let { first ->
                        config?.setPreviewRatio(first)
                        KeyValueStore.instance.set(
                            first,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config?.cameraInfo?.value
                        )
                        (config as? CameraController)?.setImageCapture(map[resolutionList[resolutionIndex]]?.second!!)
                    }
                }
            }
        } else if (v == binding.imgTimerClose || v == binding.imgTimerThree || v == binding.imgTimerNine) {
            // Exactly one timer view stays selected. Its tag is saved and also becomes the
            // countdown label that onCreate later restores.
            binding.imgTimerClose.isSelected = v == binding.imgTimerClose
            binding.imgTimerThree.isSelected = v == binding.imgTimerThree
            binding.imgTimerNine.isSelected = v == binding.imgTimerNine
            KeyValueStore.instance.set(v.tag.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding.tvTimeNum.text = "${v.tag}"
        } else if (v == binding.imgRatio34 || v == binding.imgRatio169 || v == binding.imgRatio11 || v == binding.imgRatioFull) {
            setRatioOnclick(v)
        } else if (v == binding.imgFocusModeAuto || v == binding.imgFocusModeMacro || v == binding.imgFocusModePicture || v == binding.imgFocusModeInfinity) {
            binding.imgFocusModeAuto.isSelected = v == binding.imgFocusModeAuto
            binding.imgFocusModeMacro.isSelected = v == binding.imgFocusModeMacro
            binding.imgFocusModePicture.isSelected = v == binding.imgFocusModePicture
            binding.imgFocusModeInfinity.isSelected = v == binding.imgFocusModeInfinity
            binding.tvFocusModeName.text = "${v.tag}"
            (config as? CameraController)?.setFocusMode(FocusMode.valueOf(v.tag.toString()))
            KeyValueStore.instance.set(
                v.tag.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * When the saved flag is true, the focus group's third child is selected and true is returned
     * without checking the other children. Otherwise each child is selected only if its tag equals
     * the saved focus value, and false is returned.
     */
    fun restoreFocusModeSelection(totalCount: Int): Boolean {
        val fixedSelection =
            KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        if (fixedSelection) {
            binding.llFocusModeGroup.getChildAt(2).isSelected = true
            return true
        }
        for (index in 0 until totalCount) {
            val child = binding.llFocusModeGroup.getChildAt(index)
            val tag = child.tag.toString()
            val configValue = KeyValueStore.instance.get(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            child.isSelected = configValue == tag
        }
        return false
    }

    fun updateRatioSelection() {
        // The saved ratio is used twice: each ratio view is selected only if its tag equals it,
        // and it is shown unchanged as the ratio label.
        val img = KeyValueStore.instance.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        binding.imgRatio11.isSelected = binding.imgRatio11.tag.toString() == img
        binding.imgRatio34.isSelected = binding.imgRatio34.tag.toString() == img
        binding.imgRatio169.isSelected = binding.imgRatio169.tag.toString() == img
        binding.imgRatioFull.isSelected = binding.imgRatioFull.tag.toString() == img
        binding.tvRatioNum.text = img
    }

    /**
     * The selection always moves to the tapped view, even when no size exists for its ratio.
     */
    private fun setRatioOnclick(v: View) {
        binding.imgRatio34.isSelected = v == binding.imgRatio34
        binding.imgRatio169.isSelected = v == binding.imgRatio169
        binding.imgRatio11.isSelected = v == binding.imgRatio11
        binding.imgRatioFull.isSelected = v == binding.imgRatioFull
        // This empty list is the fallback when ratioMap has no entry for a tag, so getOrNull(0)
        // then gives null.
        val imageSize: List<ImageSize> = emptyList()
        when (v) {
            binding.imgRatio34 -> {
                // When the tag has at least one size, the first size is applied and the label
                // becomes the tag. When it has none, let returns null, so the label is set to
                // null.
                binding.tvRatioNum.text =
                    (ratioMap[binding.imgRatio34.tag.toString()] ?: imageSize).getOrNull(0)?.let {
                        (config as CameraController).updateImageRatio(it)
                        binding.imgRatio34.tag.toString()
                    }
            }

            binding.imgRatio169 -> {
                binding.tvRatioNum.text =
                    (ratioMap[binding.imgRatio169.tag.toString()] ?: imageSize).getOrNull(0)?.let {
                        (config as CameraController).updateImageRatio(it)
                        binding.imgRatio169.tag.toString()
                    }
            }

            binding.imgRatio11 -> {
                binding.tvRatioNum.text =
                    (ratioMap[binding.imgRatio11.tag.toString()] ?: imageSize).getOrNull(0)?.let {
                        (config as CameraController).updateImageRatio(it)
                        binding.imgRatio11.tag.toString()
                    }
            }

            else -> {
                binding.tvRatioNum.text =
                    (ratioMap[binding.imgRatioFull.tag.toString()] ?: imageSize).getOrNull(0)?.let {
                        (config as CameraController).updateImageRatio(it)
                        binding.imgRatioFull.tag.toString()
                    }
            }
        }
    }

    /**
     * Each read of this getter creates a new AbstractItemHolder.
     */
    private val scenesAdapter: AbstractItemHolder
        get() = AbstractItemHolder()


}
