package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Pairs a type string with a single id, unlike the id list in CartDeleteRequest.
 */
data class CartApplyPromotionRequest(
    @b_2("type")
    var type: String,

    @b_2("id")
    var id: Int,
)
