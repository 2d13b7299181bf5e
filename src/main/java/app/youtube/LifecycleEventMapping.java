/*
 * Holds a table indexed by Lifecycle.Event ordinal that gives each event its own switch case label
 * from 1 to 7.
 */
package app.youtube;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps Lifecycle.Event ordinals to switch case indices
    static {
        // Sized by the event count so that every ordinal is a valid index; a slot left at 0 means
        // no case.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each store has its own try, so an event missing from the running enum leaves only its
        // own slot at 0. For example, looking up ON_STOP's ordinal yields 2.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
