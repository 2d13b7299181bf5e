package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * address nests a CartSubmitAddress object rather than a plain string.
 */
data class CartSubmitBuyer(
    @b_2("name")
    var name: String,

    @b_2("telephone")
    var telephone: String,

    @b_2("address")
    var address: CartSubmitAddress
)
