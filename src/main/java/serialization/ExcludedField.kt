package serialization

/** Marks a field that is rebuilt at run time and not written to a work's json (see FieldExclusionStrategy). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludedField
