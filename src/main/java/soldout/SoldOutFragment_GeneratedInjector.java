package soldout;

/**
 * Injector of SoldOutFragment; the fragment component implements it.
 */
public interface SoldOutFragment_GeneratedInjector {
}
