package accountstart;

/**
 * Injector of StartFragment; the fragment component implements it.
 */
public interface StartFragment_GeneratedInjector {
}
