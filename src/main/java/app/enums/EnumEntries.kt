/*
 * A sealed read-only List of enum constants, whose implementations must be in this module and
 * package.
 */
package app.enums

sealed interface EnumEntries<E : Enum<E>> : List<E>
