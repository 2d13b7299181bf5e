/*
 * Packs the chars at i and i+1 as (first << 7) + second; "ab" gives 12514.
 */
package punycode;

public abstract class CharPacking {

    public static final int packCharPair(int i, String s)
    {
        return ((s.charAt(i) << 7) + s.charAt(i + 1));
    }

    public static final g3.b_2 shared = new g3.b_2();
}
