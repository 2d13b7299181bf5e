package additionpage;

/**
 * Injector of AdditionFragment; the fragment component implements it.
 */
public interface AdditionFragment_GeneratedInjector {
}
