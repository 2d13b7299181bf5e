package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * applies is nullable, so null and an empty list are distinct values.
 */
data class CartSubmitCoupon(
    /**
     * 優惠券 id
     */
    @b_2("id")
    var id: Int,


    /**
     * 適用的商品
     */
    @b_2("applies")
    var applies: List<Int>?
)
