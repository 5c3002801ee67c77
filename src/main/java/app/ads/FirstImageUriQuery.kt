/*
 * Queries the external MediaStore images with a decoded selection built around dirPath and a
 * decoded sort order. It returns a content URI for the first row of the cursor, or null when no
 * cursor comes back or the cursor has no rows.
 */
package app.ads

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.camera.util2.StringDecoder

class FirstImageUriQuery(private val context: Context) {
    public final fun query(): Uri? {
        var result: Uri? = null
        val contentResolver = context.contentResolver
        val projection = arrayOf<String>()
        val selection = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val selectionArgs = arrayOf("%" + dirPath + "%")
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = contentResolver.query(contentUri, projection, selection, selectionArgs,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // use closes the cursor after this block, including when reading the ID column throws.
        cursor?.use {
            if (it.moveToFirst()) {
                // The row's ID is appended to the collection URI, so an ID of 42 gives
                // EXTERNAL_CONTENT_URI followed by /42.
                result = ContentUris.withAppendedId(contentUri,
                    it.getLong(it.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
            }
        }
        return result
    }
}
