package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * id is a list, so one request can name several items.
 */
data class CartDeleteRequest(
    @b_2("type")
    var type: String,

    @b_2("id")
    var id: List<Int>
)
