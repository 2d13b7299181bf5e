package app.hilt.inject;

/**
 * Injector of InitializeFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface InitializeFragment_GeneratedInjector {
}
