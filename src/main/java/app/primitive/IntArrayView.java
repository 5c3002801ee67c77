/*
 * Read-only List view over a Guava ImmutableIntArray. Size, get, search, hashCode, toString and
 * subList delegate to the wrapped array, with values boxed as Integer. Non-Integer arguments never
 * match. equals compares two views by their arrays and compares any other List element by element.
 */
package app.primitive;

import com.google.common.primitives.ImmutableIntArray;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final ImmutableIntArray array;

    public IntArrayView(ImmutableIntArray array) {
        this.array = array;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof IntArrayView) {
            IntArrayView viewObj = (IntArrayView) object;
            // Two views compare through their wrapped arrays directly.
            return array.equals(viewObj.array);
        }
        if (!(object instanceof List)) {
            return false;
        }
        List<?> list = (List<?>) object;
        if (array.length() != list.size()) {
            return false;
        }
        // Reads raw ints from the wrapped array's start offset, in step with the other list's
        // iterator. A non-Integer or null element ends the comparison with false, so a List
        // holding 1L never equals a view holding 1.
        int idx = array.start;
        for (Object element : list) {
            if (!(element instanceof Integer) || array.array[idx++] != (Integer) element) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        return array.get(index);
    }

    @Override
    public int hashCode() {
        return array.hashCode();
    }

    @Override
    public int indexOf(Object target) {
        // Only Integer targets are searched; a Long 1L against a stored 1 gives -1.
        return target instanceof Integer ? array.indexOf((Integer) target) : -1;
    }

    @Override
    public int lastIndexOf(Object target) {
        return target instanceof Integer ? array.lastIndexOf((Integer) target) : -1;
    }

    @Override
    public int size() {
        return array.length();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Returns a fresh view over the subArray, indexed from 0.
        return array.subArray(fromIndex, toIndex).asList();
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
