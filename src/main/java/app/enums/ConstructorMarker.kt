/*
 * Holds no state: its constructor takes a nullable DefaultConstructorMarker argument and discards
 * it.
 */
package app.enums

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(marker: DefaultConstructorMarker?)
