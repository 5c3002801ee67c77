/*
 * Adds no members of its own to the class it extends.
 */
package app.adapters;

public abstract class AbstractItemHolder extends androidx.recyclerview.widget.J_2 {
}
