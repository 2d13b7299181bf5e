package extras;

/**
 * Injector of a fragment of this package: the fragment component implements it.
 */
public interface Injector {
}
