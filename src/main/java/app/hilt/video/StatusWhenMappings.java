/*
 * Lookup table indexed by ResultStatus ordinal: the SUCCESS slot holds 1, every other slot stays
 * 0, so a switch can branch on it.
 */
package app.hilt.video;

import app.status.ResultStatus;

public abstract class StatusWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave it unmapped
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
