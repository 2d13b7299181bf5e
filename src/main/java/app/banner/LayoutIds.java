/*
 * Holds the bvp_layout int, set in a static initializer, so it is not a compile-time constant and
 * is read from this class at run time.
 */
package app.banner;

public abstract class LayoutIds {
    public static final int bvp_layout;

    static {
        bvp_layout = 2131492898;
    }
}
