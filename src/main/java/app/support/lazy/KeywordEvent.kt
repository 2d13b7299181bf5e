package app.support.lazy

/**
 * A search for [keyword]: the search screens take it as their new keyword and reload.
 */
class KeywordEvent(val keyword: String)
