/*
 * Converts generic search result items into the item models used for activity, article and product
 * lists, filling defaults for missing fields. Each function maps items one to one in input order,
 * so the output has the same size as the input. A null newest flag becomes false.
 */
package app.mapper

import tw.com.cydatro.app.repositories.models.ActivityModel
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.models.SearchModel

object ActivityArticleProductMapper {

    fun toActivityItems(items: List<SearchModel.Item>): ArrayList<ActivityModel.Item> {
        return ArrayList(items.map { item ->
            ActivityModel.Item(
                name = item.name ?: "",
                image = item.image ?: "",
                newest = item.newest == true,
                category = item.category,
                status = item.status,
                startTime = item.startTime,
                endTime = item.endTime,
                id = item.id
            )
        })
    }

    /**
     * defaultType is used only for items whose own type is null. collected is set after
     * construction and defaults to 0. A null point throws a NullPointerException from the !!
     * operator.
     */
    fun toArticleItems(defaultType: String, items: List<SearchModel.Item>): ArrayList<ArticleModel.Item> {
        return ArrayList(items.map { item ->
            ArticleModel.Item(
                type = item.type ?: defaultType,
                title = item.title ?: "",
                category = item.category ?: "",
                image = item.image,
                vege = item.vege,
                newest = item.newest == true,
                point = item.point!!,
                id = item.id
            ).also { article ->
                article.collected = item.collected ?: 0
            }
        }.toList())
    }

    /**
     * Prices default to 0, and status goes through !! before toInt, so a null status throws. The
     * unnamed 0 argument is passed by position between newest and id.
     */
    fun toProductItems(items: List<SearchModel.Item>): List<ProductModel.Item> {
        return items.map { item ->
            ProductModel.Item(
                type = item.type,
                name = item.name ?: "",
                brand = item.brand,
                category = item.category ?: "",
                image = item.image ?: "",
                stamp = item.stamp,
                tags = item.tags,
                price = item.price ?: 0,
                salePrice = item.salePrice ?: 0,
                status = item.status!!.toInt(),
                promotion = item.promotion,
                newest = item.newest == true,
                0,
                id = item.id
            ).also { product ->
                product.collected = item.collected ?: 0
            }
        }
    }
}
