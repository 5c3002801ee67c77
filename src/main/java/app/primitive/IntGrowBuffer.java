/*
 * Growable int[] buffer. ensureCapacity guarantees room for min more values past size and leaves
 * size itself unchanged.
 */
package app.primitive;

import java.util.Arrays;

public final class IntGrowBuffer {
    public int size = 0;
    public int[] values;

  public  IntGrowBuffer(int initialCapacity) {
        values = new int[initialCapacity];
    }

    public final void ensureCapacity(int min) {
        int desiredCapacity = size + min;
        int[] bytes = values;
        if (desiredCapacity <= bytes.length) return;

        int currentCapacity = bytes.length;
        // A negative sum signals that size + min overflowed int.
        if (desiredCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }

        // Grows by half plus one: length 10, size 10, min 1 asks for 11 and gets 10 + 5 + 1 = 16.
        // If that is still short, the desired size is rounded up to the next power of two.
        int halfCapacity = currentCapacity + (currentCapacity >> 1) + 1;
        if (halfCapacity < desiredCapacity) {
            int i1 = desiredCapacity - 1;
            halfCapacity = Integer.highestOneBit(i1) << 1;
        }
        // Clamps overflowed growth to Integer.MAX_VALUE.
        if (halfCapacity < 0) {
            halfCapacity = Integer.MAX_VALUE;
        }

        // Copies the existing values; the added slots are zero.
        values = Arrays.copyOf(bytes, halfCapacity);
    }
}
