/*
 * Carries prices, purchase limit, stock, name, image, a SKU list and promotions. Only salePrice
 * and shortageReason name their JSON keys explicitly. shortageReason is the only nullable field.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import tw.com.cydatro.app.repositories.models.ProductModel

data class ProductSkuResult(
    @SerializedName("sale_price") val salePrice: Int,
    val limit: Int,
    val price: Int,
    val name: String,
    val image: String,
    val stock: Int,
    @SerializedName("shortage_reason") val shortageReason: String?,
    val skus: List<ProductModel.Sku>,
    val promotions: List<ProductModel.Promotion>
)
