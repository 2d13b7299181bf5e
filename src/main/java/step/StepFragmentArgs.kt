package step

/**
 * Arguments of the first checkout step: type, the cart type to check out.
 */
data class StepFragmentArgs(val type: String)
