/*
 * Holds one store sale record with its line items, discounts and payments, and turns it into
 * display values and view-section lists. Call initDetail after construction or after any list
 * changes. It fills the totals, the isPickup and showReceive flags, and the invoice, payment and
 * product text that the section getters and their items read. Each section getter builds a fresh
 * list on every access, and every item keeps a reference back to this model.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import app.checkout.view.DetailOrderItem
import app.checkout.view.InfoOrderItem
import app.checkout.view.InvoiceItem
import app.checkout.view.NormalOrderItem
import app.checkout.view.PreorderItem
import app.checkout.view.ProductItem2
import app.checkout.view.Stepper
import app.checkout.view.SummaryItem
import app.checkout.view.TipSentinelItem
import app.stepper.StepperItemHolder
import java.util.Date
import kotlin.math.abs

class StoreOrderDetailModel(
    var saleId: String,
    var getType: String?,
    var getStatus: String,
    var invoice: String?,
    var randomNo: String?,
    var totSales: Int,
    var point: Int,
    var saleType: String,
    var shopName: String?,
    var saleDate: Date?,
    var getShop: String?,
    var getDate: Date?,
    var recName: String,
    var recTel: String,
    var gui: String?,
    var vipId: String?,
    var npoban: String?,
    var buyerNumber: String?,
    var buyerNumber1: String?,
    var consumDetail: List<ConsumeDetail>,
    var consumDisc: ArrayList<ConsumeDisc>,
    var consumPay: ArrayList<ConsumePay>
) {
    /**
     * These stay zero, false or empty until initDetail runs, and each run resets the sums, so
     * calling it again does not double them.
     */
    var totalCount = 0
    var totalQuantity = 0
    var totalAmount = 0
    var subTotalAmount = 0
    var promotionDiscount = 0
    var showReceive = false
    var isPickup = false

    var invoiceStatus = ""
    var invoiceType = ""
    var payments = ""
    var products = ""

    /**
     * Counts detail lines, not units; totalQuantity holds the summed units.
     */
    val quantity: Int get() = consumDetail.size

    val title: String get() = when (saleType) {
        "客訂" -> "門市客訂"
        "預購" -> "門市預購"
        "退貨" -> "門市退貨"
        else -> "購買清單"
    }

    val contentSections: List<Identifiable> get() {
        val sections = mutableListOf<Identifiable>()
        // Sort key for ProductItem2: a non-pickup order gets -2 from the pre-decrement, and a
        // pickup order gets -1, then -3, then -4.
        var sectionSort = -1
        if (isPickup) {
            val typeWord = if (getType == "自取") "取貨" else "出貨"
            // The second step is marked done, and the stepper index is 1, only when getStatus
            // contains 已.
            val isGetInfo = getStatus.contains("已")
            val steps = listOf(
                StepperItemHolder("未${typeWord}", saleDate, true),
                StepperItemHolder("已${typeWord}", getDate, isGetInfo)
            )
            val stepSection = Stepper(steps, if (isGetInfo) 1 else 0)
            sections.add(stepSection)

            // Only a getType of 自取 picks PreorderItem; any other value, null included, picks
            // NormalOrderItem and the 出貨 wording above.
            if (getType == "自取") {
                sections.add(PreorderItem(this@StoreOrderDetailModel))
            }
            else {
                sections.add(NormalOrderItem(this@StoreOrderDetailModel))
            }
            sectionSort -= 2
        }
        sections.add(ProductItem2(this@StoreOrderDetailModel, --sectionSort))

        return sections
    }

    val detailSections: List<Identifiable> get() {
        val sections = mutableListOf<Identifiable>()
        sections.add(InfoOrderItem(this@StoreOrderDetailModel))
        sections.add(DetailOrderItem(this@StoreOrderDetailModel))
        sections.add(SummaryItem(this@StoreOrderDetailModel))
        sections.add(TipSentinelItem())
        return sections
    }

    /**
     * Always holds exactly one item.
     */
    val invoiceSections: List<InvoiceItem> get() {
        var sections = mutableListOf<InvoiceItem>()
        val invoiceItem = InvoiceItem(this@StoreOrderDetailModel)

        sections.add(invoiceItem)
        return sections
    }

    fun initDetail() {
        totalCount = 0
        totalAmount = 0
        totalQuantity = 0
        subTotalAmount = 0
        promotionDiscount = 0
        val products = mutableListOf<String>()

        consumDetail.forEach {
            totalQuantity += it.quantity
            subTotalAmount += it.amount
            // Both totals sum line amounts; consumDisc is not subtracted from either here.
            totalAmount += it.amount
            products.add(it.prodName1)
        }

        consumDisc.forEach {
            promotionDiscount += it.disc
        }

        // Negative quantities still give a positive count, so a net of -3 becomes 3.
        totalCount = abs(totalQuantity)
        showReceive = recName.isNotEmpty()
        isPickup = saleType == "預購" || saleType == "客訂"
        this.products = products.joinToString("、")
        // Signs are netted before abs, so discs of -50 and -20 give 70, while 50 and -20 give 30.
        promotionDiscount = abs(promotionDiscount)

        invoiceStatus = if (invoice.isNullOrBlank()) "未開立" else "已開立"

        // A blank invoice wins over everything. Otherwise the first non-empty field wins, in this
        // order: npoban, gui, buyerNumber, buyerNumber1, vipId. With none set, the paper wording
        // is used.
        invoiceType = if (invoice.isNullOrBlank()) {
            "無"
        } else if (!npoban.isNullOrEmpty() && npoban!!.isNotEmpty()) {
            "捐贈發票\n愛心碼：" + npoban
        } else if (!gui.isNullOrEmpty() && gui!!.isNotEmpty()) {
            "公司戶電子發票\n統編：" + gui
        } else if (!buyerNumber.isNullOrEmpty() && buyerNumber!!.isNotEmpty()) {
            "個人電子發票\n自然人憑證 " + buyerNumber
        } else if (!buyerNumber1.isNullOrEmpty() && buyerNumber1!!.isNotEmpty()) {
            "個人電子發票\n手機條碼載具 " + buyerNumber1
        } else if (!vipId.isNullOrEmpty() && vipId!!.isNotEmpty()) {
            "個人電子發票\n會員載具 " + vipId
        } else {
            "紙本發票"
        }

        // If consumPay is empty, the joined string is empty and is replaced by 無.
        payments = consumPay.joinToString("、"){ it.payName }
        if (payments.isEmpty()) payments = "無"

    }

    data class ConsumeDetail(
        var saleSno: Int,
        var prodName1: String,
        var price: Int,
        var quantity: Int,
        var itemDisc: Int,
        var amount: Int,
        override val id: Int): Identifiable {

        /**
         * Price times quantity before itemDisc, so 120 × 3 gives 360.
         */
        val origin get() = price * quantity
    }

    data class ConsumePay(
        var payName: String,
        var amount: Int,
        override val id: Int): Identifiable

    data class ConsumeDisc(
        var itemPromname: String,
        var disc: Int,
        override val id: Int): Identifiable
}
