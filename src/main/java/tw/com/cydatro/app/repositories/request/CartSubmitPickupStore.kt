package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Both city and id are non-null Ints, so each must be set.
 */
data class CartSubmitPickupStore(
    @b_2("city")
    var city:Int,
    @b_2("id")
    var id:Int,
)
