/*
 * Picks a Lazy implementation by thread-safety mode. SYNCHRONIZED uses the locking LazyValue,
 * PUBLICATION uses the compare-and-set AdStateInitializers, and NONE uses the library's
 * unsynchronized lazy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d6

import kotlin.UnsafeLazyImpl

object LazyFactory {

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> LazyValue(initializer)
        LazyThreadSafetyMode.PUBLICATION -> AdStateInitializers(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }


    @JvmStatic
    fun <T> lazy(initializer: () -> T): LazyValue<T> = LazyValue(initializer)

    @JvmStatic
    fun <T> create(initializer: () -> T): LazyValue<T> = lazy(initializer)


}
