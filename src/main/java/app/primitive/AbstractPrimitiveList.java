/*
 * Abstract RandomAccess, serializable list base with no members beyond a serialVersionUID fixed at
 * 0.
 */
package app.primitive;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class AbstractPrimitiveList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
}
