package d6

/** The mark of a lazy value that is not computed yet (LazyValue, AdStateInitializers). */
internal object UninitializedValue
