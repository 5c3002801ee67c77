/*
 * Collects the content URIs of all MediaStore image rows matched by the decoded selection on
 * dirPath, in the decoded sort order. It returns them as a list that is empty when there is no
 * cursor or no match.
 */
package app.ads

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.camera.util2.StringDecoder

class ImageUriListQuery(private val context: Context) {
    public final fun query(): ArrayList<Uri> {
        val arrayList: ArrayList<Uri> = ArrayList()
        val contentResolver = this.context.contentResolver
        val projection = arrayOf<String>()
        val selection = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val selectionArgs = arrayOf("%" + dirPath + "%")
        val sortOrder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // From API 29 on, the collection URI comes from getContentUri with a decoded volume name.
        // Older releases use the fixed external collection.
        val contentUri: Uri = if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Images.Media.getContentUri(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
        cursor?.use {
            // The count check ends the loop on an empty cursor. moveToNext starts before the first
            // row, so each row is visited once.
            while (it.count > 0 && it.moveToNext()) {
                val uri = ContentUris.withAppendedId(contentUri,
                    it.getLong(it.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
                arrayList.add(uri)
            }
        }
        return arrayList
    }
}
