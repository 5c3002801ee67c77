/*
 * Handles item clicks for three adapter types chosen by kind: 0 for album rows, 1 for the media
 * grid, and any other value for the photo list. item holds a different object per kind: the
 * ViewHolder for kind 0, a WorkItem for 1 and an ImageInfo otherwise. In selection mode the grid
 * and photo branches toggle the item in the adapter's selected collection and refresh. Otherwise
 * the item is forwarded to a callback or opened for preview.
 */
package app.adapters

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.camera.util2.CameraHelpers as MediaFileUtils
import app.di.CameraNavigator
import app.camera.util2.StringDecoder
import com.misator.camera.activitys.CollageCallbackLambda
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.dialogs.AlbumDialog
import com.misator.camera.models.ImageInfo
import java.io.File
import java.util.Objects
import U1.GridItemClickListener

class SelectClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val item: Any,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Used by AlbumAdapter's binding; it stores the holder as item and fixes kind 0.
     */
    constructor(adapter: AlbumAdapter, position: Int, holder: RecyclerView.ViewHolder) :
            this(adapter, holder, position, 0)

    override fun onClick(v: View?) {
        when (kind) {
            // AlbumAdapter item click
            0 -> {
                val a = adapter as AlbumAdapter
                val holder = item as RecyclerView.ViewHolder
                val albums = a.albums
                val newPath = albums[position].path
                val oldPath = a.selectedAlbum as String?
                val changed = (oldPath == null && newPath != null) ||
                        (oldPath != null && oldPath != newPath)
                if (changed) {
                    // Both indexes are looked up before selectedAlbum is reassigned, because the
                    // old index depends on the previous value.
                    val oldIdx = a.indexOfAlbum(a.selectedAlbum as String?)
                    val newIdx = a.indexOfAlbum(newPath)
                    a.selectedAlbum = newPath
                    if (oldIdx >= 0) a.notifyItemChanged(oldIdx)
                    if (newIdx >= 0) a.notifyItemChanged(newIdx)
                }
                // When dialogRef is set, its host is an AlbumDialog and its target a
                // CollageCallbackLambda. The dialog is dismissed with an action that passes the
                // album and the holder's adapterPosition, read at click time rather than the bound
                // position.
                val callback = a.dialogRef as GridItemClickListener?
                if (callback != null) {
                    val album = a.albums[position]
                    val adapterPosition = (holder as AlbumItemHolder).adapterPosition
                    val action = Runnable { (callback.target as CollageCallbackLambda)(album, adapterPosition) }
                    (callback.host as AlbumDialog).dismissWith(action)
                }
            }

            // MediaGridAdapter item click
            1 -> {
                val a = adapter as MediaGridAdapter
                val data = item as WorkItem
                if (a.selectionMode) {
                    a.selectedItems.let {
                        // takeIf yields the collection only when it already holds the item. The
                        // let block ends in a Unit call, so the run block adds the item only when
                        // takeIf gave null.
                        it.takeIf { selected -> selected.contains(data) }
                            ?.let { selected ->
                                selected.remove(data)
                                a.notifyItemChanged(position)
                            } ?: run {
                            it.add(data)
                            a.notifyItemChanged(position)
                        }
                    }
                } else {
                    // Outside selection mode the tapped WorkItem goes to selectionTracker.
                    a.selectionTracker(data)
                }
            }

            // PhotoAdapter item click
            else -> {
                val a = adapter as PhotoAdapter
                val item = item as ImageInfo
                if (a.selectMode) {
                    a.selected.let {
                        it.takeIf { selected -> selected.contains(item) }
                            ?.let { selected ->
                                selected.remove(item)
                                a.notifyDataSetChanged()
                            } ?: run {
                            it.add(item)
                            a.notifyDataSetChanged()
                        }
                    }
                    // The new count is reported after every toggle.
                    a.sizeListener(a.selected.size)
                } else {
                    val bundle = Bundle().apply {
                        putSerializable(StringDecoder.h(byteArrayOf(), byteArrayOf()), item)
                        putBoolean(StringDecoder.h(byteArrayOf(), byteArrayOf()), a.showBadges)
                    }
                    // On API 28 and below, video files open through an external Intent with a
                    // FileProvider content URI and a read permission grant. All other cases open
                    // the in-app preview over images at the tapped position.
                    if (Build.VERSION.SDK_INT <= 28 && MediaFileUtils.isVideoFile(item.path)) {
                        val uri = FileProvider.getUriForFile(
                            a.context,
                            StringDecoder.h(byteArrayOf(), byteArrayOf()),
                            File(item.path)
                        )
                        Intent(StringDecoder.h(byteArrayOf(), byteArrayOf())).apply {
                            setDataAndType(uri, StringDecoder.h(byteArrayOf(), byteArrayOf()))
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            putExtra(StringDecoder.h(byteArrayOf(), byteArrayOf()), true)
                            putExtra(StringDecoder.h(byteArrayOf(), byteArrayOf()), true)
                            a.context.startActivity(this)
                        }
                    } else {
                        StringDecoder.h(byteArrayOf(), byteArrayOf())
                        StringDecoder.h(byteArrayOf(), byteArrayOf())
                        Objects.toString(item)
                        CameraNavigator.openMediaPreview(a.context, a.images, position, true)
                    }
                }
            }
        }
    }
}
