package app.camera.util2

import app.reflect.types.KTypeRef

/**
 * Wraps a [KTypeRef]; equality, hash code and string form come from the wrapped value.
 */
data class RequestKType(val value: KTypeRef)
