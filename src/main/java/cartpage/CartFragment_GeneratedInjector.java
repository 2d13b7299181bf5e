package cartpage;

/**
 * Injector of CartFragment; the fragment component implements it.
 */
public interface CartFragment_GeneratedInjector {
}
