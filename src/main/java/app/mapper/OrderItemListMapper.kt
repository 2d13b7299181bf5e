/*
 * Copies a list of order items into a new ArrayList; a null input throws at the non-null
 * assertion.
 */
package app.mapper

import app.api.Transformer
import tw.com.cydatro.app.repositories.models.OrderModel

class OrderItemListMapper : Transformer {

    override fun transform(o: Any?): Any {
        val list = o as List<OrderModel.Item>?
        val items = ArrayList<OrderModel.Item>()
        for (item in list!!) {
            items.add(item)
        }
        return items
    }
}
