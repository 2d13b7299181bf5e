/*
 * Lays out the search landing page as keywords, an optional history list and then categories; a
 * null response gives an empty list.
 */
package app.mapper

import app.api.Transformer
import app.checkout.view.ItemsBlock
import app.checkout.view.ListWrapperItem
import app.checkout.view.SummaryItemList
import tw.com.cydatro.app.repositories.response.SearchIndexResult

class SearchIndexMapper : Transformer {

    override fun transform(o: Any?): Any {
        val response = o as SearchIndexResult?
        val items = mutableListOf<Any>()
        if (response == null) {
            return items
        }
        // Keywords take Int.MIN_VALUE. History takes no id but advances the counter, so categories
        // get Int.MIN_VALUE + 2 with history and Int.MIN_VALUE + 1 without it.
        var section = Int.MIN_VALUE + 1
        items.add(ItemsBlock(response.keywords, Int.MIN_VALUE))
        if (response.histories.isNullOrEmpty().not()) {
            items.add(ListWrapperItem(response.histories!!))
            section++
        }
        items.add(SummaryItemList(response.categories, section++))
        return items
    }

}
