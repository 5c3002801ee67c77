/*
 * Precomputes three tables indexed directly by radix, filled for every radix from 2 through
 * Character.MAX_RADIX (36); indexes 0 and 1 stay 0.
 */
package app.primitive;

import app.util.LogManager;

import java.math.BigInteger;

public abstract class RadixTables {
    public static final long[] maxUnsignedByRadix = new long[Character.MAX_RADIX + 1];
    public static final int[] maxIntDigitsByRadix = new int[Character.MAX_RADIX + 1];
    public static final int[] digitsPerLongByRadix = new int[Character.MAX_RADIX + 1];

    /*
     * Fills the tables for every radix from 2 to 36.
     */
    static {
        // 2^64 written in hex. Its length in a given radix, minus one, is stored below: 17 hex
        // characters give 16, and 65 binary characters give 64.
        BigInteger prod = new BigInteger("10000000000000000", 16);
        for (int radix = 2; radix <= Character.MAX_RADIX; radix++) {
            long radixValue = radix;
            // -1L has all 64 bits set. LogManager.unsignedDivide and unsignedRemainder of it by
            // the radix fill the first two tables.
            long curr = LogManager.unsignedDivide(-1L, radixValue);
            maxUnsignedByRadix[radix] = curr;

            maxIntDigitsByRadix[radix] = (int) LogManager.unsignedRemainder(-1L, radixValue);

            digitsPerLongByRadix[radix] = prod.toString(radix).length() - 1;
        }
    }
}
