/*
 * Maps layout names to int values. Twelve fields are blank finals assigned in the static block and
 * are read from this class at run time, while the rest carry literals and are inlined into any
 * class that reads them.
 */
package app.resources;

public abstract class LayoutRes {
    public static final int dialog_alert;
    public static final int dialog_confirm;
    public static final int dialog_toast;
    public static final int item_footer;
    public static final int item_header = 2131493310;
    public static final int item_spinner_option;
    /**
     * Unlike the other state_ fields, state_empty carries a literal, so a reader is compiled with
     * 2131493414 built in, while state_error, state_loading and state_login are looked up at run
     * time.
     */
    public static final int state_empty = 2131493414;
    public static final int state_error;
    public static final int state_loading;
    public static final int state_login;
    public static final int stepper_progress = 2131493435;
    public static final int stepper_tab_item_icon = 2131493436;
    public static final int stepper_tab_item_label = 2131493437;
    public static final int stepper_tab_item_number = 2131493438;
    public static final int stepper_tab_item_number_icon = 2131493439;
    public static final int view_loading;
    public static final int view_spinner;
    public static final int view_stepper;
    public static final int view_stepper_item;
    public static final int view_toast = 2131493455;

    static {
        dialog_alert = 2131492977;
        dialog_confirm = 2131492983;
        dialog_toast = 2131493002;
        item_footer = 2131493307;
        item_spinner_option = 2131493338;
        state_error = 2131493432;
        state_loading = 2131493433;
        state_login = 2131493434;
        view_loading = 2131493449;
        view_spinner = 2131493451;
        view_stepper = 2131493452;
        view_stepper_item = 2131493453;
    }
}
