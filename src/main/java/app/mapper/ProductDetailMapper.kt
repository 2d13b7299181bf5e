/*
 * Flattens a product detail response into an ordered list of page sections and wraps it, with
 * shelf status and collection state, in a ProductDetailState. Sections are appended in a fixed
 * order, each optional one only when its data is present. Most sections take an id from a running
 * counter near Int.MIN_VALUE. In preview mode the promotion, tab, article and related-product
 * sections are left out and no anchors are built. The tab section holds a list that is filled only
 * after every section is in place.
 */
package app.mapper

import app.api.Transformer
import app.checkout.view.ActivityItem
import app.checkout.view.Article
import app.checkout.view.GalleryItem
import app.checkout.view.IntroductionItem
import app.checkout.view.Nutrition
import app.checkout.view.Product
import app.checkout.view.ProductDetailState
import app.checkout.view.ProductInfo
import app.checkout.view.PromotionEntry
import app.checkout.view.ShippingItem
import app.checkout.view.Stamp
import app.checkout.view.Sustainable
import app.checkout.view.TabEntry
import app.entity.IdNamePair
import app.entity.NamedEntity
import app.formatting.ActivityItemFormatter
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.response.ProductDetailResult

class ProductDetailMapper(
    val preview: Boolean
) : Transformer {

    override fun transform(o: Any?): Any {
        val response = o as ProductDetailResult
        val items = arrayListOf<Any>()
        val anchors = arrayListOf<Any>()
        val imageWhite = response.detail.imageWhite
        if (!imageWhite.isNullOrEmpty()) {
            // Inserting at index 0 twice puts the cover before the white image, so images [a, b]
            // become [cover, white, a, b]; the response's own list is changed.
            response.detail.images.add(0, imageWhite)
        }
        val imageCover = response.detail.imageCover
        if (!imageCover.isNullOrEmpty()) {
            response.detail.images.add(0, imageCover)
        }
        // Empty image strings are dropped, and the result is copied into a new list for the
        // gallery.
        items.add(GalleryItem(ArrayList(response.detail.images.filter { it.isNotEmpty() })))
        items.add(
            ProductInfo(
                response.detail.name,
                response.detail.brand,
                response.detail.price,
                response.detail.salePrice,
                response.detail.points,
                response.detail.features,
                response.skus.joinToString("、", transform = ActivityItemFormatter(15)),
                response.detail.boxNum,
                response.tags,
                response.note,
                response.detail.status
            )
        )

        // Ids start at Int.MIN_VALUE + 2 and rise by one per section. The activity row takes no id
        // but still moves the counter, so with an activity the next section gets Int.MIN_VALUE +
        // 3.
        var promotionIndex = Int.MIN_VALUE + 2

        val activity = response.activity
        if (activity != null) {
            items.add(ActivityItem(activity))
            promotionIndex++
        }

        if (!preview) {
            response.promotions.takeIf { it.isNotEmpty() }?.let {
                val current = arrayListOf<Any>()
                current.addAll(it)
                // Items nested inside each promotion follow all the promotions in the same list;
                // promotions whose items are null or empty add nothing.
                val nested = response.promotions.filter { p -> !p.items.isNullOrEmpty() }.flatMap { p -> p.items!! }
                if (nested.isNotEmpty()) {
                    current.addAll(nested)
                }
                val pos = promotionIndex
                items.add(PromotionEntry(pos, current))
                promotionIndex = pos + 1
            }
        }

        response.stamps.takeIf { it.isNotEmpty() }?.let {
            items.add(Stamp(it, promotionIndex))
            promotionIndex++
        }

        response.content.sustainable?.takeIf { it.isNotEmpty() }?.let {
            items.add(Sustainable(it, promotionIndex))
            promotionIndex++
        }

        if (!preview) {
            // The anchors list is still empty here. It is filled at the end, and because the tab
            // entry holds the same object, it then sees every named section.
            items.add(TabEntry(promotionIndex++, anchors))
        }

        response.content.content?.takeIf { it.isNotEmpty() }?.let {
            items.add(IntroductionItem(it, promotionIndex))
            promotionIndex++
        }

        if (!preview) {
            response.articles.takeIf { it.isNotEmpty() }?.let {
                items.add(Article(it, promotionIndex++))
            }
        }

        val specs = response.content.specifications
        val specOther = response.content.specificationOther
        // The specification section appears if either the structured map or the free text is
        // present; only the map feeds the refined rows.
        if (!specs.isNullOrEmpty() || !specOther.isNullOrEmpty()) {
            val refined = arrayListOf<ProductModel.Specification>()
            if (!specs.isNullOrEmpty()) {
                var indentLevel = 0
                // Rows follow the order of specLabels and number only the labels that have text,
                // so if just origin and shelf_life are set they get 0 and 1.
                specLabels.forEach { label ->
                    val text = specs[label[0]]
                    if (!text.isNullOrEmpty()) {
                        refined.add(ProductModel.Specification(label[1], text, indentLevel++))
                    }
                }
            }
            items.add(
                app.checkout.view.Specification(
                    promotionIndex,
                    specOther,
                    refined
                )
            )
            promotionIndex++
        }

        response.content.nutritions?.takeIf { it.isNotEmpty() }?.let {
            // 營養項目的編號在所有份量之間連續遞增
            var indentLevel = 0
            // Missing fields become empty strings, and each nutrient's per-100 value comes from
            // its key with _100 appended, such as protein_100.
            val nutritions = it.map { n ->
                ProductModel.Nutrition(
                    n["product"] ?: "",
                    n["weight_unit"] ?: "",
                    n["weight"] ?: "",
                    n["copies"] ?: "",
                    mutableListOf<ProductModel.NutritionItem>().apply {
                        nutritionLabels.forEach { label ->
                            n[label[0]]?.takeIf { nn -> nn.isNotEmpty() }?.let { nn ->
                                add(
                                    ProductModel.NutritionItem(
                                        indentLevel++,
                                        label[1],
                                        nn,
                                        n[label[0] + "_100"] ?: "",
                                        label[2]
                                    )
                                )
                            }
                        }
                    }
                )
            }
            // The first serving is passed on its own beside a copy of the full list; the list
            // cannot be empty here.
            items.add(Nutrition(nutritions.first(), ArrayList(nutritions), promotionIndex))
            promotionIndex++
        }

        response.content.shipping?.takeIf { it.isNotEmpty() }?.let {
            items.add(ShippingItem(it, promotionIndex))
            promotionIndex++
        }

        if (!preview) {
            response.products.takeIf { it.isNotEmpty() }?.let {
                items.add(Product(it, promotionIndex++))
            }
        }

        if (!preview) {
            // Each anchor pairs an item's position in items with its name, so anchors point at the
            // named sections of the finished list.
            items.forEachIndexed { index, item ->
                when (item) {
                    is NamedEntity -> anchors.add(IdNamePair(index, item.name))
                    else           -> Unit
                }
            }
        }

        // 目前促銷
        val currentDetail = response.detail
        // Null when no listed promotion has the id stored on the detail.
        val promotion = response.promotions.find { it.id == currentDetail.promotion }
        // A missing shelf status becomes 0.
        val status = currentDetail.shelfStatus ?: 0

        val takeout = currentDetail.takeout

        // 是否已收藏
        val collected = currentDetail.collected!!

        // 商品名称
        val productName = currentDetail.brand + currentDetail.name

        // 商品价格
        val price = currentDetail.price

        // 促销类型
        val promotionType = promotion?.type

        // 促销期间
        val schedule = promotion?.schedule

        // 促销名称
        val promotionName = promotion?.name
        return ProductDetailState(
            status,
            currentDetail.status,
            currentDetail.shortageReason,
            collected,
            productName,
            items,
            response
        )
    }

    companion object {

        /**
         * Pairs of response key and display label, in display order.
         */
        val specLabels = listOf(
            arrayOf("origin", "產地"),
            arrayOf("standard", "規格"),
            arrayOf("composition", "成分"),
            arrayOf("shelf_life", "保存期限"),
            arrayOf("preservation", "保存方法"),
            arrayOf("consumption", "食/使用方式"),
            arrayOf("allergen", "過敏源資訊"),
            arrayOf("author", "作者"),
            arrayOf("press", "出版社"),
            arrayOf("language", "語言"),
            arrayOf("pubdate", "出版日期"),
            arrayOf("revision", "版次"),
            arrayOf("other", "其他")
        )

        /**
         * Triples of response key, display label and unit; a leading full-width space marks a
         * sub-item of the nutrient above it.
         */
        val nutritionLabels = listOf(
            arrayOf("calory", "熱量", "大卡"),
            arrayOf("protein", "蛋白質", "公克"),
            arrayOf("fat", "脂肪", "公克"),
            arrayOf("saturated_fat", "　飽和脂肪", "公克"),
            arrayOf("trans_fat", "　反式脂肪", "公克"),
            arrayOf("carbohydrate", "碳水化合物", "公克"),
            arrayOf("sugar", "　糖", "公克"),
            arrayOf("sodium", "鈉", "毫克")
        )
    }
}
