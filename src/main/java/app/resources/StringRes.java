/*
 * Maps string names to int values; ten fields get theirs in the static block and five at
 * declaration, which decides whether callers copy the number when compiled or read it at run time.
 */
package app.resources;

public abstract class StringRes {
    /**
     * This btn_retry is separate from ViewIds.btn_retry, which holds a different value, so the two
     * cannot stand in for each other.
     */
    public static final int btn_retry = 2131951671;
    public static final int dialog_permission_default_message;
    public static final int dialog_permission_title;
    public static final int json_data_error;
    public static final int load_fail = 2131951857;
    public static final int load_fail_click_to_retry;
    public static final int loading = 2131951859;
    public static final int network_connect_error;
    public static final int network_connect_timeout;
    public static final int network_error;
    public static final int network_response_code_error = 2131951992;
    public static final int no_more;
    public static final int no_route_to_host;
    public static final int unknown_error;
    public static final int unlogin = 2131952209;

    static {
        dialog_permission_default_message = 2131951784;
        dialog_permission_title = 2131951785;
        json_data_error = 2131951853;
        load_fail_click_to_retry = 2131951858;
        network_connect_error = 2131951989;
        network_connect_timeout = 2131951990;
        network_error = 2131951991;
        no_more = 2131951999;
        no_route_to_host = 2131952000;
        unknown_error = 2131952208;
    }
}
