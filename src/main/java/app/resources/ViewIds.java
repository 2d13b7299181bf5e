/*
 * Maps names to int values. Names that differ only in spelling style, such as btnOk and btn_ok or
 * btnOther and btn_other, hold distinct values, so picking the wrong spelling selects a different
 * entry. Fields set in the static block are read at run time; those with a literal are inlined
 * into callers.
 */
package app.resources;

public abstract class ViewIds {
    public static final int app_spinner;
    public static final int box = 2131296444;
    public static final int btnCancel;
    /**
     * btnOk (2131296450) and btn_ok (2131296469) are separate constants, so code that checks for
     * one will not match the other.
     */
    public static final int btnOk;
    public static final int btnOther;
    public static final int btn_close;
    public static final int btn_goto;
    public static final int btn_login;
    public static final int btn_ok;
    public static final int btn_other;
    public static final int btn_retry;
    public static final int card_stepper_icon = 2131296500;
    public static final int cipher_text = 2131296545;
    public static final int container;
    public static final int content;
    public static final int flow;
    public static final int horizontal = 2131296741;
    public static final int icon;
    public static final int icon_inner = 2131296748;
    public static final int icon_outer = 2131296751;
    public static final int image;
    public static final int line = 2131296799;
    public static final int loading;
    public static final int message;
    public static final int pb_loading = 2131297043;
    public static final int plain_text = 2131297057;
    public static final int progress;
    public static final int progress_stepper = 2131297094;
    public static final int tab_text;
    /**
     * text shares its name with ColorRes.text but holds a different value (2131297361 against
     * 2131100669), so the class name must be kept when referring to it.
     */
    public static final int text;
    public static final int text_inner = 2131297372;
    public static final int text_stepper_item_label = 2131297376;
    public static final int time;
    public static final int title;
    public static final int tv_loading = 2131297436;
    public static final int tv_message;
    public static final int vertical = 2131297465;

    static {
        app_spinner = 2131296397;
        btnCancel = 2131296447;
        btnOk = 2131296450;
        btnOther = 2131296451;
        btn_close = 2131296458;
        btn_goto = 2131296466;
        btn_login = 2131296468;
        btn_ok = 2131296469;
        btn_other = 2131296470;
        btn_retry = 2131296476;
        container = 2131296572;
        content = 2131296573;
        flow = 2131296709;
        icon = 2131296746;
        image = 2131296755;
        loading = 2131296809;
        message = 2131296866;
        progress = 2131297091;
        tab_text = 2131297330;
        text = 2131297361;
        time = 2131297384;
        title = 2131297386;
        tv_message = 2131297437;
    }
}
