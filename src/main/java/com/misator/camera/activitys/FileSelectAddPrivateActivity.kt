/*
 * Shows a four-column grid of media for multi-selection and moves the chosen files into a
 * directory under the app's private files directory. Media are loaded through CameraViewModel when
 * the permission check in onResume passes, and again whenever the grid is scrolled to its bottom.
 * The move button checks the selection, makes sure the target directory exists and asks for
 * confirmation. Confirming calls startProcessing, which shows a ProcessDialog that cannot be
 * dismissed and runs moveImagesSuspend on the IO dispatcher from a callback registered through
 * setPopupCallbacks. That builder's config is then given to the dialog.
 */
package com.misator.camera.activitys

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.GridSpacingDecoration
import app.adapters.ImageSelectAdapter
import app.camera.util2.StringDecoder
import app.camera.util2.ImageSaver.Companion.dpToPx
import app.popup.DialogConfig
import app.popup.setPopupCallbacks
import app.reflect.types.KTypeUtils.showToast
import popup.PopupBuilder
import com.misator.camera.CameraViewModel
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityFileSelectAddPrivateBinding
import com.misator.camera.dialogs.DeleteTipsDialog
import com.misator.camera.dialogs.ProcessDialog
import com.hjq.permissions.XXPermissions
import java.io.File
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileSelectAddPrivateActivity : BaseActivity<ActivityFileSelectAddPrivateBinding>() {

    /**
     * Supplies the media list, which is loaded from onResume and from the scroll listener.
     */
    val viewModel by viewModels<CameraViewModel>()
    /**
     * Built by FileSelectAddPrivateLambda and cast to ImageSelectAdapter, so the cast throws if
     * the lambda returns another type; its selectedImages list is what the move handler and
     * moveImagesSuspend work on.
     */
    val adapter by lazy { FileSelectAddPrivateLambda(this, 0).invoke() as ImageSelectAdapter }
    /**
     * Four spans, matching the column count given to GridSpacingDecoration below.
     */
    private val layoutManager by lazy { GridLayoutManager(this, 4) }

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Passed as the second argument to setPopupCallbacks in startProcessing.
     */
    private val popupStyle = PopupCallbacks.popupDismissHandler
    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { }

    override fun initViews() {
    }

    /**
     * The request callback is empty, so the grant only takes effect through the check in onResume,
     * which is what starts loading.
     */
    override fun initData() {
        XXPermissions.with(this)
            .permission(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .request { permissions, all ->
            }
        binding.title.text = getString(R.string.selectImageCount, 0)
        // All three buttons route to onClickListener, which dispatches on the clicked view.
        binding.back.setOnClickListener(this)
        binding.move.setOnClickListener(this)
        binding.selectAll.setOnClickListener(this)
        val recyclerView = binding.recycle
        recyclerView.layoutManager = layoutManager
        // Spacings of 16 dp and 8 dp are converted to pixels by dpToPx and truncated by toInt.
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                4,
                dpToPx(this@FileSelectAddPrivateActivity, 16f).toInt(),
                dpToPx(this@FileSelectAddPrivateActivity, 8f).toInt()
            )
        )
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down, so a
                // load is requested on every scroll event that ends at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMediaFiles(this@FileSelectAddPrivateActivity)
                }
            }
        })
    }

    fun startProcessing() {
        val processDialog = ProcessDialog(this)
        val builder = PopupBuilder(this)
        val popupInfo = builder.config
        // Back press and outside touch are turned off so the dialog stays up until
        // processProgressSuspend dismisses it after the last item.
        popupInfo.dismissOnBackPressed = false
        popupInfo.dismissOnTouchOutside = false
        builder.setPopupCallbacks({
            lifecycleScope.launch(Dispatchers.IO) {
                // processDialog is passed twice: once to show progress and once as the popup to
                // dismiss when all items are done.
                moveImagesSuspend(
                    this@FileSelectAddPrivateActivity,
                    processDialog,
                    File(filesDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    processDialog
                )
            }
        }, popupStyle)
        // Attach the builder's popup options to the dialog, then show it
        processDialog.popupInfo = popupInfo
        processDialog.show()
    }

    override fun onClickListener(v: View) {
        when (v) {
            binding.back -> {
                finish()
            }

            binding.move -> {
                // An empty selection stops here with a toast, so no dialog is shown.
                if (adapter.selectedImages.size == 0) {
                    val msg = getString(R.string.selectTopNone)
                    showToast(this, msg)
                    return
                }


                // startProcessing builds the same path; the two must stay identical so files are
                // copied into the directory created here.
                val privateDir = File(
                    filesDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Only created when missing; mkdirs also creates any missing parent directories.
                if (!privateDir.exists()) {
                    val mkdirs = privateDir.mkdirs()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val absoluteFile = Objects.toString(privateDir.absoluteFile)
                    val isDirectory = privateDir.isDirectory
                    val newFile = privateDir.mkdir()
                }
                val selectedImages = adapter.selectedImages

                // Popup options for the confirmation dialog
                val popupInfo = DialogConfig()
                // Unlike the progress dialog, this confirmation closes on back press or an outside
                // touch, and autoDismiss is on.
                popupInfo.dismissOnBackPressed = true
                popupInfo.dismissOnTouchOutside = true
                popupInfo.autoDismiss = true
                popupInfo.atView = null
                popupInfo.popupCallback = null
                popupInfo.hasBlurBg = false
                popupInfo.hasShadowBg = true
                popupInfo.isViewMode = false
                popupInfo.offsetX = 0
                popupInfo.isDarkTheme = false
                popupInfo.enableDrag = true
                popupInfo.keepScreenOn = false
                popupInfo.clickThrough = false
                val alertDialog = DeleteTipsDialog(this@FileSelectAddPrivateActivity, true)
                // The selection is checked again before processing starts.
                alertDialog.setOnConfirmListener {
                    if (selectedImages.isNotEmpty()) {
                        startProcessing()
                    }
                }
                alertDialog.popupInfo = popupInfo
                alertDialog.show()
            }
            binding.selectAll -> {
                // Flipping the button's selected state and passing it to selectAll lets one button
                // both select and clear everything.
                binding.selectAll.isSelected = !binding.selectAll.isSelected
                adapter.selectAll(binding.selectAll.isSelected)
            }
        }
    }

    /**
     * Runs on every resume, so returning from a permission screen loads media once access is
     * granted; loading starts if either the pair of permissions or the single one is granted.
     */
    override fun onResume() {
        super.onResume()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (XXPermissions.isGranted(
                this@FileSelectAddPrivateActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            || XXPermissions.isGranted(
                this@FileSelectAddPrivateActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            viewModel.loadMediaFiles(this@FileSelectAddPrivateActivity)

            // lifecycleScope is cancelled when the activity is destroyed; a new coroutine is
            // launched on each resume that passes the check.
            lifecycleScope.launch {
                SelectionObserverSetup(this@FileSelectAddPrivateActivity)()
            }
        }
    }

    companion object {
        // read, never used, where the selection list is handed on
        const val initialCount = 0
    }
}
