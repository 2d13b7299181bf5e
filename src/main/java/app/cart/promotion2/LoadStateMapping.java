/*
 * Holds a lookup from ResultStatus ordinal to branch number: SUCCESS 1, ERROR 2, LOADING 3, and 0
 * for any other ordinal. Each store is wrapped so a constant missing at run time leaves its slot 0
 * rather than failing class setup.
 */
package app.cart.promotion2;

import app.status.ResultStatus;

// Maps Status ordinals to the branch numbers of a when over Status.
public abstract class LoadStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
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
