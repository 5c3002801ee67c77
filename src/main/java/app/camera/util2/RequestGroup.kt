package app.camera.util2

/**
 * Wraps a value; equality, hash code and string form come from the wrapped value.
 */
data class RequestGroup(val value: Any)
