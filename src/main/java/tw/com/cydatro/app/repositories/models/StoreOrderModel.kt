/*
 * Wraps a list of store order rows; each Item is an immutable record exposing its id through
 * Identifiable, plus four mutable fields that start empty or false and are set after construction.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

/**
 * 門市訂單模型
 */
class StoreOrderModel(val rows: List<Item>) {

    // 訂單內容
    data class Item(
        val no: String,             // 單號
        val status: String,         // 狀態
        val saleType: String,       // 運送方式
        val saleStore: String?,     // 發送店舖
        val saleDate: Date,         // 建單日期
        val shippingType: String?,  // 發貨狀態
        val pickupStore: String?,   // 取貨店舖
        val pickupDate: Date?,      // 取貨日期
        val amount: Int,            // 商品金額
        val productName: String,    // 商品名稱
        val productNum: Int,        // 商品數量
        override val id: Int        // 訂單編號
    ) : Identifiable {
        /**
         * Starts false and is not computed from pickupDate or pickupStore here, so whoever builds
         * the item must set it.
         */
        var isPickup: Boolean = false
        var tagName: String = ""
        /**
         * Nullable, yet it defaults to an empty string rather than null.
         */
        var shopName: String? = ""
        var summary: String = ""
    }

}
