/*
 * Builds a player-state lookup table once, at class load. Three ordinals get branch numbers 1 to
 * 3, and every other slot stays 0.
 */
package callback;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

public abstract class StatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to the branch indices of a when-expression.
    static {
        int[] mapping = new int[PlayerState.values().length];
        // Each store sits in its own try, so a NoSuchFieldError at runtime leaves only that one
        // slot at 0; for example, ordinal 4 maps to branch 2.
        try {
            PlayerState status = PlayerState.UNKNOWN;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlayerState status = PlayerState.UNKNOWN;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlayerState status = PlayerState.UNKNOWN;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
