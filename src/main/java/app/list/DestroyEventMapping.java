/*
 * Holds a table indexed by Lifecycle.Event ordinal: ON_DESTROY maps to case 1, and every other
 * event stays 0, so only destroy matches.
 */
package app.list;

import androidx.lifecycle.Lifecycle;

public abstract class DestroyEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps Lifecycle.Event ordinals to switch case indices
    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
