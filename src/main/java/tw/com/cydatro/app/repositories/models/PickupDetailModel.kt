/*
 * Holds one pickup order's detail, its progress steps and its line items. getItems turns the items
 * into list rows in their original order. Each row is chosen by whether the item carries nested
 * items. Detail also derives two display values from its own fields: the pickup date with a
 * weekday suffix, and a numeric status read from statusName.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import app.checkout.view.NormalItem
import app.checkout.view.PromotionItem
import app.stepper.ListItem
import app.support.DateDiffUtils
import java.util.Calendar
import java.util.Date

class PickupDetailModel (var detail: Detail,
                         var steps: List<Step>,
                         private var items: List<Item>
) {
    /**
     * An item whose items list is non-null, even if empty, becomes a PromotionItem, and any other
     * item a NormalItem. Each row gets its position, so the third item gets 2. No items gives an
     * empty list.
     */
    fun getItems(): List<Identifiable> {

        var count = 0
        var array : MutableList<Identifiable> = mutableListOf()
        this.items.forEach {
            if(it.items == null){
                array.add(NormalItem(it, count))
            } else {
                array.add(PromotionItem(it, count))
            }
            count++
        }

        return array
    }


    /**
     * @param id 單 ID
     * @param no 單號
     * @param date 成單時間
     * @param storeName 商家名稱
     * @param storePhone 商家電話
     * @param storeAddress 商家位置
     * @param storeLat 商家緯度
     * @param storeLng 商家經度
     * @param pickupNo 取貨號碼
     * @param pickupType 取貨型態
     * @param pickupStore 取貨／超商門市
     * @param pickupTime 取貨時間
     * @param pickupPeriod 取貨時段
     */
    data class Detail(var id: Int,
                      var no: String,
                      var date: Date,
                      var storeName: String,
                      var storePhone: String,
                      var storeAddress: String,
                      var storeLat: Double,
                      var storeLng: Double,
                      var pickupNo: String,
                      var pickupType: String,
                      var pickupCity: String?,
                      var pickupStore: String?,
                      var pickupTime: Date?,
                      var pickupPeriod: Int,
                      var status: Int,
                      var statusName: String
    ) {
        /**
         * Returns an empty string when pickupTime is null. Otherwise it formats the date with the
         * pattern "yyyy/MM/dd" and appends the weekday numeral in parentheses, so a Monday gets
         * "(一)".
         */
        val pickTimeFormat: String get() {
            pickupTime?.let {
                // Day of the week as a Chinese numeral
                val calendar = Calendar.getInstance()
                // The weekday comes from the default Calendar instance, so it follows the device
                // time zone and locale settings.
                calendar.time = it
                val weekly = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> "一"
                    Calendar.TUESDAY -> "二"
                    Calendar.WEDNESDAY -> "三"
                    Calendar.THURSDAY -> "四"
                    Calendar.FRIDAY -> "五"
                    Calendar.SATURDAY -> "六"
                    Calendar.SUNDAY -> "日"
                    else -> ""
                }
                return DateDiffUtils.dateFormat(this.pickupTime!!, "yyyy/MM/dd") + "($weekly)"
            } ?: return ""
        }
        /**
         * The three listed names map to 0, 1 and 2. Any other name also returns 0, so an unknown
         * status reads the same as the first stage.
         */
        val statusCode: Int get() {
            when(this.statusName){
                "揀貨中" -> return 0
                "已備貨" -> return 1
                "已取貨" -> return 2
                else -> return 0
            }
        }
    }


    /**
     * A non-null items list holds the child items and makes getItems show this item as a
     * promotion.
     */
    data class Item(override var id: Int,
                    var type: Int,
                    var name: String? = null,
                    var standard: String? = null,
                    var quantity: Int,
                    var soldout: Int,
                    var items: MutableList<Item>? = null
    ): Identifiable

    data class Step(override val name: String,
                    val memo: String? = null,
                    override val time: Date? = null,
                    override val active: Boolean
    ): ListItem

}
