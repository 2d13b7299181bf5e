package app.cart.promotion2;

import app.resource.Status;

// Maps Status ordinals to the branch numbers of a when over Status.
public abstract class LoadStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unset slots stay 0. Each try skips a Status constant that is absent at runtime.
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // SUCCESS=1, ERROR=2, LOADING=3.
        $EnumSwitchMapping$0 = mapping;
    }
}
