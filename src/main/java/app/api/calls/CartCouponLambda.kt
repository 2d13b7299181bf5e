/*
 * Defers one applyCartCoupon call, packing the stored String, Int and list into a
 * CartApplyCouponRequest.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.CartApplyCouponRequest

class CartCouponLambda(
    private val repositoryRef: CartRepository2,
    private val memberIdArg: String,
    private val skuIdArg: Int,
    private val couponCodeArg: List<*>,
) : suspend () -> Any? {
    constructor(repository: CartRepository2, type: String, id: Int, coupons: List<*>, continuation: Any?) : this(repository, type, id, coupons)

    /**
     * A new request object is built on each invoke, so calling it again resends the same values.
     */
    override suspend fun invoke(): Any? = repositoryRef.api.applyCartCoupon(
        CartApplyCouponRequest(
            memberIdArg,
            skuIdArg,
            couponCodeArg as List<Int>,
        )
    )
}
