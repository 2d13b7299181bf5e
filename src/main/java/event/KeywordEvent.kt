package event

/**
 * Selects the bottom tab [tabId] after returning to the current tab's root, then hands [keyword]
 * to the root screen of the selected tab.
 */
class KeywordEvent(val tabId: Int, val keyword: String? = null)
