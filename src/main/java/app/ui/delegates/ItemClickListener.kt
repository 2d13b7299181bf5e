/*
 * Routes a click on a list row to the right handler. The type code chosen by the binder that built
 * the listener decides how target and data are cast. Most codes pass the position, the clicked
 * view and the data object to target.listener.onItemClick. Code 9 instead calls an order action,
 * and code 15 switches the chosen payment method and redraws the list. Any code outside 0 to 22
 * passes data.suborder. A code paired with a target or data of another class throws
 * ClassCastException when the click happens.
 */
package app.ui.delegates

import android.view.View
import app.cart.promotion.CartItem
import app.checkout.view.ActionUnPay
import app.checkout.view.BuyerInfoItem
import app.checkout.view.CartAdditionEntry
import app.checkout.view.CartListItem
import app.checkout.view.CashierResultSection
import app.checkout.view.CouponEntry
import app.checkout.view.CreateRecipientItem
import app.checkout.view.DonateItem
import app.checkout.view.GroupDonateItem
import app.checkout.view.IndexedListEntry
import app.checkout.view.IndexedListEntryAlt
import app.checkout.view.InfoAtmItem
import app.checkout.view.InfoNormalItem
import app.checkout.view.InvoiceInfoItem
import app.checkout.view.NamedRangeItem
import app.checkout.view.PagedItems
import app.checkout.view.PaymentItem
import app.checkout.view.ProductEntry
import app.checkout.view.ItemsListItem
import app.checkout.view.TypedItemList
import tw.com.cydatro.app.repositories.models.NoticeModel
import tw.com.cydatro.app.repositories.models.SearchModel

/**
 * The position and data are captured when the listener is created, so a row that moves without
 * being rebound still reports its old position.
 */
class ItemClickListener(
    val position: Int,
    val type: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {

    /**
     * Every branch that forwards the click uses view!!, so those clicks need a non-null view.
     * Listener handling differs by branch: where ?. is used, a null listener ignores the click;
     * where !! is used, a null listener throws NullPointerException.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                target as ItemDelegate
                data as CreateRecipientItem
                target.listener?.onItemClick(position, view!!, data)
            }
            1 -> {
                target as NoticeItem
                data as NoticeModel.Item
                target.listener.onItemClick(position, view!!, data)
            }
            2 -> {
                target as ItemDelegate
                data as CartItem
                // Here a null listener throws, unlike codes 0, 3 and 4.
                target.listener!!.onItemClick(position, view!!, data)
            }
            3 -> {
                target as KeywordBinder
                data as SearchModel.Keyword
                target.listener?.onItemClick(position, view!!, data)
            }
            4 -> {
                target as KeywordChipBinder
                data as SearchModel.Keyword
                target.listener?.onItemClick(position, view!!, data)
            }
            5 -> {
                target as ItemDelegate
                data as CashierResultSection
                target.listener!!.onItemClick(position, view!!, data)
            }
            6 -> {
                target as ItemDelegate
                data as NamedRangeItem
                target.listener!!.onItemClick(position, view!!, data)
            }
            7 -> {
                target as ProductListItem
                data as CartAdditionEntry
                target.listener.onItemClick(position, view!!, data)
            }
            8 -> {
                target as ItemDelegate
                data as ProductEntry
                target.listener!!.onItemClick(position, view!!, data)
            }
            9 -> {
                target as CouponEntry
                data as MixedItemAdapter
                // Here target is the coupon and data is the adapter whose data field must be an
                // OrderActionListener. A coupon that is already applied makes the click do
                // nothing; otherwise the action receives the coupon and the position.
                if (!target.applied) {
                    (data.data as OrderActionListener).onOrderAction(target, position)
                }
            }
            10 -> {
                target as ItemDelegate
                data as ItemsListItem
                target.listener!!.onItemClick(position, view!!, data)
            }
            11 -> {
                target as ItemDelegate
                data as BuyerInfoItem
                target.listener!!.onItemClick(position, view!!, data)
            }
            12 -> {
                target as CartGroupSummaryDelegate
                data as GroupDonateItem
                target.listener.onItemClick(position, view!!, data)
            }
            13 -> {
                target as ItemDelegate
                data as DonateItem
                target.listener!!.onItemClick(position, view!!, data)
            }
            14 -> {
                target as ActionButtonsDelegate
                data as InvoiceInfoItem
                target.listener.onItemClick(position, view!!, data)
            }
            15 -> {
                target as PaymentItem
                data as MethodCheckDelegate
                // option is the method this entry offers, and payment holds the current choice.
                // For example, an expanded entry offering B while payment.method is A sets the
                // method to B, redraws the list, then reports the entry itself to data.listener.
                val payment = target.option
                val paymentInfo = target.payment
                // Only switch when the entry is expanded and a different method was picked.
                if (target.expanded && paymentInfo.method != payment) {
                    paymentInfo.method = payment
                    // data must already be attached to a RecyclerView; otherwise this throws
                    // IllegalStateException after the method has already been changed.
                    val recyclerView = data.recyclerView
                        ?: throw IllegalStateException("This $data has not been attached to BinderAdapter yet.")
                    // This rebinds every row rather than one position, so all entries read the new
                    // method again.
                    recyclerView.adapter?.notifyDataSetChanged()
                    data.listener.onItemClick(position, view!!, target)
                }
            }
            16 -> {
                target as CartGroupDelegate
                data as CartListItem
                target.listener.onItemClick(position, view!!, data)
            }
            17 -> {
                target as ItemDelegate
                data as InfoAtmItem
                target.listener!!.onItemClick(position, view!!, data)
            }
            18 -> {
                target as ItemDelegate
                data as InfoNormalItem
                target.listener!!.onItemClick(position, view!!, data)
            }
            19 -> {
                target as PromoMoreItem
                data as IndexedListEntry
                // Codes 19 to 22 use ?., so a missing listener simply ignores the click.
                target.listener?.onItemClick(position, view!!, data)
            }
            20 -> {
                target as RecommendMoreItem
                data as IndexedListEntryAlt
                target.listener?.onItemClick(position, view!!, data)
            }
            21 -> {
                target as GoodsMoreItem
                data as TypedItemList
                target.listener?.onItemClick(position, view!!, data)
            }
            22 -> {
                target as TopicMoreItem
                data as PagedItems
                target.listener?.onItemClick(position, view!!, data)
            }
            else -> {
                // This branch catches code 23 and every other unlisted code, including negative
                // ones. It forwards the suborder rather than the data object itself.
                target as ActionListenerItem
                data as ActionUnPay
                target.listener.onItemClick(position, view!!, data.suborder)
            }
        }
    }

}
