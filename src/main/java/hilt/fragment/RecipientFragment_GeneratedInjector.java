package hilt.fragment;

/**
 * Injector of RecipientFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface RecipientFragment_GeneratedInjector {
}
