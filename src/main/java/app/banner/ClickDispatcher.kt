/*
 * Serves as one View.OnClickListener for many screens: kind picks a branch in onClick, and first
 * and second hold that branch's two objects, cast there to the types it expects. A mismatched pair
 * throws ClassCastException only when clicked. Any kind outside 0 to 25 falls to the last branch,
 * which expects a ProductListDelegate and a ProductItem. The four-argument constructor reorders
 * its arguments into (kind, delegate, holder) and drops the third. Many branches hand the click on
 * to a listener, dialog, navigation controller or event bus reached through those objects, and no
 * state is kept here between clicks.
 */
package app.banner

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.actions.Converters
import app.address.ResultCallback
import app.log.Logger
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import app.checkout.view.CartItemEntry2
import app.checkout.view.CartItemToggle
import app.checkout.view.CartProductRow
import app.checkout.view.GroupCard
import app.checkout.view.Nutrition
import app.checkout.view.PaymentOption
import app.checkout.view.Product2
import app.checkout.view.ProductDetailItem
import app.databinding.FaqItemBindingBase2
import app.databinding.ListScreenBaseBinding
import app.databinding.RecyclerToolbarBaseBinding
import app.databinding.RichTextCheckBinding
import app.dialog.DialogHelper
import app.dispatch.MultiHandler
import app.event.ItemCollectEvent
import app.form.BaseFormAdapter
import app.parcel.CartStepListener
import app.payment.PaymentHolder
import app.recycler.hide
import app.recycler.show
import app.store.detail.AppUtils
import app.tabs.FunctionDispatcher
import app.ui.binding.LayoutItemHolder
import app.ui.delegates.CartItemListener
import app.ui.delegates.CartOfferDelegate
import app.ui.delegates.CartOfferItem
import app.ui.delegates.CartProductDelegate
import app.ui.delegates.CartShippingDelegate
import app.ui.delegates.ComplexItemDelegate
import app.ui.delegates.ComplexItemDelegate2
import app.ui.delegates.MixedItemAdapter
import app.ui.delegates.NutritionDelegate
import app.ui.delegates.ProductItemDelegate
import app.ui.delegates.ProductListDelegate
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.SelectableItem
import app.ui.delegates.SelectableProductDelegate
import app.ui.delegates.StampItemDelegate
import app.util.AndroidUtils
import app.viewholder.LifecycleViewHolder
import com.google.android.material.snackbar.Snackbar
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.R
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.CartListModel
import tw.com.cydatro.app.repositories.models.ProductItem
import tw.com.cydatro.app.repositories.models.ProductItemListener
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.models.TopicModel
import tw.com.cydatro.app.repositories.response.AppMaintenance
import tw.com.cydatro.app.repositories.response.ProductFilter
import app.navigation.DeepLinkRouter

/**
 * Click dispatcher.
 *
 */
class ClickDispatcher(val kind: Int, val first: Any, val second: Any) : View.OnClickListener {

  // The third argument is not used.
  constructor(delegate: BaseBinderAdapter, holder: Identifiable, ignored: Int, kind: Int) : this(kind, delegate, holder)

  /**
   * The casts run on every click, so a listener built with the wrong pair is attached without
   * complaint and fails only when tapped.
   */
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        // Only the adapter position is read; the click has no further effect.
        first as LoopingPagerAdapter<*>
        (second as ItemViewHolder).absoluteAdapterPosition
      }
      1 -> {
        val (dialog, dispatcher) = first as Dialog to second as FunctionDispatcher

        // Dismissal comes first, so the dialog is already closing when the dispatched function
        // runs.
        dialog.dismiss()
        dispatcher.invoke()
      }
      // Reports the click to the form coordinator as a value change under the key buttonClick for
      // this item, with a null value.
      2 -> {
        (first as BaseFormAdapter).coordinator.setFormValue("buttonClick", second as FormItem, null)
      }
      3 -> {
        val filters = first as List<ProductFilter>
        val holder = second as LayoutItemHolder

        // Collects checked item ids per filter field, and a filter with nothing checked gets no
        // key, so clearing every choice leaves params empty; for example, two filters where only
        // the second has items 4 and 7 selected give one entry mapping its field to [4, 7].
        val params = mutableMapOf<String, MutableList<Int>>()

        for (filter in filters) {
          val ids = mutableListOf<Int>()

          for (item in filter.items) {
            // Copies the current selection into checked, so the stored state matches what was
            // picked at the moment of this click.
            item.checked = item.isSelected

            if (item.checked) {
              item.checked = true
              ids.add(item.id)
            }
          }

          if (ids.isNotEmpty()) {
            params[filter.field] = ids
          }
        }

        // Without actions no filter is applied, but the holder is still dismissed below.
        holder.actions?.let {
          // Filters are set before refreshList so the reload uses the new params.
          it.fragment.viewModel.filters.setFilters(params)
          it.fragment.refreshList()

          // The badge is visible only while at least one id is chosen; binding must be non-null
          // and a ListScreenBaseBinding, or the !! or the cast throws.
          val badge = (it.fragment.binding!! as ListScreenBaseBinding).badge

          badge.visibility = if (params.isNotEmpty()) View.VISIBLE else View.GONE
          (it.fragment.binding!! as ListScreenBaseBinding).appBar.setExpanded(true)
        }

        holder.dismiss()
      }
      4 -> {
        val activity = first as LauncherActivity
        val dialog = second as Dialog
        // checkLogin runs while the dialog is still showing; the dialog closes after it returns.
        activity.checkLogin()
        dialog.dismiss()
      }
      5 -> {
        // The file path from the maintenance response is appended to a fixed host and opened
        // through AppUtils.
        AppUtils.openUrl(first as LauncherActivity, "https://img.store.example${(second as AppMaintenance).file}")
      }
      6 -> {
        // The action runs, then the bar closes; Snackbar's own dismissal as an action is
        // protected, so it closes as a manual dismissal.
        (second as View.OnClickListener).onClick(view)
        (first as Snackbar).dismiss()
      }
      7 -> {
        val view = first as View
        val text = second as String
        // Copies second to the clipboard with the view's context, then confirms with a success
        // toast.
        AndroidUtils.copyToClipboard(view.context, text)
        DialogHelper.showImageToast(view.context, R.drawable.icon_toast_ok_64, "已成功複製")
      }
      8 -> {
        val item = first as ArticleModel.Item
        val holder = second as LifecycleViewHolder
        val type = item.type

        // Posts a collect event with the article's type, id and collected flag, then passes
        // MultiHandler the view id, the liveData's hashCode, its current value, the flag and the
        // title.
        EventBus.getDefault().post(ItemCollectEvent(type, item.id, item.collected))
        Logger.tag("BaseViewHolder")
        MultiHandler.postToAll(holder.itemView.id, item.liveData.hashCode(), item.liveData.value, item.collected, item.title)
      }
      9 -> {
        val item = first as ProductModel.ItemInterface
        val holder = second as LifecycleViewHolder

        // Works as kind 8, except that the event type is the literal "product" and the name is
        // sent where kind 8 sends the title.
        EventBus.getDefault().post(ItemCollectEvent("product", item.id, item.collected))
        Logger.tag("BaseViewHolder")
        MultiHandler.postToAll(holder.itemView.id, item.liveData.hashCode(), item.liveData.value, item.collected, item.name)
      }
      10 -> {
        val stamp = first as ProductModel.Stamp
        val delegate = second as StampItemDelegate

        // A stamp whose summary is null or empty ignores the click; otherwise its name and summary
        // go to an acknowledge alert.
        if (!stamp.summary.isNullOrEmpty()) {
          DialogHelper.showAcknowledgeAlert(
            delegate.context2,
            stamp.name,
            stamp.summary
          )
        }
      }
      11 -> {
        val delegate = first as SelectableProductDelegate
        val card = second as ProductDetailItem

        // Hands the whole card, not just an id, to the delegate's listener.
        delegate.listener.onAction(card)
      }
      12 -> {
        val delegate = first as ProductItemDelegate
        val product = second as TopicModel.Product
        // Builds a product deep link from a string resource formatted with the product id; an
        // empty result skips routing.
        val url = delegate.context2.getString(R.string.view_url_product, product.id)

        if (!url.isNullOrEmpty()) {
          DeepLinkRouter.open(url, null, false, 0, EventBus.getDefault())
        }
      }
      13 -> {
        val delegate = first as ComplexItemDelegate2
        val itemEntry = second as CartItemEntry2

        // Forwards the entry's wrapped item, not the entry itself.
        delegate.listener.onViewItemClick(itemEntry.item)
      }
      14 -> {
        // The adapter's data must implement ProductItemListener here; kind 19 does the same with
        // CartItemListener.
        val data = first as MixedItemAdapter
        val productItem = second as ProductItem

        (data.data as ProductItemListener).onViewItemClick(productItem)
      }
      15 -> {
        val cartOfferItem = first as CartOfferItem
        val cartItemToggle = second as CartItemToggle
        val listener = cartOfferItem.listener
        val item = cartItemToggle.item
        // The offer's listener must be a CartStepListener, and its fragment supplies the
        // NavController.
        val parolCode = listener as CartStepListener
        val navController = NavHostFragment.findNavController(parolCode.fragment)
        val id = item.id
        val quantity = item.quantity

        // Navigate only when the current destination offers this action.
        val destination = navController.currentDestination
        // getAction returns null when the current destination lacks this action, so a tap after
        // navigation has left that destination does nothing instead of making navigate throw; the
        // bundle carries the item's id and quantity as ints.
        if (destination != null && destination.getAction(2131296334) != null) {
          val bundle = Bundle()
          bundle.putInt("id", id)
          bundle.putInt("quantity", quantity)
          navController.navigate(2131296334, bundle, null)
        }
      }
      16 -> {
        val item = first as CartListModel.ItemOffer
        val cartOfferItem = second as CartOfferItem

        // Notes are shown only when present; kinds 16 and 17 differ only in which object supplies
        // the CartStepListener.
        if (item.notes != null) {
          (cartOfferItem.listener as CartStepListener).showNotesDialog(item.notes!!)
        }
      }
      17 -> {
        val item = first as CartListModel.ItemOffer
        val delegate = second as CartOfferDelegate

        if (item.notes != null) {
          (delegate.listener as CartStepListener).showNotesDialog(item.notes!!)
        }
      }
      18 -> {
        // Reports action code 0 for the row's item id to the delegate's listener.
        val delegate = first as CartProductDelegate
        val cartProductRow = second as CartProductRow

        (delegate).listener.onItemAction(cartProductRow.item.id, 0)
      }
      19 -> {
        val data = first as MixedItemAdapter
        val productItem = second as ProductItem

        ((data).data as CartItemListener).onViewItemClick(productItem)
      }
      20 -> {
        val delegate = first as CartShippingDelegate
        // The group card may be null and goes unchanged into the confirm callback, together with
        // the fragment.
        val groupCard = second as GroupCard?
        val stepListener = delegate.listener as CartStepListener
        val fragment = stepListener.fragment
        val activity = fragment.requireActivity()

        // Asks before deleting every item in the order group; the delete itself happens only on
        // confirmation, through the ResultCallback built here.
        DialogHelper.showConfirmWithDefaults(
          activity,
          "確定要刪除全單商品？",
          "你即將刪除常溫訂單的所有商品，確認移除後將無法復原",
          "確定刪除",
          onConfirm = ResultCallback(24, groupCard, fragment),
        )
      }
      21 -> {
        val item = first as SelectableItem
        val expandCheckText = second as FaqItemBindingBase2

        // Toggles the item: while expanded the arrow points up, the label reads see less and the
        // group below the title is visible, and collapsing reverses all three.
        val shouldSelect = !item.selected
        val resId = if (shouldSelect) R.drawable.ic_arrow_up_24 else R.drawable.ic_arrow_down_24

        item.selected = shouldSelect

        expandCheckText.titleText.setCompoundDrawablesWithIntrinsicBounds(
          0,
          0,
          resId,
          0,
        )

        expandCheckText.titleText.text = item.context2.getString(
          if (item.selected) R.string.btn_title_see_less else R.string.btn_title_see_more,
        )

        expandCheckText.group.visibility = if (item.selected) View.VISIBLE else View.GONE
      }
      22 -> {
        // 選擇支付方式
        val option = first as PaymentOption
        val data = second as MixedItemAdapter

        // Tapping the method that is already chosen does nothing, so repeat taps cause no redraw.
        if (option.option.method != option.payment) {
          option.option.method = option.payment

          val payment = option.payment
          val holder = data.data as PaymentHolder
          val fragment = holder.fragment

          // Payment ids 2 and 3 each put their own subtitle in the toolbar title view and any
          // other id hides it, after which the whole adapter is redrawn so every option shows the
          // new choice.
          if (payment.id == 2) {
            (fragment.binding!! as RecyclerToolbarBaseBinding).titleView.text = fragment.getString(R.string.hint_atm_subtitle)
            ((fragment.binding!! as RecyclerToolbarBaseBinding).titleView).show()
          } else if (payment.id == 3) {
            (fragment.binding!! as RecyclerToolbarBaseBinding).titleView.text = fragment.getString(R.string.hint_convenience_store_subtitle)
            ((fragment.binding!! as RecyclerToolbarBaseBinding).titleView).show()
          } else {
            ((fragment.binding!! as RecyclerToolbarBaseBinding).titleView).hide()
          }

          (fragment.actionHandler.value as RecyclerView.Adapter<*>).notifyDataSetChanged()
        }
      }
      23 -> {
        val delegate = first as NutritionDelegate
        val nutrition = second as Nutrition

        // Passes the nutrition rows to the delegate's parent when one is set; with no parent the
        // click has no effect.
        delegate.parent?.onDataLoaded(nutrition.items)
      }
      24 -> {
        (first as RichTextCheckBinding).apply {
          val checkBox = checkBox
          val richText = richText
          val mask = divider
          val delegate = second as SectionTypeDelegate

          // Checked shows the full text at wrap-content height with the divider hidden; unchecked
          // limits it to 200 dp and shows the divider.
          if (checkBox.isChecked) {
            mask.hide()
            checkBox.text = delegate.context2.getString(R.string.btn_title_see_less)
            richText.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
          } else {
            mask.show()
            checkBox.text = delegate.context2.getString(R.string.btn_title_see_more)
            richText.layoutParams.height = Converters.dpToPxInt(200f)
          }
        }
      }
      25 -> {
        val delegate = first as ComplexItemDelegate
        val product = second as Product2

        // callback must be set, or !! throws; the product wrapped inside the Product2 is what gets
        // forwarded.
        delegate.callback!!.onViewItemClick(product.product)
      }
      else -> {
        val delegate = first as ProductListDelegate
        val productItem = second as ProductItem

        // listener must be non-null here as well, or !! throws.
        delegate.listener!!.onViewItemClick(productItem)
      }
    }
  }
}
