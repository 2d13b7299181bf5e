package app.reset

/**
 * Arguments for the reset screen. As a data class, two instances are equal when all three fields
 * match.
 */
data class ResetFragmentArgs(
    val mobile: String,
    val code: String,
    val key: String
)
