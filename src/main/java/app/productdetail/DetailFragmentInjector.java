package app.productdetail;

/**
 * Injector of DetailFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface DetailFragmentInjector {
}
