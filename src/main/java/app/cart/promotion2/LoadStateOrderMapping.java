/*
 * Holds a lookup from ResultStatus ordinal to branch number in a different order from
 * LoadStateMapping: SUCCESS 1, LOADING 2, ERROR 3, others 0, so the two tables cannot be swapped.
 * A missing constant leaves its slot 0.
 */
package app.cart.promotion2;

import app.status.ResultStatus;

// Maps Status ordinals to the branch numbers of a when over Status.
public abstract class LoadStateOrderMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
