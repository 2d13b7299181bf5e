/*
 * Builds the product index screen as grouped products plus an ordered list of header, topic,
 * category and product-group entries, each added only when its data is non-empty.
 */
package app.mapper

import app.api.Identifiable
import app.api.Transformer
import app.checkout.view.GroupedProducts
import app.checkout.view.ItemList
import app.checkout.view.ItemListHeader
import app.checkout.view.ItemListWithId
import app.checkout.view.ProductGroupEntry
import tw.com.cydatro.app.repositories.response.ProductIndexResult

class ProductIndexMapper : Transformer {

    override fun transform(o: Any?): Any {
        val response = o as ProductIndexResult
        val items = mutableListOf<Identifiable>()
        // With all four present, the header takes no id, topics get Int.MIN_VALUE + 1, categories
        // get + 2 and the product group gets + 3.
        var section = Int.MIN_VALUE
        if (response.promotions.isNotEmpty()) {
            items.add(ItemListHeader(response.promotions))
            section++
        }
        if (response.topics.isNotEmpty()) {
            items.add(ItemListWithId(response.topics, section++))
        }
        if (response.categories.isNotEmpty()) {
            items.add(ItemList(response.categories, section++))
        }
        if (response.products.isNotEmpty()) {
            items.add(ProductGroupEntry(section))
        }
        return GroupedProducts(response.products, items)
    }

}
