package app.collage.blur

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import serialization.ExcludedField

/** Gson leaves out every field marked [ExcludedField] (bitmaps, paths, paints, frame types). */
class FieldExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(ExcludedField::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
