/*
 * Carries a single integer field, iid, as a member collect result.
 */
package tw.com.cydatro.app.repositories.response

data class MemberCollectResult(
    val iid: Int
)
