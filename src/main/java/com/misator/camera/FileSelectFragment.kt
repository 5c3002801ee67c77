/*
 * Shows a four-column grid of the pictures or videos held by CameraViewModel, lets the user select
 * items, and moves the selection into a folder under the app's filesDir. initView reads pickMode
 * and selectLimit from the arguments, and onResume uses pickMode to choose between loading
 * pictures and loading videos. onResume then collects the view model's files flow and hands each
 * emission to FileSelectCallbacks. The move button opens a confirmation dialog, which opens a
 * process dialog, whose callback starts an IO coroutine that runs moveFilesJob.
 */
package com.misator.camera

import app.adapters.ImageSelectAdapter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.BaseBindingFragment
import popup.PopupBuilder
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.databinding.FragmentFileSelectBinding
import com.misator.camera.dialogs.DeleteTipsDialog
import com.misator.camera.dialogs.ProcessDialog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import app.ads.GridSpacingDecoration
import app.popup.setPopupCallbacks
import com.misator.camera.activitys.GalleryScrollListener
import app.reflect.types.KTypeUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.popup.DialogConfig
import app.camera.util2.ImageSaver
import app.camera.util2.StringDecoder

class FileSelectFragment : BaseBindingFragment<FragmentFileSelectBinding>() {

    val viewModelLazy: Lazy<CameraViewModel> = viewModels()
    /**
     * Built lazily because requireActivity() only succeeds once the fragment is attached.
     */
    val adapterLazy: Lazy<ImageSelectAdapter> = lazy { ImageSelectAdapter(requireActivity(), FileSelectCallbacks(this, 1)) }
    /**
     * The column count must match spanCount in initView, or the spacing decoration will not line
     * up with the grid.
     */
    val layoutManagerLazy: Lazy<GridLayoutManager> = lazy { GridLayoutManager(requireActivity(), 4) }

    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        , FileSelectCallback(this))
    }

    val ioDispatcher: (BasePopupView) -> Unit = {}
    val folderName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * True loads pictures in onResume and false loads videos.
     */
    var pickMode = false
    var selectLimit: Int? = null
    var singleSelect: Boolean = false

    var deleteListener: DeleteListener? = null
    var allSelected = false
    /**
     * Kept so onResume can cancel the previous collector before starting a new one, so repeated
     * resumes do not stack up collectors.
     */
    private var filesJob: Job? = null

    override fun initData() {

    }

    override fun initView(view: View) {

        // Defaults to false when there are no arguments.
        pickMode = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
        // When singleSelect is true no limit is read and selectLimit stays null; with a Bundle
        // whose key is missing, getInt gives 0.
        selectLimit = if (!singleSelect) {
            arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            null
        }

        val binding = binding
        binding.move.setOnClickListener(this)

        val context = requireActivity()
        val recycle = binding.recycle
        recycle.layoutManager = layoutManagerLazy.value

        val spanCount = 4
        // The float results are truncated to whole pixels; at a density of 2.0, 16dp gives 32px
        // and 8dp gives 16px.
        val spacing = ImageSaver.dpToPx(context, 16.0f).toInt()
        val edge = ImageSaver.dpToPx(context, 8.0f).toInt()
        val decoration = GridSpacingDecoration(spanCount, spacing, edge)
        recycle.addItemDecoration(decoration)
        recycle.adapter = getAdapter()

        recycle.addOnScrollListener(GalleryScrollListener(recycle, requireActivity()))
    }

    override fun onClickListener(view: View) {
        if (view == binding.move) {
            // With nothing selected, only a toast is shown and no dialog opens.
            if (getAdapter().selectedImages.size == 0) {
                KTypeUtils.showToast(requireActivity(), getString(R.string.not_selection))
                return
            }
            val filenName =
                requireActivity().filesDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val imagesDir = File(filenName)
            // The folder is created before the user confirms, so it exists even if the dialog is
            // dismissed.
            if (!imagesDir.exists()) imagesDir.mkdirs()

            // 确保 Fragment 已附加到 Activity
            requireActivity()
            val popupConfig = DialogConfig()
            popupConfig.dismissOnTouchOutside = true
            popupConfig.dismissOnBackPressed = true
            popupConfig.autoDismiss = true
            popupConfig.popupPosition = null
            popupConfig.anchorView = null
            popupConfig.hasShadowBg = false
            popupConfig.autoOpenSoftInput = true
            popupConfig.coverSoftInput = false
            popupConfig.animationDuration = 0
            popupConfig.destroyOnDismiss = false
            popupConfig.enableDrag = true
            popupConfig.cancelable = false
            popupConfig.requestFocus = false
            val dialog = DeleteTipsDialog(requireActivity(), true)
            // Confirming leads to the second dialog, and that dialog's callback performs the move.
            dialog.setOnConfirmListener { showProcessDialog() }
            dialog.popupInfo = popupConfig
            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the layout manager and adapter keeps the RecyclerView from holding them past
        // the view's lifetime.
        binding.recycle.layoutManager = null
        binding.recycle.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Exceptions are swallowed, including the IllegalStateException viewLifecycleOwner throws
        // when there is no view.
        runCatching {
            if (pickMode) {
                viewModelLazy.value.loadPictures(
                    requireActivity()
                )
            } else {
                viewModelLazy.value.loadVideos(
                    requireActivity()
                )
            }
            filesJob?.cancel()
            // The collector is tied to the view lifecycle and is cancelled when the view is
            // destroyed.
            filesJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModelLazy.value.files.collect {
                    // A new FileSelectCallbacks instance is created for every emitted value.
                    FileSelectCallbacks(this@FileSelectFragment, 0).invoke(it)
                }
            }
        }
    }

    fun showLoadingDialog() {
        val popupBuilder = PopupBuilder(requireActivity())
        val popupConfig = popupBuilder.config
        // Back presses and outside touches cannot close this loading popup; its first callback
        // clears the select-all state.
        popupConfig.animationDuration = 1
        popupConfig.dismissOnTouchOutside = false
        popupConfig.dismissOnBackPressed = false
        setPopupCallbacks(popupBuilder, { resetSelectAll() }, ioDispatcher)
        popupBuilder.asLoading(getString(R.string.operation), LoadingPopupView.Style.ProgressBar).show()
    }

    /**
     * 将选中的文件移动到应用私有目录，在 IO 线程中执行。
     */
    fun moveFilesToAppStorage(dialog: ProcessDialog?, view: BasePopupView) {
        // Uses the same folder path that onClickListener creates.
        val filesDir = File(
            requireActivity().filesDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        }
        // File work runs on the IO dispatcher in the view's lifecycle scope, so leaving the view
        // cancels the move.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            moveFilesJob(this@FileSelectFragment, dialog, filesDir, view)
        }
    }

    fun getAdapter(): ImageSelectAdapter {
        return adapterLazy.value
    }

    /** Tells the gallery how many files are selected. */
    interface DeleteListener {
        fun onSelectedCountChanged(arrayListSize: Int)
    }

    /**
     * 重置全选按钮状态
     */
    fun resetSelectAll() {
        // Requires the host activity to be a GalleryActivity; the cast fails otherwise.
        if (allSelected) {
            allSelected = false
            val activity = requireActivity()
            (activity as GalleryActivity).binding.selectAll.isSelected = false
        }
    }

    fun showProcessDialog() {
        val dialog = ProcessDialog(requireActivity())
        val popupBuilder = PopupBuilder(requireActivity())
        val popupConfig = popupBuilder.config
        popupConfig.dismissOnTouchOutside = false
        popupConfig.dismissOnBackPressed = false
        // The config comes from the builder but is applied straight to the dialog, with the
        // fragment's lifecycle attached.
        popupConfig.lifecycle = lifecycle
        // The popup view given to this callback is passed on, with the dialog, to
        // moveFilesToAppStorage.
        setPopupCallbacks(popupBuilder, { moveFilesToAppStorage(dialog, it) }, ioDispatcher)
        dialog.popupInfo = popupConfig
        dialog.show()
    }
}
