package cartstep;

/**
 * Injector of StepFragment; the fragment component implements it.
 */
public interface StepFragment_GeneratedInjector {
}
