package app.cart.promotion3;

import app.status.ResultStatus;

public abstract class ResultStateFullMapping {
    // Maps ResultStatus ordinals to the branch numbers of a switch over SUCCESS, EMPTY, LOADING and ERROR.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        // Separate try blocks: a missing constant leaves only its own slot at 0, which matches no
        // branch and falls to the default.
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
