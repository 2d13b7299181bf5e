package app.cart.promotion3;

import app.result.ResultState;

public abstract class ResultStateFullMapping {
    // Maps ResultState ordinals to the branch numbers of a switch over SUCCESS, RESET, LOADING and ERROR.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultState.values().length];
        // Separate try blocks: a missing constant leaves only its own slot at 0, which matches no
        // branch and falls to the default.
        try {
            mapping[ResultState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultState.RESET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultState.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
