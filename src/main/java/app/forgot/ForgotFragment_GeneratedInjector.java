package app.forgot;

/**
 * Injector of ForgotFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface ForgotFragment_GeneratedInjector {
}
