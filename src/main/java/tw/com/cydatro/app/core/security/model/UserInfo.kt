/*
 * Holds a user's identity, contact details, points and contributions.
 */
package tw.com.cydatro.app.core.security.model

class UserInfo(
    val id: Int,
    val no: String,
    var name: String,
    var email: String?,
    var points: Int,
    val account: String,
    var contributions: Int
)
