/*
 * Wraps one non-null complete flag for a profile update.
 */
package tw.com.cydatro.app.repositories.response

data class MemberUpdateProfileResult(
    val complete: Boolean
)
