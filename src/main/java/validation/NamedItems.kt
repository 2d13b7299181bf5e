package validation

/**
 * Pairs a name with a star-projected list, so the element type is never checked.
 */
class NamedItems(val name: String, val items: List<*>)
