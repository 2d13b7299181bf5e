/*
 * Holds named int constants for the banner views and indicator options.
 */
package app.banner;

public abstract class ViewIds {
    /**
     * bvp_layout_indicator and vp_main are set in the static block. Unlike the inline values, they
     * are not compile-time constants, so other classes read them from this class at run time
     * instead of copying them in.
     */
    public static final int bvp_layout_indicator;
    public static final int center = 2131296527;
    public static final int circle = 2131296546;
    public static final int color = 2131296562;
    public static final int dash = 2131296611;
    public static final int end = 2131296668;
    public static final int gone = 2131296722;
    public static final int invisible = 2131296771;
    public static final int multi_page = 2131296907;
    public static final int multi_page_overlap = 2131296908;
    public static final int multi_page_scale = 2131296909;
    public static final int normal = 2131296947;
    public static final int round_rect = 2131297152;
    public static final int scale = 2131297166;
    public static final int smooth = 2131297241;
    public static final int start = 2131297279;
    public static final int visible = 2131297480;
    public static final int vp_main;
    public static final int worm = 2131297494;

    static {
        bvp_layout_indicator = 2131296493;
        vp_main = 2131297483;
    }
}
