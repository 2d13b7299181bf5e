package register;

/**
 * Injector of RegisterFragment; the fragment component implements it.
 */
public interface RegisterFragment_GeneratedInjector {
}
