/*
 * Adapts an IntEqualityLambda into a Java Predicate that tests items through CollageShapeStates:
 * kind 0 uses filterForBringToFront and any other kind uses filterForBringToBack.
 */
package collage.shape.filter

import com.tool.editor.model.CollageShapeStates
import java.util.function.Predicate
import kotlin.jvm.internal.Lambda

class ShapeStatePredicate(
    val state: Lambda<*>,
    val kind: Int
) : Predicate<Any?> {
    override fun test(item: Any?): Boolean {
        return when (kind) {
            0 -> CollageShapeStates.filterForBringToFront(state as IntEqualityLambda, item)
            else -> CollageShapeStates.filterForBringToBack(state as IntEqualityLambda, item)
        }
    }
}
