/*
 * Routes checkout list events from a StepFragment to its view model, its navigation controller and
 * popup holders. The listener keeps no state of its own; all state lives in the fragment and its
 * view model. Deletion events either remove a position at once or run a cart request on the IO
 * dispatcher. That result goes to a kind-0 CheckoutResultHandler, which asks the user how to
 * delete. Clicks branch on the entry's runtime type: addition and item entries navigate, and cart
 * list entries open a discount popup. A named range entry switches the active activity id and
 * rebuilds the cart observers.
 */
package app.parcel

import app.util.ShowRunnable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import app.api.LiveDataMappedApiCall
import app.api.Identifiable
import app.cart.CartRequest
import app.checkout.view.CartAdditionEntry
import app.checkout.view.CartListEntry
import app.checkout.view.ItemsListItem
import app.checkout.view.NamedRangeItem
import app.databinding.ProductDiscountListBinding
import app.list.SingleBinderAdapter
import app.order.list.MultiHandler
import app.recycler.addDivider
import app.recycler.setupVerticalList
import app.ui.binding.DispatchingClickListener
import app.ui.delegates.CartItemListener
import app.ui.delegates.InvoiceTypeDelegate
import app.ui.delegates.ListMarker
import app.listener.ItemEventListener
import app.viewmodel.ObserverAdapter
import kotlinx.coroutines.Dispatchers
import productitem.ProductItemViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment
import tw.com.cydatro.app.repositories.models.ProductItemInterface

class CartStepListener(val fragment: StepFragment) : CartItemListener, ListMarker,
    ItemEventListener<Any> {

    /**
     * Event 0 deletes the row at pos directly. Any other event becomes the CartRequest's second
     * argument, and the reply goes to a handler with itemId = pos and productId = event. For
     * example, pos 3 with event 812 gives a handler that can later delete position 3 or collect
     * product 812.
     */
    override fun onItemAction(pos: Int, event: Int) {
        if (event == 0) {
            fragment.viewModel.deleteItems(listOf(pos))
        } else {
            val cartRepository = fragment.viewModel.listKeyRepository
            val mapper = MultiHandler(10, ShowRunnable(17))
            val request = CartRequest(cartRepository, event, null, 4)
            // liveData runs the mapped call on Dispatchers.IO, and observing with
            // viewLifecycleOwner stops delivery once the fragment's view is destroyed.
            liveData(Dispatchers.IO, block = LiveDataMappedApiCall(request, mapper, cartRepository, null))
                .observe(fragment.viewLifecycleOwner, ObserverAdapter(CheckoutResultHandler(fragment, pos, event, 0), 15 ))
        }
    }

    /**
     * Reloads normalCartData through the view model's loadLiveData, passing the view model itself,
     * the event id and the position into the request.
     */
    override fun onItemSelected(position: Int, eventId: Int) {
        val viewModel = fragment.viewModel
        viewModel.loadLiveData(viewModel.normalCartData, CartRequest(viewModel, eventId, position, null))
    }

    override fun onEmpty() {}

    /**
     * Every binding access uses !!, so this assumes the kind-2 holder created a
     * ProductDiscountListBinding.
     */
    fun showNotesDialog(list: List<*>) {
        val productItem = ProductItemViewHolder(fragment.requireContext(), 2)
        val notes1 = fragment.viewModel.toNoteItems(list)
        val binding1 = productItem.binding!!
        ((binding1 as ProductDiscountListBinding).recyclerView).addDivider(2131230920)
        val binding3 = productItem.binding!!
        ((binding3 as ProductDiscountListBinding).recyclerView).setupVerticalList(-12.0f,
            0.0f)
        val binding4 = productItem.binding!!
        (binding4 as ProductDiscountListBinding).recyclerView.adapter = SingleBinderAdapter(
            InvoiceTypeDelegate(),
            notes1
        )
        val binding5 = productItem.binding!!
        (binding5 as ProductDiscountListBinding).actionButton.setOnClickListener(DispatchingClickListener(17, productItem))
        // The popup is shown last, so the divider, list layout, adapter and button listener are
        // all in place when it appears.
        productItem.showPopupWindow()
    }

    override fun onItemClick(position: Int, view: View, data: Any) {
        val item = data as Identifiable
        if (item is CartAdditionEntry) {
            val navController = fragment.findNavController()
            val index = item.count
            val destination = navController.currentDestination
            // NavController.navigate throws IllegalArgumentException for an action not reachable
            // from the current destination, so the lookup drops the click instead when the graph
            // is elsewhere.
            if (destination != null && destination.getAction(2131296332) != null) {
                val bundle = Bundle()
                // The entry's count travels to the destination as the "index" argument.
                bundle.putInt("index", index)
                navController.navigate(2131296332, bundle, null)
            }
        } else if (item is ItemsListItem) {
            val navController = fragment.findNavController()
            val bundle = bundleOf()
            val destination = navController.currentDestination
            if (destination != null && destination.getAction(R.id.action_step1ToPresent) != null) {
                navController.navigate(R.id.action_step1ToPresent, bundle, null)
            }
        } else if (item is CartListEntry) {
            // The promotion button opens a kind-3 holder with promotion totals and notes. Any
            // other view in the row falls through to a kind-1 holder with coupon totals and notes.
            if (view.id == R.id.btnPromotion) {
                val productItem =
                    ProductItemViewHolder(fragment.requireContext(), 3)
                val t = item.cartList
                productItem.bindDiscountList(
                    t.totalPromotionAmount,
                    fragment.viewModel.toNoteItems(t.promotionNotes)
                )
                return
            }
            val productItem =
                ProductItemViewHolder(fragment.requireContext(), 1)
            val t = item.cartList
            productItem.bindDiscountList(
                t.totalCouponAmount,
                fragment.viewModel.toNoteItems(t.couponNotes)
            )
        } else if (item is NamedRangeItem) {
            val id = item.count
            // Only a different id triggers a reload, so tapping the current range does nothing.
            // The cart list is cleared and checkoutStep set to 2 before both sources are observed
            // again and reset, then observeNormalType runs.
            if (id != fragment.viewModel.activityId) {
                fragment.viewModel.cartList.clear()
                fragment.viewModel.activityId = id
                fragment.viewModel.checkoutStep = 2
                fragment.observeOnViewLifecycle(fragment.viewModel.normalCartData)
                fragment.observeOnViewLifecycle(fragment.viewModel.settings)
                fragment.viewModel.normalCartData.reset(null)
                fragment.viewModel.settings.reset(null)
                fragment.observeNormalType()
            }
        }
    }

    /**
     * Only casts data; a value that is not Identifiable throws ClassCastException here.
     */
    override fun onItemAction(pos: Int, data: Any, event: String) {
        val modeValue = data as Identifiable
    }

    /**
     * Opens a kind-0 holder bound to the tapped product.
     */
    override fun onViewItemClick(item: ProductItemInterface) {
        val productItem = ProductItemViewHolder(fragment.requireContext(), 0)
        productItem.bindProductItem(item)
    }
}
