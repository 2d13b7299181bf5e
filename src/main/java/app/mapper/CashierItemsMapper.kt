/*
 * Turns a checkout response into the ordered row models for a cashier result screen. It first
 * marks each suborder in place with pickup, shipping-tip and paid flags. It then appends a
 * positioned id entry, one payment row chosen by payment method, zero to two detail rows chosen by
 * detail type, a section row and a closing id item. A counter starting at Int.MIN_VALUE hands out
 * ids, so the section and IdItem ids depend on how many rows came before them.
 */
package app.mapper

import app.api.Transformer
import app.checkout.view.CashierDateItem
import app.checkout.view.CashierDetailItem
import app.checkout.view.CashierResultBanner
import app.checkout.view.CashierResultDivider
import app.checkout.view.CashierResultFooter
import app.checkout.view.CashierResultHeader
import app.checkout.view.CashierResultItem
import app.checkout.view.CashierResultSection
import app.checkout.view.IdItem
import app.checkout.view.PositionedIdEntry
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import tw.com.cydatro.app.AppGlobals
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierItemsMapper: Transformer {

    override fun transform(result: Any?): ArrayList<Any> {
        // A null input returns an empty list, while a non-null value of another type makes this
        // cast throw ClassCastException.
        result as CashierResult?
        val items = ArrayList<Any>()
        if (result == null) return items

        for (suborder in result.suborders) {
            // The flags are written onto the response's own suborder objects, so the rows built
            // below see them through the whole result. Pickup means a non-null, non-empty
            // pickupType.
            suborder.isPickup = !suborder.pickupType.isNullOrEmpty()

            if (suborder.isPickup) {
                suborder.shippingTip = AppGlobals.context.getString(R.string.text_cashier_pickup_time, suborder.pickupTime)
            } else {
                suborder.shippingTip = result.preorder?.shippingTip ?: ""
            }

            // One payment status sets the same isPaid on every suborder.
            suborder.isPaid = result.payment.status == 2
        }

        // every row added below advances the id, even those that do not take it
        var i = Int.MIN_VALUE
        items.add(PositionedIdEntry(3, i++))

        // 付款資訊詳情
        when (result.payment.method) {
            2 -> {
                // The date arrives without a time, so 23:59 is appended before parsing to mark the
                // end of that day. With no payment info, the current time is kept.
                val df = SimpleDateFormat("yyyyMMdd HH:mm")
                var dueDate = Calendar.getInstance().time
                var accountNo: String? = ""

                result.payment.info?.let { info ->
                    if (info.isEmpty()) return@let

                    try {
                        @Suppress("UNCHECKED_CAST")
                        val data = Gson().fromJson(info, HashMap::class.java) as HashMap<String, Any>

                        // Values must be JSON strings, because Gson reads other JSON values as
                        // non-strings and the cast then throws into the catch. accountNo is set
                        // before parsing, so a bad or missing date keeps the account number while
                        // dueDate stays at the current time.
                        val date = data["DueDate"] as String?
                        accountNo = data["InAccountNo"] as String?
                        dueDate = df.parse("$date 23:59")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                items.add(CashierDateItem(result, accountNo, dueDate))
            }
            3 -> {
                // This branch is handled like the one above, with slash-separated dates and three
                // barcode fields. A failure keeps empty codes, or whichever codes were read before
                // it.
                val df = SimpleDateFormat("yyyy/MM/dd HH:mm")
                var deadline = Calendar.getInstance().time
                var code1: String? = ""
                var code2: String? = ""
                var code3: String? = ""

                result.payment.info?.let { info ->
                    if (info.isEmpty()) return@let

                    try {
                        @Suppress("UNCHECKED_CAST")
                        val data = Gson().fromJson(info, HashMap::class.java) as HashMap<String, Any>

                        val date = data["LimitDate"] as String?
                        code1 = data["BarCode1"] as String?
                        code2 = data["BarCode2"] as String?
                        code3 = data["BarCode3"] as String?
                        deadline = df.parse("$date 23:59")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                items.add(CashierDetailItem(result, code1, code2, code3, deadline))
            }
            else -> {
                items.add(CashierResultItem(result))
            }
        }
        // The payment row takes no id, yet one is used here. For detail type 0, the entry gets
        // MIN, the divider raises the counter to MIN+3, the section gets MIN+3 and IdItem gets
        // MIN+4. An unknown type gives the section MIN+2 and IdItem MIN+3.
        i++

        when (result.detail.type) {
            0 -> {
                items.add(CashierResultDivider(result))
                i++
            }
            1 -> {
                items.add(CashierResultBanner(result))
                i++
            }
            2 -> {
                items.add(CashierResultHeader(result))
                i++

                if (result.donate?.content?.isNotEmpty() == true) {
                    items.add(CashierResultFooter(result))
                    i++
                }
            }
        }
        items.add(CashierResultSection(result, i++))
        items.add(IdItem(i))

        return items
    }
}
