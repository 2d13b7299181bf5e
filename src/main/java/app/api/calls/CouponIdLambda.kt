package app.api.calls

/**
 * 优惠券详情/核销 Lambda
 */
class CouponIdLambda(
    private val repository: CouponRepository,
    private val couponId: Int,
    private val mode: Int
) {
    /**
     * Mode 0 fetches detail; any other value, including negatives, writes off the coupon.
     */
    suspend operator fun invoke() = when (mode) {
        0 -> repository.api.getCouponDetail(couponId)
        else -> repository.api.writeOffCoupon(couponId)
    }
}
