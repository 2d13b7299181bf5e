package app.collect;

import resource.Status;

public abstract class ResultStateMapping {
    /**
     * Maps Status ordinals to 1, 2 and 3; constants not listed stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Status.values().length];
        try {
            // Each entry is guarded so a constant missing at runtime leaves its slot 0 instead of
            // failing class setup.
            iArr[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Status.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
