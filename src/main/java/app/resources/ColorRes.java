/*
 * Maps color names to fixed int values so other code can refer to each one through a named
 * constant. Most fields get their value where they are declared, which makes them compile-time
 * constants that the compiler copies into every class that reads them. The three fields declared
 * without a value (primary, text and text_placeholder) are set in the static block instead, so
 * readers load them from this class at run time. The class is abstract and has only static
 * members, so it is used without an instance.
 */
package app.resources;

public abstract class ColorRes {
    /**
     * Because this value is a literal, a class that reads accent_001 keeps its own copy of
     * 2131099673 once compiled, and a change here reaches that class only after it is compiled
     * again.
     */
    public static final int accent_001 = 2131099673;
    public static final int accent_001_20 = 2131099674;
    public static final int accent_002 = 2131099675;
    public static final int accent_003 = 2131099676;
    public static final int accent_bg = 2131099677;
    public static final int black = 2131099689;
    public static final int black_half = 2131099690;
    public static final int black_overlay = 2131099691;
    public static final int blue_002 = 2131099692;
    public static final int blue_bg_001 = 2131099693;
    public static final int blue_border_001 = 2131099694;
    public static final int button_outline_primary_selector = 2131099703;
    public static final int button_outline_text_selector = 2131099704;
    public static final int button_primary_selector = 2131099705;
    public static final int button_primary_text_selector = 2131099706;
    public static final int button_secondary_selector = 2131099707;
    public static final int divider_001 = 2131099769;
    public static final int divider_002 = 2131099770;
    public static final int divider_003 = 2131099771;
    public static final int divider_004 = 2131099772;
    public static final int divider_005 = 2131099773;
    public static final int divider_006 = 2131099774;
    public static final int error = 2131099775;
    public static final int grey_001 = 2131099780;
    public static final int grey_002 = 2131099781;
    public static final int grey_003 = 2131099782;
    public static final int grey_004 = 2131099783;
    public static final int grey_005 = 2131099784;
    public static final int grey_006 = 2131099785;
    public static final int grey_007 = 2131099786;
    public static final int grey_bg = 2131099787;
    public static final int grey_disable = 2131099788;
    public static final int grey_disable_50 = 2131099789;
    public static final int light_blue_600 = 2131099792;
    public static final int light_blue_900 = 2131099793;
    public static final int light_blue_A200 = 2131099794;
    public static final int light_blue_A400 = 2131099795;
    /**
     * Declared without a value and set in the static block, so primary is not a constant
     * expression: it cannot serve as a switch case label, and readers get the value the static
     * block stores when the class is initialized.
     */
    public static final int primary;
    public static final int primary_001 = 2131100626;
    public static final int primary_002 = 2131100627;
    public static final int primary_003 = 2131100628;
    public static final int primary_004 = 2131100629;
    public static final int primary_005 = 2131100630;
    public static final int primary_006 = 2131100631;
    public static final int primary_bg_001 = 2131100632;
    public static final int primary_bg_002 = 2131100633;
    public static final int primary_bg_003 = 2131100634;
    public static final int primary_bg_004 = 2131100635;
    public static final int primary_bg_005 = 2131100636;
    public static final int primary_border_001 = 2131100637;
    public static final int shadow = 2131100653;
    public static final int stepper_default = 2131100656;
    public static final int stroke_default = 2131100657;
    public static final int stroke_disabled = 2131100658;
    public static final int stroke_error = 2131100659;
    public static final int stroke_focused = 2131100660;
    public static final int text;
    public static final int text_bread = 2131100670;
    public static final int text_placeholder;
    public static final int text_shadow = 2131100675;
    public static final int text_subtitle = 2131100676;
    public static final int text_title = 2131100677;
    public static final int transparent = 2131100680;
    public static final int white = 2131100681;
    public static final int white_mask = 2131100682;

    static {
        // Each blank final field must be assigned exactly once in this block; dropping or
        // repeating a line is a compile error.
        primary = 2131100625;
        text = 2131100669;
        text_placeholder = 2131100674;
    }
}
