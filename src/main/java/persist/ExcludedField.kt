/*
 * Re-exports serialization's ExcludedField annotation under the persist package.
 */
package persist

typealias ExcludedField = serialization.ExcludedField
