package clock

/**
 * Stands in for the tag-manager library's clock (not served): the current time in milliseconds.
 */
interface TimeProvider {
    val time: Long
}
