/*
 * Turns clicks into actions through a single View.OnClickListener class. Its kind number selects a
 * branch, and its target is cast to the type that branch expects, so a target of the wrong type
 * throws ClassCastException. Most branches only forward to the target (dismiss, handleClick,
 * retry) or open an alert, a deep link or an event. Kind 1 and the final branch work as a pair:
 * kind 1 opens a date picker popup and wires its button to a new listener of kind 29, which lands
 * in the final branch and writes the picked date back into the same DatePicker.
 */
package app.ui.binding

import android.view.View
import app.address.ResultCallback
import app.cart.notes.AdditionNotesCell
import app.cart.notes.AdditionOptionCell
import app.cart.notes.AdditionOptionCellAlt
import app.cart.SkuPickerPopup
import app.databinding.CheckableAddressBinding
import app.databinding.DatePickerBinding
import app.databinding.InvoiceItemBindingBase
import app.dialog.DialogHelper
import app.event.ProductCollectedEvent
import app.form2.LabelFormItemView
import app.home.task.BannerTaskSection
import app.home.task.ContainerTaskSection
import app.home.task.ListTaskSection
import app.home.task.ScrollTaskSection
import app.home.task.SectionTaskSection
import app.list.LoadStateFooterAdapter
import app.modules.callbacks.CallbackHandler
import app.navigation.DeepLinkRouter
import aboutdevice.ObserverDelegate
import productitem.ProductItemViewHolder
import app.share.ShareDialog
import app.store.detail.AppUtils
import app.ui.delegates.InvoiceItemDelegate
import app.ui.form.DatePickerChangeListener
import app.ui.form.DatePickerFormHolder
import app.voicesearch.VoiceSearchDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.components.DatePicker
import tw.com.cydatro.app.core.view.components.NumberInput
import tw.com.cydatro.app.core.view.components.ValidateInput
import tw.com.cydatro.app.core.view.components.VerticalSwitchTextView
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.repositories.models.TopicModel

// Routes a click to the action selected by kind, applied to target.
class DispatchingClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as LayoutItemHolder).dismiss()
            1 -> {
                // DatePicker input click
                val dp = target as DatePicker
                // The input text is parsed with the yyyy/MM/dd pattern, the same pattern the final
                // branch writes, so a date picked earlier reopens the picker on that day.
                val text = dp.editInput?.text.toString()
                val date = if (text.isNotEmpty()) {
                    SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(text)
                } else null
                // With no parsed date, the picker starts at today, clamped to maxValue when a
                // positive maximum is set; for example, a maximum earlier than now makes the
                // maximum the starting day.
                val workingDate = date ?: Date().let { now ->
                    if (dp.maxValue > 0) Date(dp.maxValue).let { if (now > it) it else now } else now
                }
                // The holder keeps the DatePicker as its component so the kind 29 branch can find
                // where to write the result.
                val holder = DatePickerFormHolder(dp.context).apply { component = dp }
                val minDate = dp.minValue
                val maxDate = dp.maxValue
                val cal = Calendar.getInstance().apply { time = workingDate }
                (holder.binding!! as DatePickerBinding).datePicker.init(
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH),
                    DatePickerChangeListener(holder)
                )
                // A bound of 0 or less counts as unset, so only positive values reach the picker;
                // they are applied after init has already chosen the starting day.
                if (minDate > 0) (holder.binding!! as DatePickerBinding).datePicker.minDate = minDate
                if (maxDate > 0) (holder.binding!! as DatePickerBinding).datePicker.maxDate = maxDate
                (holder.binding!! as DatePickerBinding).button.setOnClickListener(DispatchingClickListener(29, holder))
                holder.showPopupWindow()
            }
            2 -> { // buttonClick in LabelFormItemView
                target as LabelFormItemView
                target.host.onValueChanged("buttonClick", target.item, null)
            }
            3 -> { // NumberInput click
                (target as NumberInput).editText.requestFocus()
            }
            4 -> {
                val dp = target as ValidateInput
                val value = dp.value.value
                // Null or empty input shows an acknowledge alert and stops here, leaving the
                // button clickable.
                if (value.isNullOrEmpty()) {
                    DialogHelper.showAcknowledgeAlert(dp.context, "請留意！", "該欄位不能爲空")
                    return
                }
                // The button becomes unclickable only once the input passes the check, before the
                // query is issued.
                dp.button.isClickable = false
                // helperText serves as the query id; a null helperText throws here.
                val id = dp.helperText!!
                val inputValue = dp.value.value!!
                val coordinator = dp.coordinator
                // Without a coordinator no query is made; otherwise the result is observed on the
                // coordinator's lifecycle owner and handed, with the input value and this
                // ValidateInput, to ResultCallback kind 5.
                if (coordinator != null) {
                    coordinator.queryResults(id, inputValue).observe(coordinator.lifecycleOwner, ObserverDelegate(
                        ResultCallback(5, inputValue, dp), 10))
                }
            }
            5 -> {
                val host = target as LauncherActivity
                AppUtils.openPlayStore(host, host.packageName)
            }
            6 -> {
                // Kinds 6 and 7 do the same work for two distinct CartPromotionPopup classes: they
                // build a request from the cart, send it through addPromotion and observe the
                // reply on the fragment's view lifecycle, so the observer stops when the view is
                // destroyed.
                val d = target as app.cart.promotion2.CartPromotionPopup
                val req = d.cart.buildRequest()
                d.viewModel.addPromotion(req).observe(d.fragment.viewLifecycleOwner, ObserverDelegate(
                    CallbackHandler(21, d), 14))

            }
            7 -> {
                val d = target as app.cart.promotion3.CartPromotionPopup
                val req = d.cart.buildRequest()
                d.viewModel.addPromotion(req).observe(d.fragment.viewLifecycleOwner, ObserverDelegate(
                    CallbackHandler(24, d), 16))
            }
            8 -> {
                val host = target as SkuPickerPopup
                host.dismiss()
            }
            9 -> {
                val dp = target as VoiceSearchDialog
                dp.dismiss()
            }
            10 -> {
                (target as AdditionOptionCell).dismiss()
            }
            11 -> {
                (target as AdditionOptionCellAlt).dismiss()
            }
            12 -> {
                (target as AdditionNotesCell).dismiss()
            }
            13 -> {
                (target as ShareDialog).handleClick()
            }
            14 -> {
                (target as ProductItemViewHolder).handleClick()
            }
            15 -> {
                val h = target as LoadStateFooterAdapter
                // With no retry callback set, the click does nothing.
                h.onRetry?.invoke()
            }
            16 -> {
                (target as ProductItemViewHolder).handleClick()
            }
            17 -> {
                (target as ProductItemViewHolder).handleClick()
            }
            18 -> {
                (target as ProductItemViewHolder).handleClick()
            }
            19 -> {
                val vs = target as VerticalSwitchTextView
                val currentItem = vs.currentItem
                // Only an item with a positive id opens a link; the id is formatted into
                // special_hint_format and opened with the item's title.
                if (currentItem != null && currentItem.id > 0) {
                    val content = vs.getContext().getString(R.string.special_hint_format, currentItem.id)
                    val title = currentItem.title
                    if (content?.isNotEmpty() == true) {
                        DeepLinkRouter.open(content, title, true, 0, EventBus.getDefault())
                    }
                }
            }
            20 -> {
                val d = target as TopicModel.Product
                // Nothing changes locally; the product's id, status and collected flag are posted
                // to subscribers on the default EventBus.
                EventBus.getDefault().post(ProductCollectedEvent(d.id, d.status, d.collected))
            }
            21 -> {
                val d = target as InvoiceItemDelegate
                DialogHelper.showAcknowledgeAlert(d.context2, "公司戶發票說明", "紙本發票於訂單出貨後7日內，以掛號寄至訂購人地址。")
            }
            22 -> {
                val h = target as InvoiceItemBindingBase
                val visibility = h.container.visibility
                // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, and VISIBLE
                // becomes GONE; the check box then mirrors the new state, so it is checked exactly
                // when the container shows.
                h.container.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                h.checkBox.isChecked = h.container.visibility == View.VISIBLE
            }
            23 -> {
                val h = target as CheckableAddressBinding
                val visibility = h.contentLayout.visibility
                // This is the same toggle as kind 22, applied to the address content and its check
                // box.
                h.contentLayout.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                h.checkBox.isChecked = h.contentLayout.visibility == View.VISIBLE
            }
            24 -> {
                target as ScrollTaskSection
                // The expanded flag picks which string is opened as a deep link, and an empty
                // string opens nothing; kinds 25, 27 and 28 repeat this with the same two strings.
                val content = if (target.expanded) {
                    target.getString(R.string.special_search_hint)
                } else {
                    target.getString(R.string.instant_buy_mention)
                }
                if (content?.isNotEmpty() == true) {

                    DeepLinkRouter.open(content, null, false, 0, EventBus.getDefault())
                }
            }
            25 -> {
                target as BannerTaskSection
                val content = if (target.expanded) {
                    target.getString(R.string.special_search_hint)
                } else {
                    target.getString(R.string.instant_buy_mention)
                }
                if (content?.isNotEmpty() == true) {
                    DeepLinkRouter.open(content, null, false, 0, EventBus.getDefault())
                }
            }
            26 -> {
                target as ContainerTaskSection
                val content = if (target.expanded) {
                    // Unlike the other section kinds, an expanded container opens
                    // marketing_default_mention.
                    target.getString(R.string.marketing_default_mention)
                } else {
                    target.getString(R.string.instant_buy_mention)
                }
                if (content?.isNotEmpty() == true) {
                    DeepLinkRouter.open(content, null, false, 0, EventBus.getDefault())
                }
            }
            27 -> {
                target as ListTaskSection
                val content = if (target.expanded) {
                    target.getString(R.string.special_search_hint)
                } else {
                    target.getString(R.string.instant_buy_mention)
                }
                if (content?.isNotEmpty() == true) {
                    DeepLinkRouter.open(content, null, false, 0, EventBus.getDefault())
                }
            }
            28 -> {
                target as SectionTaskSection
                val content = if (target.expanded) {
                    target.getString(R.string.special_search_hint)
                } else {
                    target.getString(R.string.instant_buy_mention)
                }
                if (content?.isNotEmpty() == true) {
                    DeepLinkRouter.open(content, null, false, 0, EventBus.getDefault())
                }
            }
            else -> {
                // This branch is reached for kind 29 and for any kind not listed above, and the
                // target must be a DatePickerFormHolder.
                val holder = target as DatePickerFormHolder
                (holder.component as DatePicker?)?.apply {
                    val year = (holder.binding!! as DatePickerBinding).datePicker.year
                    // DatePicker months run from 0, so index 2 becomes 3 here.
                    val month = (holder.binding!! as DatePickerBinding).datePicker.month + 1 // month is 0-based
                    val day = (holder.binding!! as DatePickerBinding).datePicker.dayOfMonth
                    // Single digits are padded, so month 3 and day 7 give "03" and "07", matching
                    // the yyyy/MM/dd pattern that kind 1 parses.
                    val formattedMonth = if (month < 10) "0$month" else "$month"
                    val formattedDay = if (day < 10) "0$day" else "$day"
                    val userInput = "$year/$formattedMonth/$formattedDay"
                    // Focus and cursor are cleared before the text is replaced.
                    editInput?.clearFocus()
                    editInput?.isCursorVisible = false
                    editInput?.setText(userInput)
                    val date = Date()
                    // Calendar months are 0-based again, hence month - 1; hour, minute and second
                    // keep the current time of day because only the date fields are set.
                    val cal = Calendar.getInstance().apply { set(year, month - 1, day) }
                    date.time = cal.time.time
                    // The value is stored before the listener runs, so a listener that reads value
                    // sees the new date.
                    value = date

                    // Trigger value change listener
                    valueChangeListener?.invoke(date)
                }
                // This runs whether or not the component was a DatePicker.
                holder.handleClick()
            }
        }
    }
}
