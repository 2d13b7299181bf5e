/*
 * Applies a cart coupon code by passing map to the coupon API.
 */
package app.api.calls

class HashMapSaveLambda(val repository: CouponRepository, val map: HashMap<*,*>) : suspend () -> Any? {
 
  override suspend fun invoke() = repository.api.applyCouponCodeForCart(map as HashMap<String, Any>)
}
