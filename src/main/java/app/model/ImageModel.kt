package app.model

class ImageModel(
    val str: String,
    val thumbnail: String,
    val path: String
) : Comparable<ImageModel> {
    var index = 0
    override fun compareTo(imageModel: ImageModel): Int {
        // Compares this str with the other model's str.
        return str.compareTo(imageModel.str)
    }

    /**
     * Thumbnail and path start as empty strings.
     */
    constructor(str: String) : this(str, "", "")
}
