package login

/**
 * Arguments of the log-in screen; the forgot-password screen reads the same "mobile" argument.
 */
data class LoginFragmentArgs(val mobile: String)
