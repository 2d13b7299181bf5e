/*
 * Handles clicks from the checkout step's list rows and keeps the fragment's action button enabled
 * only while the order is complete. onEmpty reads fragment.viewModel.cartList and decides the
 * button state. onItemClick first picks a branch by the item's class, and for group and summary
 * rows by the clicked view's id. Most branches navigate through the fragment's nav controller, but
 * only when the current destination declares the action, and pass a group id in a Bundle. The
 * invoice consent toggle and payment selection change cartList and then refresh the button, the
 * total or one adapter row.
 */
package app.checkout

import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.View
import app.api.Identifiable
import app.checkout.view.BuyerInfoItem
import app.checkout.view.CartListItem
import app.checkout.view.CartSummaryItem
import app.checkout.view.DonateItem
import app.checkout.view.GroupDonateItem
import app.checkout.view.GroupEntry
import app.checkout.view.InvoiceInfoItem
import app.checkout.view.PaymentItem
import app.dialog.DialogHelper
import app.listener.ItemEventListener
import productitem.ProductItemViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment

class StepItemClickListener(val fragment: StepFragment) : ItemEventListener<Identifiable> {
    /**
     * The button starts disabled and is enabled only if every nested check passes. For example, a
     * gift group with no shipping method, an empty buyer name, or invoice type 1 with depute false
     * all leave n false.
     */
    override fun onEmpty() {
        val giftGroup = fragment.viewModel.cartList.giftGroup
        var n = false
        // A null gift group skips the gift check; otherwise its shipping method must already be
        // chosen.
        if (giftGroup == null || fragment.viewModel.cartList.giftGroup!!.shippingInfo.method != null) {
            val name = fragment.viewModel.cartList.buyerInfo.name
            if (!name.isNullOrEmpty()) {
                val telephone = fragment.viewModel.cartList.buyerInfo.telephone
                if (!telephone.isNullOrEmpty()) {
                    val zipcode = fragment.viewModel.cartList.buyerInfo.address?.zipcode
                    if (!zipcode.isNullOrEmpty() && fragment.viewModel.cartList.invoiceInfo.type != -1
                        && fragment.viewModel.cartList.paymentInfo.method != null
                        && (fragment.viewModel.cartList.invoiceInfo.type != 1 || fragment.viewModel.cartList.invoiceInfo.depute)
                    ) {
                        // Without a donation, every group needs a shipping method
                        n = fragment.viewModel.cartList.isDonate || fragment.viewModel.cartList.groups.all { it.shippingInfo.method != null }
                    }
                }
            }
        }
        // binding is force-unwrapped, so this must only run while the fragment's view exists, or
        // it throws.
        fragment.binding!!.actionButton.setEnabled(n)
    }

    /**
     * Branch order matters: the invoice consent branch tests for a CompoundButton before the plain
     * InvoiceInfoItem branch, so a checkbox toggle records consent instead of navigating.
     */
    override fun onItemClick(n: Int, view: View, item: Identifiable) {
        if (item is DonateItem) {
            DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "捐贈注意事項", item.donate.content)
        } else if (item is BuyerInfoItem) {
            val navigator = NavHostFragment.findNavController(fragment)
            emptyMap<String, Any?>()
            val bundle = bundleOf()
            // Navigate only when the current destination offers this action
            val destination = navigator.currentDestination
            if (destination != null && destination.getAction(2131296337) != null) {
                // The bundle comes from bundleOf() and carries no group id.
                navigator.navigate(2131296337, bundle, null)
            }
        } else if (item is InvoiceInfoItem && view is android.widget.CompoundButton) {
            // The consent box on the invoice row records the depute consent.
            fragment.viewModel.cartList.invoiceInfo.depute = view.isChecked
            // Consent changes the button state when the invoice type is 1, so the enable check is
            // run again at once.
            onEmpty()
        } else if (item is InvoiceInfoItem) {
            val navigator = NavHostFragment.findNavController(fragment)
            emptyMap<String, Any?>()
            val bundle = bundleOf()
            val destination = navigator.currentDestination
            // Like the buyer row, this guard skips navigation silently when the current
            // destination lacks the action, for example after a quick double tap has already moved
            // on.
            if (destination != null && destination.getAction(2131296342) != null) {
                navigator.navigate(2131296342, bundle, null)
            }
        } else if (item is GroupEntry) {
            // View ids other than these three do nothing on a group row.
            when (view.id) {
                R.id.coupon_title -> {
                    val navigator = NavHostFragment.findNavController(fragment)
                    val group_id = item.group.id
                    val destination = navigator.currentDestination
                    if (destination != null && destination.getAction(2131296338) != null) {
                        val bundle = Bundle()
                        // This action reads the group under the key "id", unlike the detail and
                        // shop actions, which use "group".
                        bundle.putInt("id", group_id)
                        navigator.navigate(2131296338, bundle, null)
                    }
                }
                R.id.detail_text -> {
                    val navigator = NavHostFragment.findNavController(fragment)
                    val group_id = item.group.id
                    val destination = navigator.currentDestination
                    if (destination != null && destination.getAction(2131296339) != null) {
                        val bundle = Bundle()
                        bundle.putInt("group", group_id)
                        navigator.navigate(2131296339, bundle, null)
                    }
                }
                R.id.shopping_select -> {
                    val navigator = NavHostFragment.findNavController(fragment)
                    val group_id = item.group.id
                    val destination = navigator.currentDestination
                    if (destination != null && destination.getAction(2131296343) != null) {
                        val bundle = Bundle()
                        bundle.putInt("group", group_id)
                        navigator.navigate(2131296343, bundle, null)
                    }
                }
            }
        } else if (item is GroupDonateItem) {
            // Only the detail text is handled; other view ids on a donation group do nothing.
            when (view.id) {
                R.id.detail_text -> {
                    val navigator = NavHostFragment.findNavController(fragment)
                    val group_id = item.group.id
                    val destination = navigator.currentDestination
                    if (destination != null && destination.getAction(2131296339) != null) {
                        val bundle = Bundle()
                        bundle.putInt("group", group_id)
                        navigator.navigate(2131296339, bundle, null)
                    }
                }
            }
        } else if (item is CartSummaryItem) {
            when (view.id) {
                R.id.btnCoupon -> {
                    // The coupon and promotion buttons make the same call and differ only in the
                    // second constructor argument and in which amount and notes they pass.
                    ProductItemViewHolder(fragment.requireContext(), 1).bindDiscountList(item.cart.totalCouponAmount, fragment.viewModel.toNoteItems(item.cart.couponNotes))
                }
                R.id.btnPromotion -> {
                    ProductItemViewHolder(fragment.requireContext(), 3).bindDiscountList(item.cart.totalPromotionAmount, fragment.viewModel.toNoteItems(item.cart.promotionNotes))
                }
                R.id.btn_shipping -> {
                    val activity = fragment.requireActivity()
                    // toInt() truncates the fees, so 60.9 is shown as 60.
                    val message = "台灣本島訂單金額未達免運門檻，運費${item.cart.shippingAmountNormal.toInt()}元，外島訂單運費一律為${item.cart.shippingAmountOutside.toInt()}元。\n詳細請查看運費一覽表"
                    // Confirming runs StepSupplier with kind 3, which falls to its else branch and
                    // opens a link from a string resource.
                    DialogHelper.showConfirmWithDefaults(activity, "運費說明", message, "查看運費一覽表", showClose = true, onConfirm = { StepSupplier(fragment, 3)() })
                }
            }
        } else if (item is CartListItem) {
            val navigator = NavHostFragment.findNavController(fragment)
            val destination = navigator.currentDestination
            if (destination != null && destination.getAction(2131296343) != null) {
                val bundle = Bundle()
                // The whole cart list opens the same destination as a group's shopping_select, but
                // with group -1 in place of a real group id.
                bundle.putInt("group", -1)
                navigator.navigate(2131296343, bundle, null)
            }
        } else if (item is PaymentItem) {
            // The payment choice is stored first so that updateTotal reads the new method.
            fragment.viewModel.cartList.updatePayment(item.payment)
            fragment.updateTotal()
            // Only the row two before the end is redrawn, so the list needs at least two rows;
            // with 5 rows, position 3 is refreshed.
            fragment.adapter.notifyItemChanged(fragment.adapter.itemCount - 2)
        }
    }

    /**
     * Item actions are ignored on this step.
     */
    override fun onItemAction(n: Int, item: Identifiable?, string: String?) {}
}
