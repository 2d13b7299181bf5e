/*
 * Punycode helpers: bias adaptation, digit-to-character encoding, and the UTF-8 bytes of the xn--
 * ACE prefix.
 */
package punycode;

import okio.ByteString;

public abstract class Punycode {

    /**
     * Example: delta 1000, numpoints 2, not first: 500, then 750; being above 455 it becomes 21
     * with times 36; the result is 36 + 756/59 = 48.
     */
    public static int adaptBias(int delta, int numpoints, boolean firsttime) {
        delta = firsttime ? delta / damp : delta / 2;
        delta += delta / numpoints;
        int times = 0;

        while (delta > ((baseMax * tmax) / 2))
        {
            delta /= baseMax;
            times += base;
        }

        return times + ((base * delta) / (delta + skew));
    }

    /**
     * 0 to 25 map to 'a' to 'z' and 26 to 35 to '0' to '9'; 27 gives '1'.
     */
    public static int encodeDigit(int digit) {
        if (digit < 26)
            return 'a' + digit;
        else if (digit < 36)
            return '0' + digit - 26;
        throw new IllegalStateException("unexpected digit: " + digit);
    }

    public static final ByteString acePrefix;

    static {
        ByteString epmty = ByteString.EMPTY;

        acePrefix = ByteString.encodeUtf8("xn--");
    }

    private static final int base = 36;
    private static final int baseMax = 35;
    private static final int tmax = 26;
    private static final int   skew = 38;
    private static final int damp = 700;
}
