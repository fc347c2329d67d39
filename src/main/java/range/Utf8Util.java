/*
 * Holds a Utf8Helper constant and builds the error message for a bad UTF-8 byte, always ending in
 * IllegalArgumentException.
 */
package range;

import encoding.Utf8Helper;

public abstract class Utf8Util {

    public static final Utf8Helper INVALID_BYTE_CODE = new Utf8Helper(11);

    // o byte sai com 2 dígitos hexadecimais e o offset com 8
    public static void throwInvalidUtf8(int b, int position) {
        StringBuilder sb = new StringBuilder("bad utf-8 byte ");
        char[] byteDigits = new char[2];
        int digit = 0;
        // The low nibble fills the rightmost slot first; bits above the low byte are dropped.
        for (int i = 0; i < 2; i++) {
            byteDigits[1 - i] = Character.forDigit(b & 0xf, 16);
            b >>= 4;
        }
        StringBuilder withByte = sb.append(new String(byteDigits)).append(" at offset ");
        char[] offsetDigits = new char[8];
        // Example: byte 0xC3 at position 26 gives "bad utf-8 byte c3 at offset 0000001a". forDigit
        // yields lowercase, and a negative offset shows as its 32-bit pattern.
        for (; digit < 8; digit++) {
            offsetDigits[7 - digit] = Character.forDigit(position & 0xf, 16);
            position >>= 4;
        }
        String message = withByte.append(new String(offsetDigits)).toString();
        throw new IllegalArgumentException(message);
    }

}
