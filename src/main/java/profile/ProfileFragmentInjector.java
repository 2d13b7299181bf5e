package profile;

/**
 * Injector of ProfileFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface ProfileFragmentInjector {
}
