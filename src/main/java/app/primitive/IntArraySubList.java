/*
 * Mutable, fixed-size List of Integer over positions start (inclusive) to end (exclusive) of an
 * int[] it shares rather than copies, so set writes through and other sublists over that array see
 * the change. List indexes become array positions by adding start, and search results come back by
 * subtracting it. Instances are meant to hold at least one element: isEmpty always answers false,
 * toString reads array[start] unconditionally, and subList returns Collections.emptyList for an
 * empty range instead of a new instance.
 */
package app.primitive;

import app.arrays.IntArrays;

import app.camera.util2.Checks;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySubList extends AbstractList
        implements RandomAccess, Serializable {
    public final int[] array;
    public final int end;
    public final int start;

    public IntArraySubList(int[] iArry, int hPos, int mPos) {
        this.array = iArry;
        this.start = hPos;
        this.end = mPos;
    }

    @Override
    public boolean contains(Object aVal) {
        if (!(aVal instanceof Integer)) {
            return false;
        }
        int gItem = (Integer) aVal;
        return IntArrays.indexOf(array, gItem, start, end) != -1;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IntArraySubList)) {
            // Lists of another class fall back to AbstractList's element-by-element comparison
            // through get.
            return super.equals(object);
        }
        IntArraySubList that = (IntArraySubList) object;
        int size = size();
        if (that.size() != size) {
            return false;
        }
        // Two sublists compare raw ints at matching offsets, each counted from its own start.
        for (int i = 0; i < size; i++) {
            if (array[start + i] != that.array[that.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        Checks.checkElementIndex(index, size());
        return array[start + index];
    }

    @Override
    public int hashCode() {
        // Gives the same result as List.hashCode over the boxed values, since Integer.hashCode is
        // the value itself: [1, 2] gives 31 * (31 + 1) + 2 = 994.
        int result = 1;
        for (int i = start; i < end; i++) {
            result = 31 * result + array[i];
        }
        return result;
    }

    @Override
    public int indexOf(Object rVal) {
        if (rVal instanceof Integer) {
            int mSrch = (Integer) rVal;
            int nPos = IntArrays.indexOf(array, mSrch, start, end);
            if (nPos >= 0) {
                // Converts back to a list index: with start 3, a match at array position 4 is list
                // index 1.
                return nPos - start;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int lastIndexOf(Object xBase) {
        if (xBase instanceof Integer) {
            int p11 = (Integer) xBase;
            // Scans backwards, so the highest matching position is returned.
            for (int index = end - 1; index >= start; index--) {
                if (array[index] == p11) {
                    return index - start;
                }
            }
        }
        return -1;
    }

    @Override
    public Object set(int idx, Object value) {
        // A non-Integer value throws ClassCastException here; a null passes the cast and then
        // fails when it is unboxed on the store. The old value is returned boxed.
        Integer ocupado = (Integer) value;
        Checks.checkElementIndex(idx, size());
        int mPos = start + idx;
        int mBase = array[mPos];
        array[mPos] = ocupado;
        return mBase;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public List subList(int num1, int num2) {
        Checks.checkPositionIndexes(num1, num2, size());
        int neededLength = num2 - num1;
        if (neededLength == 0) {
            return Collections.emptyList();
        }
        // The bounds are relative to this view: with start 2, subList(1, 3) covers array positions
        // 3 to 5, end exclusive, and shares the same array.
        return new IntArraySubList(array, start + num1, start + num2);
    }

    @Override
    public String toString() {
        // The capacity of 5 * size() is only a starting size hint for the builder.
        StringBuilder gBuilder = new StringBuilder(5 * size());
        gBuilder.append('[').append(array[start]);
        for (int nPos = start + 1; nPos < end; nPos++) {
            gBuilder.append(", ").append(array[nPos]);
        }
        gBuilder.append(']');
        return gBuilder.toString();
    }

    private static final long serialVersionUID = 0;
}
