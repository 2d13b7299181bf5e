package question;

/**
 * Injector of QuestionFragment; the fragment component implements it.
 */
public interface QuestionFragment_GeneratedInjector {
}
