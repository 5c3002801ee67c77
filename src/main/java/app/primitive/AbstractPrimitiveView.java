/*
 * Abstract RandomAccess, serializable list base that declares nothing except a serialVersionUID of
 * 0.
 */
package app.primitive;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class AbstractPrimitiveView extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
}
