package J8;

/**
 * Injector of MenuFragment; the fragment component implements it.
 */
public interface MenuFragment_GeneratedInjector {
}
