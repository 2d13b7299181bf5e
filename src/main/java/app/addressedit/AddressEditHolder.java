/*
 * Holds one AddressEditFragment reference in a final field, set once by the constructor.
 */
package app.addressedit;

import tw.com.cydatro.app.modules.member.address.edit.AddressEditFragment;

public final class AddressEditHolder {
    public final AddressEditFragment fragment;

    public AddressEditHolder(AddressEditFragment fragment) {
        this.fragment = fragment;
    }
}
