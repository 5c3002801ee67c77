/*
 * Declares an empty class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package d6

import kotlin.jvm.internal.DefaultConstructorMarker

class ResultCompanion(marker: DefaultConstructorMarker?)
