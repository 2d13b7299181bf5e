package questiondetail;

/**
 * Injector of QuestionDetailFragment; the fragment component implements it.
 */
public interface QuestionDetailFragment_GeneratedInjector {
}
