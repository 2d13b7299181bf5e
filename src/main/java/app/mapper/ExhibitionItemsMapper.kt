/*
 * Builds the exhibition detail screen's row list from a response and wraps it, together with the
 * detail, in a holder. The detail row comes first, then one row per recognised block in server
 * order, then a related-exhibitions row when any exist. A counter from Int.MIN_VALUE + 1 gives
 * each block row an id. Blocks of unknown type, or with empty article or product lists, add no row
 * and use no id.
 */
package app.mapper

import app.api.Transformer
import app.checkout.view.Article2
import app.checkout.view.Article4
import app.checkout.view.ExhibitionDetailHolder
import app.checkout.view.ExhibitionDetailItem
import app.checkout.view.Product3
import app.checkout.view.Product4
import app.checkout.view.Relation
import app.checkout.view.Text1
import app.checkout.view.TextItem
import app.checkout.view.VideoItem
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.response.ExhibitionResult

class ExhibitionItemsMapper: Transformer {

    override fun transform(result: Any?): ExhibitionDetailHolder {
        // A null input, or one that is not an ExhibitionResult, throws here.
        result as ExhibitionResult
        var i = Int.MIN_VALUE + 1

        val items = ArrayList<Any>()
        items.add(ExhibitionDetailItem(result.detail))

        for (block in result.blocks) {
            when (block.type) {
                "text1" -> items.add(Text1(i++, block.title, block.image, block.url, block.summary))
                "video" -> items.add(VideoItem(i++, block.title, block.image, block.url.orEmpty(), block.summary))
                "text2" -> items.add(TextItem(i++, block.title, block.image, block.url, block.summary))
                "article2", "article4" -> {
                    if (block.articles.isNullOrEmpty()) continue

                    // Every article must have the fields forced with !!, because a single null
                    // throws and aborts the whole transform. A null collected becomes 0.
                    val articles = block.articles!!.map {
                        ArticleModel.Item(
                            it.type, it.title!!, it.category!!,
                            it.image, it.vege, it.newest == true,
                            it.point!!, it.id
                        ).also { item -> item.collected = it.collected ?: 0 }
                    }.toMutableList()

                    if (block.type == "article2") {
                        items.add(Article2(block.title, block.summary, articles, i++))
                    } else {
                        items.add(Article4(block.title, block.summary, articles, i++))
                    }
                }
                "product" -> {
                    if (block.products.isNullOrEmpty()) continue

                    val products = block.products!!.map {
                        ProductModel.Item(
                            it.type, it.name!!, it.brand!!,
                            it.category!!, it.image!!, it.stamp, it.tags,
                            it.price!!, it.salePrice!!, it.status!!, it.promotion,
                            it.newest == true, 0, it.id
                        ).also { item -> item.collected = it.collected ?: 0 }
                    }.toMutableList()

                    // Three or fewer products give Product3 and four or more give Product4, so 3
                    // products go to Product3 and 5 go to Product4.
                    if (products.size <= 3) {
                        items.add(Product3(block.title, block.summary, products, i++))
                    } else {
                        items.add(Product4(block.title, block.summary, products, i++))
                    }
                }
            }
        }

        if (result.exhibitions.isNotEmpty()) {
            // Relation is the last row, so it takes the next free id without advancing the
            // counter. After one text1 block (MIN+1) and one product block (MIN+2), it gets MIN+3.
            items.add(Relation(result.exhibitions, i))
        }

        return ExhibitionDetailHolder(result.detail, items)
    }

}
