package storedetail;

/**
 * Injector of StoreDetailFragment; the fragment component implements it.
 */
public interface StoreDetailFragment_GeneratedInjector {
}
