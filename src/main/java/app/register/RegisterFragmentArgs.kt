/*
 * Immutable value holder for the mobile, code and key strings.
 */
package app.register

data class RegisterFragmentArgs(

    val mobile  : String,
    val code    : String,
    val key     : String
)
