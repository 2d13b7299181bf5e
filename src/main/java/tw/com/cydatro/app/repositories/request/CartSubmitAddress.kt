package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * All four fields are non-null strings, and empty values are not rejected here.
 */
data class CartSubmitAddress(
    @b_2("city")
    var city: String,

    @b_2("area")
    var area: String,

    @b_2("zipcode")
    var zipcode: String,

    @b_2("address")
    var address: String
)
