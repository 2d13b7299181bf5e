/*
 * Sorts store orders and fills display fields on each one, returning them in a new list. A null
 * input yields an empty list.
 */
package app.mapper

import java.util.Collections
import schema.OrderingComparator
import app.api.Transformer
import tw.com.cydatro.app.repositories.models.StoreOrderModel

class StoreOrderPostProcessor : Transformer {

    override fun transform(data: Any?): Any {
        val orders = data as MutableList<StoreOrderModel.Item>?
        val results = ArrayList<StoreOrderModel.Item>()
        orders?.let {
            if (it.size > 1) {
                // The sort works in place, so the caller's list is reordered too.
                Collections.sort(it, OrderingComparator(11))
            }
            it.forEach { item ->
                item.isPickup = (item.saleType == "預購" || item.saleType == "客訂") && item.shippingType == "自取"
                item.tagName = if (item.saleType == "一般") "" else item.saleType
                // With productName "A" and productNum 3 this gives "A等 3 項商品". A single product
                // shows just the name.
                item.summary =
                    if (item.productNum > 1) "${item.productName}等 ${item.productNum} 項商品" else item.productName
                // This reads isPickup, so it must stay after the line that sets it.
                item.shopName = if (item.isPickup) item.pickupStore else item.saleStore

                results.add(item)
            }
        }

        return results
    }

}
