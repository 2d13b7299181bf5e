package validation

/**
 * Pairs a rule name with its arguments (null when it has none); the element type is never checked.
 */
class NamedItems(val name: String, val items: List<*>?)
