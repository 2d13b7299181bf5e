package app.api.calls

import tw.com.cydatro.app.repositories.request.CartDeleteRequest
import tw.com.cydatro.app.repositories.request.CartSubmitRequest

class CartRequestLambda(val repository: CartRepository2, val cartId: String, val payload: Any?, val variant: Int) : suspend () -> Any? {

  override suspend fun invoke() = when(variant) {
    // Variant 0 needs a List payload, others a CartSubmitRequest; a null or other type makes the
    // cast throw.
    0 -> { repository.api.deleteCartItems(CartDeleteRequest(cartId,payload as List<String>)) }

    else ->  { repository.api.checkoutCart(cartId, payload as CartSubmitRequest) }

  }

}
