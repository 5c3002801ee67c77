/*
 * Forwards addSuppressed through the reflected Throwable method and does nothing when that method
 * is null.
 */
package suppression

// 2. 创建一个桥接类，用于调用Java的addSuppressed方法
open class SuppressionBridge() {
    constructor(variant: Int) : this()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableReflection.addSuppressedMethod?.invoke(cause, exception)
    }
}
