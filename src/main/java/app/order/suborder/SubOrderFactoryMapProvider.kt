/*
 * Builds one of two objects for a sub-order fragment, chosen by the index fixed at construction: a
 * SubOrderListener bound to the fragment, or a MultiBinderAdapter that pairs each row model class
 * with the binder that draws it. Each invoke builds a new object, so a caller that needs one
 * shared instance must keep it itself. Binders that take a handler are given the fragment's
 * navigator when they are created.
 */
package app.order.suborder

import app.checkout.view.ActionNormal
import app.checkout.view.ActionStore
import app.checkout.view.ActionUnPay
import app.checkout.view.BaseEntry
import app.checkout.view.BaseRow
import app.checkout.view.DonateActionItem
import app.checkout.view.DonateTip
import app.checkout.view.InfoChainStore
import app.checkout.view.InfoDelivery
import app.checkout.view.InfoDonate
import app.checkout.view.InfoPreorder
import app.checkout.view.InfoStore
import app.checkout.view.InfoVendor
import app.checkout.view.Product2
import app.checkout.view.ProductDivider
import app.checkout.view.ProductDividerInner
import app.checkout.view.ProductGift
import app.checkout.view.ProductOfferItem
import app.checkout.view.ProductOfferPromotionItem
import app.checkout.view.ProductPointItem
import app.checkout.view.ProductPromotionItem
import app.checkout.view.SubOrderInfo
import app.checkout.view.SummaryItem2
import app.checkout.view.TitleItem
import app.list.MultiBinderAdapter
import app.ui.delegates.ActionListenerItem
import app.ui.delegates.ComplexItemDelegate
import app.ui.delegates.OrderActionAdapter
import app.ui.delegates.OrderActionItem
import app.ui.delegates.OrderButtonsAdapter
import app.ui.delegates.OrderOfferDelegate
import app.ui.delegates.OrderOfferSummaryDelegate
import app.ui.delegates.OrderShippingsItem
import app.ui.delegates.OrderShippingsListItem
import app.ui.delegates.ProductListDelegate
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.ShippingListDelegate
import app.ui.delegates.OrderStepperItem
import app.ui.delegates.ViewTypeItem
import tw.com.cydatro.app.modules.member.order.online.suborder.SubOrderFragment

internal class SubOrderFactoryMapProvider(
  private val fragment: SubOrderFragment,
  private val index: Int,
) : Function0<Any> {
  /**
   * The return type is Any, so callers cast the result to the type their index implies.
   */
  public override fun invoke(): Any {
    // Index 0 creates the item listener; any other index builds the adapter with all row binders.
    when (index) {
      // Each call hands out a new listener tied to the same fragment.
      0 -> {
        return SubOrderListener(fragment)
      }
      else -> {
        // Each registerBinder call pairs one row model class with the binder used for it.
        val adapter: MultiBinderAdapter = MultiBinderAdapter()

        // ViewTypeItem rows are built from a number alone, and this provider gives them no
        // navigator.
        adapter.registerBinder(
          TitleItem::class,
          ViewTypeItem(10)
        )

        adapter.registerBinder(
          SummaryItem2::class,
          ViewTypeItem(9)
        )

        // apply sets the callback before the delegate is handed to the adapter.
        adapter.registerBinder(Product2::class, ComplexItemDelegate().apply {
          callback = fragment.navigator
        })
        adapter.registerBinder(
          ProductDivider::class,
          ViewTypeItem(5)
        )
        adapter.registerBinder(
          ProductDividerInner::class,
          ViewTypeItem(6)
        )

        fragment.navigator
        adapter.registerBinder(
          ProductGift::class,
          ViewTypeItem(7)
        )

        adapter.registerBinder(
          ProductPointItem::class,
          ViewTypeItem(8)
        )
        adapter.registerBinder(ProductPromotionItem::class, ProductListDelegate(0).apply {
          listener = fragment.navigator
        })
        // The four action row types each get a different binder, all constructed with the
        // fragment's navigator.
        adapter.registerBinder(
          ActionNormal::class,
          OrderButtonsAdapter(fragment.navigator)
        )
        adapter.registerBinder(
          ActionUnPay::class,
          ActionListenerItem(fragment.navigator)
        )
        adapter.registerBinder(
          ActionStore::class,
          OrderActionItem(fragment.navigator)
        )
        adapter.registerBinder(
          DonateActionItem::class,
          OrderActionAdapter(fragment.navigator)
        )
        // The stepper, shipping and offer binders below are built with no navigator argument.
        adapter.registerBinder(SubOrderInfo::class, OrderStepperItem())
        adapter.registerBinder(
          InfoStore::class,
          ViewTypeItem(2)
        )
        // Vendor, delivery and chain-store info rows each use a separate shipping-list binder.
        adapter.registerBinder(
          InfoVendor::class,
          ShippingListDelegate()
        )
        adapter.registerBinder(
          InfoDelivery::class,
          OrderShippingsListItem()
        )
        adapter.registerBinder(
          InfoChainStore::class,
          OrderShippingsItem()
        )
        adapter.registerBinder(
          InfoDonate::class,
          ViewTypeItem(0)
        )
        adapter.registerBinder(
          InfoPreorder::class,
          ViewTypeItem(1)
        )
        adapter.registerBinder(
          BaseRow::class,
          ViewTypeItem(3)
        )
        adapter.registerBinder(
          BaseEntry::class,
          ViewTypeItem(4)
        )
        adapter.registerBinder(
          ProductOfferItem::class,
          OrderOfferDelegate()
        )
        adapter.registerBinder(
          ProductOfferPromotionItem::class,
          OrderOfferSummaryDelegate()
        )

        // DonateTip is the only row registered with SectionTypeDelegate.
        adapter.registerBinder(DonateTip::class,
          SectionTypeDelegate(29)
        )
        return adapter
      }
    }
  }
}
