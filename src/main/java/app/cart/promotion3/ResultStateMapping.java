package app.cart.promotion3;

import app.status.ResultStatus;

public abstract class ResultStateMapping {
    // Maps ResultStatus ordinals to the branch numbers of a switch over SUCCESS, ERROR and LOADING.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        // Each entry has its own try, so a constant missing from ResultState leaves its slot at 0
        // while the others still fill.
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
