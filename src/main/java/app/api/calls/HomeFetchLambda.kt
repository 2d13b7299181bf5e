package app.api.calls

class HomeFetchLambda(val repository: CartRepository2, val variant: Int) {

  /**
   * Variant 0 gets the cart count, 1 the defaults, and any other value the index.
   */
  suspend operator fun invoke() = when(variant) {
      0 -> { repository.api.getCartCount() }

      1 -> { repository.api.getCartDefaults() }

      else -> { repository.api.getCartIndex() }
  }
}
