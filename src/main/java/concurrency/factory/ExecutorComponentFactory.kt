/*
 * Builds ExecutorProvider components from an executor that the container holds under one of four
 * qualifier annotations. Each shared instance carries a fixed type code; create maps that code to
 * a qualifier class, pairs it with Executor in a QualifiedKey, reads the executor from the
 * container and wraps it.
 */
package concurrency.factory

import components.ComponentContainer
import components.ComponentFactory
import components.QualifiedKey
import dispatch.ExecutorProvider
import qualifier.BackgroundExecutor
import qualifier.BlockingExecutor
import qualifier.LightweightExecutor
import qualifier.LiteExecutor
import app.dispatch.EglContextHolder
import java.util.concurrent.Executor

internal class ExecutorComponentFactory : ComponentFactory {
    private val type: Int
    private constructor(type: Int) {
        this.type = type
    }

    override fun create(c: ComponentContainer): Any {
        // Codes 0 to 2 select their own qualifier; 3, and any other code, falls through to
        // LightweightExecutor.
        val qualifier = when (type) {
            0 -> BackgroundExecutor::class.java
            1 -> BlockingExecutor::class.java
            2 -> LiteExecutor::class.java
            else -> LightweightExecutor::class.java
        }
        val p = QualifiedKey(qualifier, Executor::class.java)
        // The container must be an EglContextHolder, or this cast throws ClassCastException.
        val ex = (c as EglContextHolder).get(p) as Executor
        return ExecutorProvider(ex)
    }

    companion object {

        internal val BACKGROUND_EXECUTOR_FACTORY = ExecutorComponentFactory(0)
        internal val BLOCKING_EXECUTOR_FACTORY = ExecutorComponentFactory(1)
        internal val LITE_EXECUTOR_FACTORY = ExecutorComponentFactory(2)
        internal val LIGHTWEIGHT_EXECUTOR_FACTORY = ExecutorComponentFactory(3)
    }
}
