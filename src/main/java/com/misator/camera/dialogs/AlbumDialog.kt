package com.misator.camera.dialogs

import app.adapters.AlbumAdapter
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.GridItemClickListener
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
        return com.bumptech.glide.c_2.k()
    }

    override fun onCreate() {
        binding.recycle.context.let {
            val adapter = AlbumAdapter(it)
            adapter.setDialogRefer(onAlbumSelectedListener)
            binding.recycle.layoutManager = LinearLayoutManager(it)
            adapter.setDataList(data, selectedStr)
            binding.recycle.adapter = adapter
        }
    }

}
