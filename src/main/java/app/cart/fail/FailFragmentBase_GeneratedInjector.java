package app.cart.fail;

/**
 * Injector of FailFragmentBase: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface FailFragmentBase_GeneratedInjector {
}
