package promotion;

/**
 * Injector of DetailFragment; the fragment component implements it.
 */
public interface DetailFragment_GeneratedInjector {
}
