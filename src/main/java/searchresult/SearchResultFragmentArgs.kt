package searchresult

/**
 * Arguments of the search results: the keyword searched for.
 */
data class SearchResultFragmentArgs(val keyword: String)
