/*
 * Lookup table indexed by an ASCII code below 128 that gives the code's digit value: '0'–'9' map
 * to 0–9, and 'A'–'Z' and 'a'–'z' both map to 10–35, so 'f' gives 15 and 'Z' gives 35.
 */
package app.primitive;

import java.util.Arrays;

public abstract class HexDigitTable {
    public static final byte[] digitValues;

    static {
        byte[] baseTab = new byte[128];
        // Every code not overwritten below stays -1.
        Arrays.fill(baseTab, (byte) -1);
        // Define digits
        for (int nSel = 0; nSel < 10; nSel++) {
            baseTab[nSel + '0'] = (byte) nSel;
        }
        // Define uppercase and lowercase letters
        for (int xRef1 = 0; xRef1 < 26; xRef1++) {
            byte xRef2 = (byte) (xRef1 + 10);
            baseTab[xRef1 + 'A'] = xRef2;
            baseTab[xRef1 + 'a'] = xRef2;
        }

        digitValues = baseTab;
    }
}
