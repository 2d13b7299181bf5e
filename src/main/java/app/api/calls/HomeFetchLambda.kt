/*
 * Fetches cart data by variant: 0 gets the item count, 1 gets the defaults, and any other value
 * gets the cart index.
 */
package app.api.calls

import net.dornelor.library.core.api.ApiResponse

class HomeFetchLambda(val repository: CartRepository2, val variant: Int) : suspend () -> ApiResponse<*> {

  override suspend fun invoke(): ApiResponse<*> = when(variant) {
      0 -> { repository.api.getCartCount() }

      1 -> { repository.api.getCartDefaults() }

      else -> { repository.api.getCartIndex() }
  }
}
