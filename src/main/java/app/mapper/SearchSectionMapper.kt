/*
 * Turns search results into display rows. When there are results, the converter chosen by type
 * handles them. When there are none, the tips become suggestion sections for new products, new
 * articles and hot keywords.
 */
package app.mapper

import app.checkout.view.ItemsBlock
import app.checkout.view.ListSectionItem
import app.checkout.view.CategoryItemList
import app.checkout.view.SimpleIdItem
import tw.com.cydatro.app.repositories.models.SearchModel
import app.mapper.ActivityArticleProductMapper.toActivityItems
import app.mapper.ActivityArticleProductMapper.toArticleItems
import app.mapper.ActivityArticleProductMapper.toProductItems

class SearchSectionMapper(
    val type: String
) {

    fun buildSections(items: List<SearchModel.Item>?, tips: List<SearchModel.Item>?): ArrayList<Any> {
        val result = arrayListOf<Any>()
        // Both lists are asserted non-null; tips are read only when items is empty.
        if (items!!.size == 0) {
            var section = Int.MIN_VALUE
            tips!!.forEach { tip ->
                val temp = tip.type ?: return@forEach
                // Tips with a null or unmatched type are skipped without using an id.
                when (temp) {
                    "product_newest" -> {
                        val converted = toProductItems(tip.items)
                        result.add(CategoryItemList(converted, section++))
                    }
                    "article_newest" -> {
                        val converted = toArticleItems("article", tip.items)
                        result.add(ListSectionItem(section++, converted))
                    }
                    "search_hot"     -> {
                        val converted = tip.items.map { item ->
                            SearchModel.Keyword(item.id, item.name!!, item.linkApp)
                        }
                        // Hot keywords use two ids, one for the SimpleIdItem and the next for the
                        // keyword block; each keyword needs a non-null name.
                        result.add(SimpleIdItem(section++))
                        result.add(ItemsBlock(ArrayList(converted), section++))
                    }
                    else             -> {
                        return@forEach
                    }
                }
            }
        } else {
            // An unknown type yields an empty list, and recipe results go through the article
            // converter with their own type string.
            when (type) {
                "product"  -> result.addAll(toProductItems(items))
                "article"  -> result.addAll(toArticleItems(type, items))
                "recipe"   -> result.addAll(toArticleItems(type, items))
                "activity" -> result.addAll(toActivityItems(items))
            }
        }
        return result
    }

}
