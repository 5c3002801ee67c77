/*
 * Finds Throwable's public addSuppressed(Throwable) once, when the object is first used, so
 * callers can invoke it reflectively. The field stays null when no such method exists.
 */
package suppression

import java.lang.reflect.Method

// 1. 创建一个用于获取addSuppressed方法的方法引用
object ThrowableReflection {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
        }
        methods.firstOrNull { it.name == "getSuppressed" }
    }
}
