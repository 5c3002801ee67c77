package camera.switchmaps

/** One grid-lines choice of the grid dialog: its label, the value stored when it is chosen, whether it is the current one, and its icon. */
data class GridItem(val text: String, val value: String, var isSelected: Boolean = false, val icon: Int = 0) {
    constructor(text: String, value: String, icon: Int) : this(text, value, false, icon)
}
