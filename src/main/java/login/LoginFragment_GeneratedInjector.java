package login;

/**
 * Injector of LoginFragment; the fragment component implements it.
 */
public interface LoginFragment_GeneratedInjector {
}
