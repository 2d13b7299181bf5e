/*
 * Immutable result pairing an id and name with a loveCode string.
 */
package tw.com.cydatro.app.repositories.response

data class CartCheckLoveCodeResult(
    val id: Int,
    val name: String,
    val loveCode: String
)
