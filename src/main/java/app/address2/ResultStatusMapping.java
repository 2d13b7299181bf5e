/*
 * Holds a table indexed by ResultStatus ordinal for switch statements: SUCCESS maps to case 1, and
 * every other status stays 0.
 */
package app.address2;

import app.status.ResultStatus;

public abstract class ResultStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps ResultStatus ordinals to switch case indices
    static {
        int[] mapping = new int[ResultStatus.values().length];
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
