/*
 * Packages one cart request as a suspend function picked by variant: 0 deletes the items in
 * payload, which must be a List<Int>, and any other value checks out cartId with payload as a
 * CartSubmitRequest.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.CartDeleteRequest
import tw.com.cydatro.app.repositories.request.CartSubmitRequest

class CartRequestLambda(val repository: CartRepository2, val cartId: String, val payload: Any?, val variant: Int) : suspend () -> Any? {
  /**
   * The extra argument is accepted and dropped.
   */
  constructor(repository: CartRepository2, cartId: String, payload: Any?, continuation: Any?, variant: Int) : this(repository, cartId, payload, variant)

  override suspend fun invoke() = when(variant) {
    0 -> { repository.api.deleteCartItems(CartDeleteRequest(cartId,payload as List<Int>)) }

    else ->  { repository.api.checkoutCart(cartId, payload as CartSubmitRequest) }

  }

}
