/*
 * Pairs an integer id with a uuid string for a submitted cart.
 */
package tw.com.cydatro.app.repositories.response

data class CartSubmitResponse(
    val id: Int,
    val uuid: String
)
