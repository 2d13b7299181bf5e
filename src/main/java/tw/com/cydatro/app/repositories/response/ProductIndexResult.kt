/*
 * Holds the product index response: promotion schedules, topics, categories and grouped products,
 * each bound to its JSON key by @SerializedName. All four are mutable, non-null lists.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.models.PromotionModel

data class ProductIndexResult(
    @SerializedName("promotions") var promotions: List<PromotionModel.Schedule>,
    @SerializedName("topics") var topics: List<PromotionModel.Topic>,
    @SerializedName("categories") var categories: List<ProductModel.Category>,
    @SerializedName("products") var products: List<ProductModel.ProductGroup>
)
