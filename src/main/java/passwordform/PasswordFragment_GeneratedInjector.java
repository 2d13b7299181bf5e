package passwordform;

/**
 * Injector of PasswordFragment; the fragment component implements it.
 */
public interface PasswordFragment_GeneratedInjector {
}
