/*
 * Lets serialization.ExcludedField be used under the annotations package name.
 */
package annotations

typealias ExcludedField = serialization.ExcludedField
