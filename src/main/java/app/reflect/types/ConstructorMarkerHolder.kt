package app.reflect.types

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds a constructor that takes a [DefaultConstructorMarker].
 */
@Suppress("unused")
class ConstructorMarkerHolder(marker: DefaultConstructorMarker?)
