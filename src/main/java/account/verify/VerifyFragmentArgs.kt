/*
 * Holds the verify screen's type, key and mobile, as built by fromBundle.
 */
package account.verify

data class VerifyFragmentArgs(
    val type: Int, val key: String, val mobile: String
)
