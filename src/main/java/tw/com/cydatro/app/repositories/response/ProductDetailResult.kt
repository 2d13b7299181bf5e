/*
 * Holds the parsed product detail response: the product's detail and content plus its tags, SKUs,
 * stamps, articles, products, categories and promotions. @SerializedName binds each property to
 * its JSON key. Every property is a var, and only note and activity are nullable.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ProductModel

data class ProductDetailResult(
    @SerializedName("detail") var detail: ProductDetail,
    @SerializedName("content") var content: ProductContent,
    @SerializedName("note") var note: ProductModel.Note?,
    @SerializedName("tags") var tags: List<String>,
    @SerializedName("skus") var skus: List<ProductModel.Sku>,
    @SerializedName("stamps") var stamps: List<ProductModel.Stamp>,
    @SerializedName("articles") var articles: List<ArticleModel.Item>,
    @SerializedName("products") var products: List<ProductModel.Item>,
    @SerializedName("categories") var categories: List<ProductModel.Category>,
    @SerializedName("promotions") var promotions: List<ProductModel.Promotion>,
    @SerializedName("activity") var activity: ProductModel.Activity?
)
