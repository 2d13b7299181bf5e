/*
 * Bundles default info, store and carrier with address items and donors; every field is a var, so
 * each can be reassigned after construction.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.AddressModel
import tw.com.cydatro.app.repositories.models.CartListModel

data class CartDefaultResult(
    var info: CartListModel.DefaultInfo,
    var store: CartListModel.DefaultStore,
    var carrier: CartListModel.DefaultCarrier,
    var addresses: List<AddressModel.Item>,
    var donors: List<CartListModel.Donor>
)
