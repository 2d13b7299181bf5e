package app.addressedit;

/**
 * Injector of AddressEditFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface AddressEditFragmentInjector {
}
