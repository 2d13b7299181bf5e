/*
 * Builds a lookup table that turns a ResultStatus into a small switch index.
 */
package app.collect;

import app.status.ResultStatus;

public abstract class ResultStateMapping {
    /**
     * Maps ResultStatus ordinals to 1, 2 and 3; constants not listed stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ResultStatus.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime leaves its slot at
        // 0 instead of failing class initialization; if ERROR were absent, SUCCESS and LOADING
        // would still map to 1 and 2.
        try {
            iArr[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ResultStatus.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ResultStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
