package I8;

/**
 * Injector of ListFragment; the fragment component implements it.
 */
public interface ListFragment_GeneratedInjector {
}
