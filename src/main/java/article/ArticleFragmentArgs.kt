package article

/**
 * Arguments of the article list: the category and topic to open with, 0 for none.
 */
data class ArticleFragmentArgs(val category: Int = 0, val topic: Int = 0)
