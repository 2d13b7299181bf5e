/*
 * Holds a single PickupFragment reference, set once in the constructor and not changed afterward.
 */
package app.fragment;

import tw.com.cydatro.app.modules.member.order.pickup.PickupFragment;

public final class PickupFragmentHolder {

    public final PickupFragment fragment;

    public PickupFragmentHolder(PickupFragment pickupFragment) {
        this.fragment = pickupFragment;
    }
}
