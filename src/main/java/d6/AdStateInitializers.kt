/*
 * Implements a lazy value in publication mode. Concurrent callers may each run the initializer,
 * but a compare-and-set stores only the first result, and callers return that stored value.
 * Serialization writes an already-initialized holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d6

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.InitializedLazyImpl

class AdStateInitializers<T>(@Volatile var initializer: (() -> T)?) : Lazy<T>, Serializable {

    @Volatile
    var storedValue: Any? = UninitializedValue

    override val value: T
        get() {
            val thisVal = this.storedValue
            if (thisVal !== UninitializedValue) {
                return thisVal as T
            }
            val initializerVal = initializer
            if (initializerVal != null) {
                // The initializer runs outside any lock, so under contention it may run more than
                // once.
                val initializedValue: T = initializerVal.invoke()
                do {
                    // Only the thread whose swap away from UninitializedValue succeeds wins; it
                    // then drops the initializer so the lambda can be released.
                    if (updater.compareAndSet(this, UninitializedValue, initializedValue)) {
                        this.initializer = null
                        return initializedValue
                    }
                } while (updater.get(this) === UninitializedValue)
            }
            return storedValue as T
        }

    override fun isInitialized(): Boolean = storedValue !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing reads value, which forces initialization, and writes a plain initialized holder.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)

    companion object {
        val updater = AtomicReferenceFieldUpdater.newUpdater(
            AdStateInitializers::class.java, Any::class.java, ""
        )
    }
}
