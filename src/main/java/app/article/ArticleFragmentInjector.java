package app.article;

/**
 * Injector of ArticleFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface ArticleFragmentInjector {
}
