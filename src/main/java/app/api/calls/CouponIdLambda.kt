/*
 * Runs one coupon API call for a fixed coupon id when invoked: mode 0 fetches details, and any
 * other mode writes the coupon off.
 */
package app.api.calls

/**
 * 优惠券详情/核销 Lambda
 */
class CouponIdLambda(
    private val repository: CouponRepository,
    private val couponId: Int,
    private val mode: Int
) : suspend () -> Any? {
    override suspend fun invoke() = when (mode) {
        0 -> repository.api.getCouponDetail(couponId)
        else -> repository.api.writeOffCoupon(couponId)
    }
}
