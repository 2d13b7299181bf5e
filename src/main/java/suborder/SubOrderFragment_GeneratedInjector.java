package suborder;

/**
 * Injector of SubOrderFragment; the fragment component implements it.
 */
public interface SubOrderFragment_GeneratedInjector {
}
