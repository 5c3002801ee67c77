/*
 * Shows a screen-wide shadowed popup listing albums in a vertical RecyclerView, with the current
 * album marked. The album items and selected name come in through the constructor and are handed
 * to a new AlbumAdapter when the popup is created. The adapter reports picks to a
 * GridItemClickListener built from this dialog and the activity callback.
 */
package com.misator.camera.dialogs

import app.adapters.AlbumAdapter
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import U1.GridItemClickListener
import com.misator.camera.R
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.CollageCallbackLambda
import com.misator.camera.databinding.DoglogAlbumBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import listeners.AlbumSelectedListener
import app.model.ImageModel

@SuppressLint("ViewConstructor")
class AlbumDialog(
    activity: CollageActivity,
    var data: ArrayList<ImageModel>,
    var selectedStr: String,
    sRef: CollageCallbackLambda
) : PartShadowPopupView(activity) {

    private val binding by lazy { DoglogAlbumBinding.bind(popupImplView) }

    val onAlbumSelectedListener: AlbumSelectedListener = GridItemClickListener(
        this, sRef, 16
    )

    override fun getImplLayoutId(): Int {
        return R.layout.doglog_album
    }

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    /**
     * Sets up the adapter's listener, items and selected name before attaching it to the list, so
     * its first layout already has everything it needs.
     */
    override fun onCreate() {
        binding.recycle.context.let {
            val adapter = AlbumAdapter(it)
            adapter.dialogRef = onAlbumSelectedListener
            binding.recycle.layoutManager = LinearLayoutManager(it)
            adapter.albums.addAll(data)
            adapter.selectedAlbum = selectedStr
            binding.recycle.adapter = adapter
        }
    }

}
