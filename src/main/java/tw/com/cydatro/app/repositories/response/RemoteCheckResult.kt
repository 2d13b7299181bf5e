/*
 * Holds the single valid flag that a remote check returns.
 */
package tw.com.cydatro.app.repositories.response

data class RemoteCheckResult(
    val valid: Boolean
)
