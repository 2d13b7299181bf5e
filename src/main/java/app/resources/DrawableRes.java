/*
 * Maps drawable names to int values; four are set in the static block rather than at declaration,
 * so only the others are compile-time constants copied into calling classes.
 */
package app.resources;

public abstract class DrawableRes {
    public static final int bg_dialog = 2131230857;
    /**
     * Read from this class at run time because its value comes from the static block.
     */
    public static final int bg_spinner_error;
    public static final int bg_spinner_normal;
    public static final int icon_arrow_down_24 = 2131230974;
    public static final int icon_close_outline_24 = 2131231002;
    public static final int icon_toast_ok_64 = 2131231106;
    public static final int icon_youtube_play;
    public static final int placeholder;
    public static final int placeholder_square = 2131231248;
    public static final int popup_background = 2131231251;
    public static final int radius_10 = 2131231266;

    static {
        bg_spinner_error = 2131230860;
        bg_spinner_normal = 2131230861;
        icon_youtube_play = 2131231131;
        placeholder = 2131231234;
    }
}
