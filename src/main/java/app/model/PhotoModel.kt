/*
 * Describes a selectable photo and reads its file size and modification time from disk once, at
 * construction; models are ordered by their path string.
 */
package app.model

import com.tool.selector.model.PhotoType
import java.io.File

class PhotoModel(
    val photoType: PhotoType,
    val name: String,
    val thumbnail: String,
    val path: String,
    val isSelected: Boolean
) : Comparable<PhotoModel> {
    val size: Long = File(path).length()
    val modifyTime: Long

    init {
        modifyTime = File(path).lastModified()
    }

    override fun compareTo(photoModel: PhotoModel): Int {
        return path.compareTo(photoModel.path)
    }
}
