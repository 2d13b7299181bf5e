/*
 * Carries a single flag that says whether a favorite exists.
 */
package tw.com.cydatro.app.repositories.response

data class FavoriteExistsResult(
    val exists: Boolean
)
