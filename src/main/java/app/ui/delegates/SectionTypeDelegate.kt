/*
 * Serves many section kinds from one adapter class and chooses among them by the viewType given at
 * construction, not by the item. createItemBinding maps that value to a layout, and onBindItem
 * casts the binding and the item to the types that value expects and then fills them. The list
 * sections build a fresh nested SingleBinderAdapter on every bind. A binding or item that does not
 * match the viewType throws ClassCastException.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.banner.ClickDispatcher
import app.binder.BaseBinderAdapter
import app.checkout.view.Article2
import app.checkout.view.Article4
import app.checkout.view.InfoOrderItem
import app.checkout.view.LabelRow
import app.checkout.view.NamedScrollableList
import app.checkout.view.Product3
import app.checkout.view.Product4
import app.checkout.view.ShippingItem
import app.checkout.view.Stepper
import app.checkout.view.TextHeaderItem
import app.databinding.CartEmptyBinding
import app.databinding.CheckableAddressBinding
import app.databinding.HorizontalListBindingBase2
import app.databinding.LabelValueBinding
import app.databinding.RecyclerBaseBinding3
import app.databinding.RecyclerSectionBinding
import app.databinding.RichTextCheckBinding
import app.databinding.StepperBinding2
import app.databinding.StoreOrderDetailBaseBinding
import app.list.SingleBinderAdapter
import app.recycler.restoreScrollState
import app.recycler.setupHorizontalList
import app.recycler.setupVerticalList
import app.recycler.show
import app.ui.ext.setHtmlText
import app.ui.binding.DispatchingClickListener
import app.ui.ext.setClickAction
import app.ui.ext.setTextOrHide
import app.stepper.ListItem
import app.viewholder.LifecycleViewHolder
import kotlin.math.abs
import tw.com.cydatro.app.R

class SectionTypeDelegate(val viewType: Int) : BaseBinderAdapter() {
    /**
     * itemViewType is not read, so each instance always inflates one layout. Several values share
     * a layout (4 and 7, 5 and 8, 12 and 14, and 13, 20 and 21), and any value below 0 or above 30
     * gets holder_order_detail_tip.
     */
    override fun createItemBinding(itemViewType: Int): Int = when (viewType) {
        0 -> R.layout.holder_cart_list_subtotal
        1 -> R.layout.holder_cart_order_activity_title
        2 -> R.layout.holder_cart_order_memo
        3 -> R.layout.item_cart_order_present
        4 -> R.layout.holder_exhibition_recycler
        5 -> R.layout.holder_exhibition_recycler_horizontal
        6 -> R.layout.holder_exhibition_detail
        7 -> R.layout.holder_exhibition_recycler
        8 -> R.layout.holder_exhibition_recycler_horizontal
        9 -> R.layout.holder_exhibition_text1
        10 -> R.layout.holder_exhibition_text2
        11 -> R.layout.holder_exhibition_video
        12 -> R.layout.holder_recycler_scroll_title
        13 -> R.layout.holder_title
        14 -> R.layout.holder_recycler_scroll_title
        15 -> R.layout.holder_home_footer
        16 -> R.layout.holder_member_invoice_normal
        17 -> R.layout.holder_space_line
        18 -> R.layout.holder_product_detail_info
        19 -> R.layout.holder_product_detail_shipping
        20 -> R.layout.holder_title
        21 -> R.layout.holder_title
        22 -> R.layout.holder_search_group
        23 -> R.layout.holder_search_null
        24 -> R.layout.holder_promotion_title
        25 -> R.layout.holder_product_detail_text
        26 -> R.layout.holder_store_order_content_stepper
        27 -> R.layout.holder_store_order_detail_info
        28 -> R.layout.item_store_order_detail_invoice_item
        29 -> R.layout.holder_store_order_content_normal
        30 -> R.layout.holder_store_order_content_preorder
        else -> R.layout.holder_order_detail_tip
    }

    override fun getItemType(position: Int): Int {
        return when (viewType) {
            // Only viewType 23 replaces the item type with a fixed constant; every other value
            // keeps the superclass result.
            23 -> -91003
            else -> super.getItemType(position)
        }
    }

    /**
     * Values 0 to 3, 6, 9 to 11, 15 to 18, 23, 29, 30 and any other unlisted value have no branch
     * here, so they bind through super.onBindItem.
     */
    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, i: Identifiable, position: Int) {
        when (viewType) {
            // Vertical list of articles. Because each bind builds a new nested adapter, nothing
            // from this holder's previous bind carries over.
            4 -> with(binding as RecyclerBaseBinding3) {
                val adapter2 = SingleBinderAdapter(ArticleItem(0, 1, 1.0f))
                recyclerView.setupVerticalList(-12f, 0f)
                recyclerView.adapter = adapter2
                adapter2.submitList((i as Article2).articles)
                subtitleView.text = i.title
                titleView.setTextOrHide(i.summary)
            }
            // Horizontal counterpart of case 4, built with different ArticleItem arguments.
            5 -> with(binding as RecyclerSectionBinding) {
                val adapter = SingleBinderAdapter(ArticleItem(0, 2, 0.7f))
                recyclerView.setupHorizontalList(-12f)
                recyclerView.adapter = adapter
                adapter.submitList((i as Article4).articles)
                subtitleView.text = i.title
                titleView.setTextOrHide(i.summary)
            }
            // A widthRatio of 0 leaves card widths as inflated, and showActions false means no
            // action buttons are wired.
            7 -> with(binding as RecyclerBaseBinding3) {
                val adapter2 = SingleBinderAdapter(ProductDelegate(0f, false))
                recyclerView.setupVerticalList(-12f, 0f)
                adapter2.fixedViewType = 1 // wide product layout
                adapter2.notifyDataSetChanged()
                recyclerView.adapter = adapter2
                adapter2.submitList((i as Product3).products)
                subtitleView.text = i.title
                titleView.setTextOrHide(i.summary)
            }
            // Here a widthRatio of 0.45 sizes each product card to 45% of the screen width, for
            // example 486 px on a 1080 px screen, and no action buttons are wired.
            8 -> with(binding as RecyclerSectionBinding) {
                val adapter = SingleBinderAdapter(ProductDelegate(0.45f, false))
                recyclerView.setupHorizontalList(-12f)
                recyclerView.adapter = adapter
                adapter.submitList((i as Product4).products)
                subtitleView.text = i.title
                titleView.setTextOrHide(i.summary)
            }
            // The view-more click fills its target with the item id and then 0. The list named
            // horizontalList is set up vertical here and filled through ItemViewTypeCartCoupon.
            12 -> with(binding as HorizontalListBindingBase2) {
                moreText.text = (i as NamedScrollableList).name
                val text = context2.getString(R.string.view_more)
                titleText.text = text
                titleText.setClickAction(context2.getString(R.string.activity_view_items, i.itemId, 0), null, null, null)
                horizontalList.setupVerticalList(-12f, 0f)
                val adapter = SingleBinderAdapter(ItemViewTypeCartCoupon())
                horizontalList.adapter = adapter
                adapter.submitList(i.items)
            }
            // Static row: both texts and the click target come from resources, and the item is not
            // read.
            13 -> with(binding as LabelValueBinding) {
                value.text = context2.getString(R.string.activity_view_items2)
                label.text = context2.getString(R.string.view_more)
                label.setClickAction(context2.getString(R.string.more_checkout_events), null, null, null)
            }
            // Unlike case 12, the target takes 0 and then the item id, and the list scrolls
            // horizontally.
            14 -> with(binding as HorizontalListBindingBase2) {
                moreText.text = (i as NamedScrollableList).name
                titleText.text = context2.getString(R.string.view_more)
                titleText.setClickAction(context2.getString(R.string.adapter_product_for_sale, 0, i.itemId), null, null, null)
                val adapter = SingleBinderAdapter(ArticleItem(0, 1, 0.7f), i.items as List<Identifiable>)
                horizontalList.setupHorizontalList(-12f)
                horizontalList.adapter = adapter
                adapter.submitList(i.items)
                // Runs after the adapter and the items are in place, so the scroll position
                // restored for this item applies to the filled list.
                horizontalList.restoreScrollState(i)
            }
            19 -> with(binding as RichTextCheckBinding) {
                richText.setRichString((i as ShippingItem).content)
                // Checkbox clicks dispatch code 24 with the binding and this delegate.
                checkBox.setOnClickListener(ClickDispatcher(24, binding, this@SectionTypeDelegate))
            }
            // Cases 20 and 21 both show the label; 20 sets a fixed status title, while 21 takes
            // the row's own label text.
            20 -> with(binding as LabelValueBinding) {
                label.show()
                value.text = context2.getString(R.string.activity_status_title)
            }
            21 -> with(binding as LabelValueBinding) {
                value.text = (i as LabelRow).label
                label.show()
            }
            22 -> (binding as CartEmptyBinding).title.text = (i as TextHeaderItem).text
            // Nothing is filled for these values, and super.onBindItem is skipped.
            24, 25 -> {}
            26 -> with(binding as StepperBinding2) {
                // The steps list is cast unchecked to List<ListItem> before populating the
                // stepper.
                stepper.populateSteps((i as Stepper).steps as List<ListItem>, false, true)
            }
            27 -> with(binding as StoreOrderDetailBaseBinding) {
                val order = (i as InfoOrderItem).order
                // The sign is kept apart from the amount, so totSales -1234 shows "總金額：-$1,234"
                // with the minus ahead of the currency sign, while 1234 shows "總金額：$1,234"; digit
                // grouping follows the default locale.
                val amount = abs(order.totSales)
                // Builds four HTML lines, in order: the shop name in bold, the sale date as
                // year/month/day with 24-hour time, the total, and the payment method. They are
                // joined with <br />.
                valueView.setHtmlText(arrayOf("消費門市：<b>${order.shopName}</b>",
                        String.format("成立日期：%1\$tY/%1\$tm/%1\$td %1\$tR", order.saleDate),
                        String.format("總金額：%s\$%,d", if (order.totSales < 0) "-" else "", amount),
                        String.format("付款方式：%s", order.payments)
                ).joinToString("<br />"))
            }
            // Divider clicks dispatch code 23 with the binding.
            28 -> with(binding as CheckableAddressBinding) {
                divider.setOnClickListener(DispatchingClickListener(23, binding))
            }
            else -> super.onBindItem(binding, holder, i, position)
        }
    }
}
