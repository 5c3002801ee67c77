package camera.switchmaps

/** One video option of the resolution dialog: its resolution and frame rate, the key it is stored under and its icon. */
data class OptionItem(val resolution: String, val fps: String, val key: String, val value: Int)
