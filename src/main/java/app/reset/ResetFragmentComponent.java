package app.reset;

/**
 * Injector of ResetFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface ResetFragmentComponent {
}
