package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CartListModel

/**
 * 取得購物車清單
 * @property available [CartListModel.Activity]
 * @property unavailable [CartListModel.Activity]
 */
data class CartActivityResult(
    val available: List<CartListModel.Activity>,
    val unavailable: List<CartListModel.Activity>
)
