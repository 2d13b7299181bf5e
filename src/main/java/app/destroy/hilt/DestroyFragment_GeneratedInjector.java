package app.destroy.hilt;

/**
 * Injector of DestroyFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface DestroyFragment_GeneratedInjector {
}
