/*
 * Maps style names to int values; only ModalLoading is set in the static block, so it alone is
 * read from this class at run time instead of being inlined.
 */
package app.resources;

public abstract class StyleRes {
    public static final int ButtonPrimarySmallStyle = 2132017448;
    public static final int ButtonPrimaryStyle = 2132017449;
    public static final int ButtonSecondaryStyle = 2132017450;
    public static final int ButtonSolidStyle = 2132017451;
    public static final int DialogFullScreen = 2132017459;
    public static final int H3TitleStyle = 2132017466;
    public static final int H4TitleStyle = 2132017467;
    public static final int ModalLoading;
    public static final int PopupDialogAnimation = 2132017521;
    public static final int Spinner = 2132017642;

    static {
        ModalLoading = 2132017496;
    }
}
