/*
 * Each instance is bound to one case, and each invocation builds that case's value: list spacing
 * decorations, paging or binder adapters, request objects seeded with zeros, or fixed lists of
 * fragments. Nothing is cached, so two calls on the same instance return distinct objects. Case 17
 * also posts an event on every call.
 */
package app.exchange.fragment

import kotlin.random.Random

import app.checkout.view.CodeLabel
import app.checkout.view.DefaultIdItem
import app.checkout.view.InfoSentinelItem
import app.checkout.view.ItemsRow
import app.checkout.view.NormalPeriodItem
import app.checkout.view.SpacerItem
import app.checkout.view.WinPeriodItem

import tw.com.cydatro.app.repositories.models.TopicModel
import tw.com.cydatro.app.repositories.request.CustomerOrderListRequest
import tw.com.cydatro.app.repositories.request.LotteryListRequest
import tw.com.cydatro.app.repositories.request.OrderListRequest
import tw.com.cydatro.app.repositories.request.RefundListRequest
import tw.com.cydatro.app.repositories.request.SearchListRequest

import app.ui.delegates.ArticleItem
import app.ui.delegates.FaqAdapter
import app.ui.delegates.ItemViewTypeCartActionButton
import app.ui.delegates.ItemViewTypeCart
import app.ui.delegates.ItemViewTypeProfile
import app.ui.delegates.ProductItemDelegate
import app.ui.delegates.RecommendationDelegate2
import app.ui.delegates.RefundItemDelegate
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.SelectableItem
import app.ui.delegates.SimpleItemDelegate
import app.ui.delegates.TextBinder
import app.ui.delegates.WinsItem

import app.recycler.LinearSpacingDecoration
import app.recycler.putArguments

import app.listing.ListFragment2
import app.list.MultiBinderAdapter
import app.list.SingleBinderAdapter
import app.list.SinglePagingAdapter
import app.order.list.OrderListFragment
import app.order.list.OrderListViewModel
import app.storeorder.ui.StoreOrderListFragment
import app.search.ui.SearchHostFragment
import app.product.detail.ProductDetailFragment
import detailcoroutines.ArticleFragment2
import articles.ArticleModelFactoryTwo
import activities.ActivityModelFactory
import app.carrier.CarrierFragment2
import fragment.hilt.InvoiceFragment2
import app.dispatch2.DonorFragment
import app.pickup.PickupFragment2
import app.pickup2.PickupDetailFragment
import member.order.OrderFilterViewModel
import org.greenrobot.eventbus.EventBus
import app.event.NotLoggedInEvent

/**
 * Builds a fresh value on every call, chosen by caseIndex; 15 and any index outside 0..27,
 * negatives included, fall to the else branch. Callers get Any? and must cast to the type their
 * case returns.
 */
class DefaultValueFactory(
    @JvmField val caseIndex: Int
) : () -> Any? {
    /**
     * caseIndex is fixed at construction, so a given instance takes the same branch on every call.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> LinearSpacingDecoration(0f, 0f)

        1 -> SinglePagingAdapter(ItemViewTypeProfile())

        2 -> SinglePagingAdapter(FaqAdapter())

        3 -> SinglePagingAdapter(ArticleItem(0, 2))

        // The two ListFragment2 instances differ only in their "type" argument, and the list keeps
        // recipe first, then article.
        4 -> listOf(
            ListFragment2().apply { putArguments("type" to "recipe") },
            ListFragment2().apply { putArguments("type" to "article") }
        )

        // Each registerBinder pairs an item class with the delegate that binds it, so three item
        // classes map to three distinct delegates here.
        5 -> MultiBinderAdapter().also { adapter ->
            adapter.registerBinder(InfoSentinelItem::class, SelectableItem())
            adapter.registerBinder(WinPeriodItem::class, WinsItem())
            adapter.registerBinder(NormalPeriodItem::class, SectionTypeDelegate(16))
        }

        6 -> SearchListRequest("", 0, 0)

        // Cases 7, 18 and 22 build the same single-argument -12f decoration, each call as a
        // separate instance.
        7 -> LinearSpacingDecoration(-12f)

        8 -> SinglePagingAdapter(ItemViewTypeCart())

        9 -> LotteryListRequest(0, 0, 0)

        10 -> listOf(OrderListFragment(), StoreOrderListFragment())

        11 -> {
            // The read only forces orderStatuses to initialise; its value is discarded and the
            // branch yields the request.
            OrderFilterViewModel.orderStatuses
            OrderListRequest(0, 0, 0, 0)
        }

        // The list mixes fragments with model factories, so its element type is a common supertype
        // and callers must cast each element.
        12 -> listOf(
            SearchHostFragment(),
            ProductDetailFragment(),
            ArticleFragment2(),
            ArticleModelFactoryTwo(),
            ActivityModelFactory()
        )

        // Cases 13 and 16 return Unit with no other effect, unlike case 17.
        13 -> Unit

        // statusOptions[2] is read on every call and throws IndexOutOfBoundsException if
        // statusOptions has fewer than three entries.
        14 -> {
            // The orders waiting to be picked up: the status option 已出貨/待取貨.
            OrderListRequest(0, OrderListViewModel.statusOptions[2].id, 0, 0)
        }

        16 -> Unit

        17 -> {
            // Every call posts a new NotLoggedInEvent to the process-wide default EventBus before
            // yielding Unit, so invoking this case twice posts twice.
            EventBus.getDefault().post(NotLoggedInEvent())
            Unit
        }

        18 -> LinearSpacingDecoration(-12f)

        19 -> SinglePagingAdapter(ItemViewTypeCartActionButton())

        20 -> CustomerOrderListRequest(0, 0, 0)

        // Random value from 65536 up to Int.MAX_VALUE
        21 -> Random.nextInt(0x7FFF0000) + 0x10000

        22 -> LinearSpacingDecoration(-12f)

        23 -> SinglePagingAdapter(RefundItemDelegate())

        24 -> RefundListRequest(0, 0, 0)

        25 -> SingleBinderAdapter(
            SimpleItemDelegate(4)
        )

        26 -> listOf(CarrierFragment2(), InvoiceFragment2(), DonorFragment())

        // CodeLabel, DefaultIdItem and SpacerItem each get their own TextBinder instance, built
        // with 4, 0 and 3 respectively.
        27 -> MultiBinderAdapter().also { adapter ->
            adapter.registerBinder(CodeLabel::class, TextBinder(4))
            adapter.registerBinder(ItemsRow::class, RecommendationDelegate2())
            adapter.registerBinder(TopicModel.Product::class, ProductItemDelegate())
            adapter.registerBinder(DefaultIdItem::class, TextBinder(0))
            adapter.registerBinder(SpacerItem::class, TextBinder(3))
        }

        else -> listOf(PickupFragment2(), PickupDetailFragment())
    }
}
