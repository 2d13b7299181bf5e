package accountverify;

/**
 * Injector of VerifyFragment; the fragment component implements it.
 */
public interface VerifyFragment_GeneratedInjector {
}
