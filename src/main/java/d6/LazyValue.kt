/*
 * Lazy value with double-checked locking. A volatile read returns the value once it is stored;
 * otherwise the initializer runs inside a lock, so it completes successfully at most once. The
 * lock is the given object or, by default, the instance itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d6

import java.io.Serializable
import kotlin.InitializedLazyImpl

class LazyValue<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {

    /**
     * Read and cleared only inside the lock, so it needs no volatile.
     */
    var initializer: (() -> T)? = initializer
    @Volatile
    var storedValue: Any? = UninitializedValue
    val lock = lock ?: this

    override val value: T
        get() {
            val thisVal = storedValue

            if (thisVal !== UninitializedValue) {
                return thisVal as T
            } else {
                return synchronized(lock) {
                    val thisVal2 = storedValue

                    // Re-checks under the lock, since another thread may have stored the value
                    // while this one waited.
                    if (thisVal2 !== UninitializedValue) {
                        thisVal2 as T
                    } else {
                        val initializerVal = initializer!!
                        // If the initializer throws, storedValue stays uninitialized and the
                        // initializer is kept, so a later access retries.
                        val initializedValue = initializerVal()
                        storedValue = initializedValue
                        // Cleared only after the value is stored, so the non-null assertion above
                        // holds whenever storedValue is still uninitialized.
                        initializer = null
                        initializedValue
                    }
                }
            }
        }

    override fun isInitialized(): Boolean = storedValue !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
