package app.cart

import app.api.calls.CartQuantityLambda
import app.api.calls.ListKeyRepository

/**
 * Two cart requests: kind 4 asks the favorites [target] whether product [id] is tracked; without
 * a kind, the cart of the view model [target] changes item [id] to quantity [value].
 */
class CartRequest(
    private val target: Any,
    private val id: Int,
    private val value: Int?,
    private val kind: Int?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        4 -> (target as ListKeyRepository).api.checkFavoriteExists(id)
        else -> (target as CartViewModel).let {
            it.cartRepository.flow(CartQuantityLambda(it.cartRepository, it.type, id, value!!, 0))
        }
    }
}
