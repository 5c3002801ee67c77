/*
 * Shows a four-column photo grid for a single-photo pick and asks for a runtime permission as soon
 * as it is set up. initData wires edge-to-edge padding, the grid and its adapter, starts a
 * permission request and registers a result launcher, and PhotoChooserCallback answers both. Each
 * onResume toggles the permission banner and refills the grid. With access it runs MediaLoadTask;
 * without access it builds placeholder tiles plus files from an app-private folder and hands them
 * to the adapter. The request button either opens the permission settings screen or repeats the
 * request.
 */
package com.misator.camera.activitys

import app.adapters.PhotoPickerAdapter
import app.ads.GridSpacingDecoration
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import app.shared.TaggedWrapper
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityChoosePhotoBinding
import com.hjq.permissions.XXPermissions
import com.tool.selector.model.PhotoType
import com.tool.selector.model.PickerOptions
import extensions.setViewVisible
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import app.model.PhotoModel
import app.model.ImageModel
import app.camera.util2.ImageSaver
import app.camera.util2.StringDecoder

class ChoosePhotoActivity : BaseActivity<ActivityChoosePhotoBinding>() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField
    var photoPickerLauncher: ActivityResultLauncher<*>? = null

    /**
     * Upper size bound of 20 MiB: 1024 * 1024 * 20 = 20,971,520 bytes.
     */
    @JvmField
    val maxFileSize: Long = 1024L * 1024 * 20
    @JvmField
    val pickerOptions: PickerOptions

    @JvmField
    val selectedItems = ArrayList<ImageModel>()
    /**
     * Built lazily on first use in initData, when the activity is already usable as a context; the
     * TaggedWrapper pairs DEFAULT_MODE with this activity.
     */
    val photoAdapter by lazy {
        PhotoPickerAdapter(this, TaggedWrapper(DEFAULT_MODE, this))
    }

    /**
     * With minLimit and maxLimit both 1, a selection holds exactly one photo. The val has no
     * initializer, so it must be assigned in this block.
     */
    init {
        val photoPickerOptions = PickerOptions().apply {
            canFinish = false
            maxLimit = 1
            minLimit = 1
        }

        pickerOptions = photoPickerOptions
    }

    override fun initViews() {

    }

    override fun initData() {
        enableEdgeToEdge()
        // After edge-to-edge, content would draw under the status bar, so only the top system-bar
        // inset becomes padding. Returning insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            insets
        }

        binding.back.setOnClickListener(this)
        binding.btnRequest.setOnClickListener(this)

        val albumRecyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(this, 4)
        albumRecyclerView.layoutManager = layoutManager

        // Spacing of 8 dp, converted to whole pixels, is given for the same span count of 4 set on
        // the layout manager.
        albumRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                4,
                ImageSaver.dpToPx(this, 8f).toInt(),
                ImageSaver.dpToPx(this, 8f).toInt()
            )
        )

        albumRecyclerView.adapter = photoAdapter

        XXPermissions.with(this)
            .permission(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .request(PhotoChooserCallback(this))

        // registerForActivityResult throws IllegalStateException once the activity is started, so
        // initData must run during creation.
        photoPickerLauncher = registerForActivityResult(CameraCaptureContract(0), PhotoChooserCallback(this)::onActionResult)
    }

    override fun onClickListener(view: View) {
        if (view == binding.back) {
            finish()
        } else if (view == binding.btnRequest) {
            // On API 34 and above, when this permission is already granted, the permission
            // settings screen opens instead of a new request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                    this, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                XXPermissions.startPermissionActivity(this, *arrayOf<String>())
                return
            }
            val permissions = arrayOf<String>()
            XXPermissions.with(this)
                .permission(*Arrays.copyOf(permissions, 1))
                .request(PhotoChooserCallback(this))
        }
    }

    override fun onResume() {
        super.onResume()

        binding.requestPermission.setViewVisible(
            !XXPermissions.isGranted(
                this,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )

        // Either the full permission, or on API 34 and above the separately checked permission, is
        // enough to load media in the background.
        if (
            XXPermissions.isGranted(
                this, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                this, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            MediaLoadTask(this).execute()
        } else {
            val itemsList = arrayListOf<PhotoModel>()
            // Without access, the camera tile comes first when the options enable it.
            if (pickerOptions.isShowCamera) {
                itemsList.add(
                    PhotoModel(PhotoType.CAMERA, "", "", "", false)
                )
            }

            val addItem = PhotoModel(PhotoType.ADD, "", "", "", false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                    this, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                itemsList.add(addItem)
            }

            // Any add tile added above is removed again when this API 33+ check passes; remove
            // does nothing if the tile was never added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    this, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                itemsList.remove(addItem)
            }

            // listFiles returns null when the folder is missing or not a directory, and then only
            // placeholder tiles are shown; the order of the files is not guaranteed.
            val folder =
                File(filesDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            folder.listFiles()?.also { files ->
                for (file in files) {
                    // Each saved file becomes an ALBUM tile, and its absolute path fills both path
                    // fields.
                    itemsList.add(
                        PhotoModel(
                            PhotoType.ALBUM,
                            file.name,
                            file.absolutePath,
                            file.absolutePath,
                            true
                        )
                    )
                }
            }

            // The whole list replaces the adapter's items on every resume without access.
            photoAdapter.updateItems(itemsList)
        }
    }

}
