package exhibition;

/**
 * Injector of ExhibitionDetailFragmentInjector: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface ExhibitionDetailFragmentInjector {
}
