package tracking;

/**
 * Injector of TrackingFragment; the fragment component implements it.
 */
public interface TrackingFragment_GeneratedInjector {
}
