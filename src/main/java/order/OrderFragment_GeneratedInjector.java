package order;

/**
 * Injector of OrderFragment; the fragment component implements it.
 */
public interface OrderFragment_GeneratedInjector {
}
