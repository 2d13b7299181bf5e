/*
 * Handles product actions from the promotion detail list, choosing the path by the type of the
 * product's section. A positioned action opens one of two popups for section types 5/6 or 7, and
 * posts a collect event for any other type. A plain action posts a cart-removal event for types 5
 * to 7, and otherwise opens a link built from the product id. Each popup has its offset, mask,
 * listeners and data set before `showPopupWindow` is called.
 */
package app.cart.coroutine

import app.actions.Converters
import org.greenrobot.eventbus.EventBus
import app.event.CartRemoveEvent
import app.event.ProductCollectedEvent
import app.cart.promotion2.CartPromotionClickListener
import app.cart.promotion2.PromotionDialogController
import app.cart.promotion2.ToolbarScrollListener
import app.cart.promotion3.CartClickListener
import app.cart.promotion3.CartObserver
import app.cart.promotion3.CartPromotionFragment
import app.checkout.view.ProductDetailItem
import app.checkout.view.ScheduleEntry
import app.databinding.ListToolbarBinding
import app.databinding.TabbedToolbarBinding
import app.recycler.setupGridWithSpacing
import app.support.ActivityClickListener
import app.tabs.RecyclerTabSync
import app.ui.delegates.ProductActionListener

import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.promotion.detail.DetailFragment
import tw.com.cydatro.app.repositories.models.PromotionModel
import app.navigation.DeepLinkRouter

class ProductClickHandler(

    val fragment: DetailFragment
) : ProductActionListener {

    /**
     * Each type branch ends in `return`, so exactly one of the two popups or the collect event
     * happens per call.
     */
    override fun onActionWithPosition(

        item: ProductDetailItem,
        pos: Int
    ) {

        val product: PromotionModel.Product = item.detail
        // The type belongs to the section's item, so every product in one section follows the same
        // path.
        val type: Int = item.section.item.type
        val detailFragment: DetailFragment = fragment
        if (type == 5 || type == 6) {

            val cartDialog = PromotionDialogController(

                detailFragment,
                detailFragment.viewModel,
                item
            )
            val statusBarHeight: Int = Converters.statusBarHeight()
            cartDialog.apply {

                // The popup is placed just below the status bar. For example, a status bar height
                // of 24 gives an offset of 26.
                setOffsetY(statusBarHeight + 2)
                setOverlayMask(true)
            }
            // Every following step casts and dereferences `binding` with `!!`. That assumes the
            // controller has a `ListToolbarBinding` as soon as it is constructed, and it throws
            // otherwise.
            cartDialog.menuItem = (cartDialog.binding!! as ListToolbarBinding).toolbar.menu.findItem(R.id.itemTypeAction)
            (cartDialog.binding!! as ListToolbarBinding).listView.setHasFixedSize(true)
            ((cartDialog.binding!! as ListToolbarBinding).listView).setupGridWithSpacing(spacingDp = -6f,
                nestedScrollingEnabled = true)
            (cartDialog.binding!! as ListToolbarBinding).listView.adapter = cartDialog.itemAdapter.value
            (cartDialog.binding!! as ListToolbarBinding).listView.addOnScrollListener(

                ToolbarScrollListener(
                    cartDialog,
                    (cartDialog.binding!! as ListToolbarBinding).titleView.height,
                    0
                )
            )
            (cartDialog.binding!! as ListToolbarBinding).toolbar.setOnMenuItemClickListener(

                ActivityClickListener(
                    9,
                    cartDialog
                )
            )
            (cartDialog.binding!! as ListToolbarBinding).toolbar.setNavigationOnClickListener(

                CartPromotionClickListener(
                    cartDialog,
                    0
                )
            )
            (cartDialog.binding!! as ListToolbarBinding).actionButton.setOnClickListener(

                CartPromotionClickListener(
                    cartDialog,
                    1
                )
            )
            // The list shows the section's items. The section's count, amount and id are copied
            // into the cart state, and `pendingCount` then fills the toolbar title format.
            cartDialog.itemAdapter.value.submitList(cartDialog.item.section.items)
            cartDialog.cart.pendingCount = cartDialog.item.section.item.num
            cartDialog.cart.amount = cartDialog.item.section.item.amount
            cartDialog.cart.promotionId = cartDialog.item.section.item.id
            (cartDialog.binding!! as ListToolbarBinding).titleView.text = cartDialog.item.section.item.name
            (cartDialog.binding!! as ListToolbarBinding).subtitleView.text = cartDialog.fragment.getString(

                2131952104,
                cartDialog.item.section.items.size
            )
            (cartDialog.binding!! as ListToolbarBinding).toolbar.title = cartDialog.fragment.getString(

                2131952092,
                cartDialog.cart.pendingCount
            )
            // The summary is refreshed only after the list and cart fields are filled in for this
            // section.
            cartDialog.refreshSummary()
            // Shown last, after all content and listeners are set.
            cartDialog.showPopupWindow()
            // Returning here keeps a popup click from also posting `ProductCollectedEvent`.
            return
        }

        if (type == 7) {

            // Type 7 uses a tabbed layout instead, so its binding is cast to
            // `TabbedToolbarBinding` rather than `ListToolbarBinding`.
            val cartDialog = CartPromotionFragment(

                detailFragment,
                detailFragment.viewModel,
                item
            )
            val statusBarHeight: Int = Converters.statusBarHeight()
            cartDialog.apply {

                setOffsetY(statusBarHeight + 2)
                setOverlayMask(true)
            }
            cartDialog.menuItem = (cartDialog.binding!! as TabbedToolbarBinding).toolbar.menu.findItem(R.id.itemTypeAction)
            (cartDialog.binding!! as TabbedToolbarBinding).recyclerView.setHasFixedSize(true)
            (cartDialog.binding!! as TabbedToolbarBinding).recyclerView.isNestedScrollingEnabled = false
            ((cartDialog.binding!! as TabbedToolbarBinding).recyclerView).setupGridWithSpacing(spacingDp = -6f,
                nestedScrollingEnabled = true)
            (cartDialog.binding!! as TabbedToolbarBinding).recyclerView.adapter = cartDialog.adapter
            (cartDialog.binding!! as TabbedToolbarBinding).toolbar.setOnMenuItemClickListener(

                ActivityClickListener(
                    11,
                    cartDialog
                )
            )
            (cartDialog.binding!! as TabbedToolbarBinding).toolbar.setNavigationOnClickListener(

                CartClickListener(
                    cartDialog,
                    0
                )
            )
            (cartDialog.binding!! as TabbedToolbarBinding).actionButton.setOnClickListener(

                CartClickListener(
                    cartDialog,
                    1
                )
            )
            // Links the recycler view, tab layout and app bar of the popup. The result is stored
            // in the field named `loadingDialog`.
            cartDialog.loadingDialog = RecyclerTabSync(

                (cartDialog.binding!! as TabbedToolbarBinding).recyclerView,
                (cartDialog.binding!! as TabbedToolbarBinding).tabLayout,
                (cartDialog.binding!! as TabbedToolbarBinding).appBarLayout
            )
            with(

                cartDialog.viewModel.promotionState
            ) {

                // The promotion state is reset to null before the observer is registered, so the
                // observer starts from a cleared value. Observation is bound to
                // `cartDialog.fragment`.
                reset(null)
                observeFragment(cartDialog.fragment, CartObserver(0, cartDialog))
            }
            (cartDialog.binding!! as TabbedToolbarBinding).titleText.text = cartDialog.item.section.item.name
            cartDialog.updateUi()
            // The popup is shown only after `updateUi`, so it opens with its content already set.
            cartDialog.showPopupWindow()
            return
        }

        // Any section type other than 5, 6 or 7 posts the product's id, status and collected value
        // on the default bus.
        val id: Int = product.id
        val status: Int = product.status
        val collected: Int = product.collected
        EventBus.getDefault().post(ProductCollectedEvent(id, status, collected))
    }

    override fun onAction(

        item: ProductDetailItem
    ) {

        val product: PromotionModel.Product = item.detail
        val detailFragment: DetailFragment = fragment
        // `!!` throws when the schedule entry is unset, before the type check.
        val viewModel: ScheduleEntry = detailFragment.viewModel.scheduleEntry.value!!
        val type: Int = item.section.item.type
        // For the cart-type sections, the action removes the product by id instead of opening a
        // link.
        if (type == 5 || type == 6 || type == 7) {

            EventBus.getDefault().post(CartRemoveEvent(product.id))
            return
        }

        // The link comes from a string resource formatted with the product id. An empty result
        // stops here without routing.
        val string: String? = detailFragment.getString(

            2131952273,
            product.id
        )
        if (string.isNullOrEmpty()) {

            return
        }

        // Routing goes through the default EventBus, with the other arguments passed as fixed
        // values.
        DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
    }
}
