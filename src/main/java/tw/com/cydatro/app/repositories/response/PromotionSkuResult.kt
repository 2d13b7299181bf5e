/*
 * Carries a promotion's limit, price, name and image along with its product SKUs.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ProductModel

data class PromotionSkuResult(
    val limit: Int,
    val price: Int,
    val name: String,
    val image: String,
    val skus: List<ProductModel.Sku>
)
