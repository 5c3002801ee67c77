package app.popup

/** A list popup's choice: the row's [position] and its text. */
fun interface SelectListener {
    fun onSelected(position: Int, selectedOption: String?)
}
