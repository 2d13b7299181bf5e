/*
 * Renders a list of FormItem entries as typed RecyclerView rows and keeps each field's current
 * value in fieldValues, keyed by FormItem.field. getItemViewType maps the item's type string to a
 * view type, onCreateViewHolder builds the matching holder, and onBindViewHolder fills that holder
 * from the item and its stored FormItemValue. Binding also attaches a listener that carries this
 * adapter, the holder, the item and the same FormItemValue object. User edits flow back through
 * applyValue, which validates the new value, writes it into that shared object, shows or clears
 * the error and asks the coordinator to refresh when the value really changed.
 */
package app.form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.Converters
import app.banner.ClickDispatcher
import app.list.LifecycleAwareHolder
import app.login.EdgeEffectHelper
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setHtmlText
import app.tls.CommonUtils
import app.ui.ext.setErrorText
import app.util4.createViewHolder
import app.validation.FormBridge
import app.view.inflate
import com.google.android.material.textfield.TextInputLayout
import java.util.Date
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.CheckBoxGroupValue
import net.dornelor.library.core.form.models.FormElementType
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemValue
import net.dornelor.library.core.form.models.StoreValue
import net.dornelor.library.core.form.models.TelephoneValue
import net.dornelor.library.core.form.models.ValidateInputValue
import profile.ProfileFormAdapter
import profile.ProfileItemViewHolder
import validation.FormControl
import validation.FormHost
import app.text.setFormattedText

/**
 * Abstract base that also acts as a FormHost, so form controls report through onValueChanged to
 * the coordinator, and applyValue calls coordinator.refresh after a real change.
 */
abstract class BaseFormAdapter(val items: List<FormItem>, override val coordinator: FormBridge) :
    LifecycleAwareHolder(), FormHost {
    /**
     * The FormItemValue objects stored here are the ones handed to listeners and mutated by
     * applyValue, so an edit made in a row is what the next bind of that row reads back.
     */
    val fieldValues: HashMap<String, FormItemValue> = hashMapOf()
    val fieldErrors: HashMap<String, String> = hashMapOf()
    /**
     * When true, most input branches of onBindViewHolder call applyValue with the value already
     * stored, so validation messages appear without user input; because old and new values then
     * match, those calls never trigger coordinator.refresh.
     */
    var notifyOnBind = false

    /**
     * Hides both title and status views when the item has no title; otherwise renders the title as
     * HTML with a red marker that holds an asterisk only for required fields, e.g. a required
     * "Name" becomes "Name <font color='#CA2222'>*</font>" and an optional one gets an empty span.
     */
    fun bindTitle(holder: FormViewHolder, model: FormItem) {
        if (model.title.isNullOrEmpty()) {
            holder.title.hide()
            holder.valid.hide()
            return
        }
        val tvTitle = holder.title
        val tvStatus = holder.valid
        tvTitle.show()
        val mark = if (model.validationRule?.required == true) "*" else ""
        val label = String.format(
            "%s <font color='#CA2222'>%s</font>",
            model.title,
            mark
        )
        tvTitle.setHtmlText(label)
        tvStatus.hide()
        // A null isValid leaves the status view hidden; true shows the verified state directly,
        // while false defers to the ValidateInputValue stored for this field, so a field verified
        // later on shows as verified despite the item flag.
        model.isValid?.let {
            tvStatus.show()
            val isValid = if (it) true else {
                val form = fieldValues[model.field]
                val formValue = form?.value as ValidateInputValue
                formValue.isValid
            }
            // Icon and status text both follow the same isValid result.
            val icon = tvStatus.context.getDrawable(if (isValid) 2131231122 else 2131231125)
            val text = if (isValid) "已驗證" else "尚未驗證"
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            tvStatus.text = text
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each FormElementType label is tried in turn; a type matching none of them becomes 101 when
     * it is "task", which onCreateViewHolder turns into a ProfileItemViewHolder, and
     * FormElementType.OTHER otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val type = when (item.type) {
            FormElementType.TEXT.label -> FormElementType.TEXT.type
            FormElementType.SELECT.label -> FormElementType.SELECT.type
            FormElementType.RADIO_GROUP.label -> FormElementType.RADIO_GROUP.type
            FormElementType.CHECKBOX_GROUP.label -> FormElementType.CHECKBOX_GROUP.type
            FormElementType.BUTTON.label -> FormElementType.BUTTON.type
            FormElementType.DATE_PICKER.label -> FormElementType.DATE_PICKER.type
            FormElementType.ADDRESS_PICKER.label -> FormElementType.ADDRESS_PICKER.type
            FormElementType.TELEPHONE_PICKER.label -> FormElementType.TELEPHONE_PICKER.type
            FormElementType.CHECKBOX.label -> FormElementType.CHECKBOX.type
            FormElementType.PARAGRAPH.label -> FormElementType.PARAGRAPH.type
            FormElementType.STORE_PICKER.label -> FormElementType.STORE_PICKER.type
            FormElementType.ATTACHMENT.label -> FormElementType.ATTACHMENT.type
            FormElementType.VALIDATE_INPUT.label -> FormElementType.VALIDATE_INPUT.type
            FormElementType.TITLE.label -> FormElementType.TITLE.type
            FormElementType.DIVIDER.label -> FormElementType.DIVIDER.type
            else -> -1
        }
        if (type > -1) {
            return type
        }
        return if (item.type == "task") {
            101
        } else FormElementType.OTHER.type
    }

    /**
     * Change detection compares string forms, so null and "" count as equal, as do the Int 5 and
     * the String "5"; e.g. stored null and new "" gives isUnchanged = true and no refresh. The
     * error and value are written onto the shared value object, which does nothing when value is
     * null.
     */
    fun applyValue(holder: FormViewHolder, item: FormItem, value: FormItemValue?, newValue: Any?) {
        val currentValue = (value?.value ?: "").toString()
        val value2 = (newValue ?: "").toString()
        val isUnchanged = currentValue == value2
        val error = formatValidationMessage(newValue, item)
        value?.error = error
        value?.value = newValue
        // A validation result of exactly "remote" skips showError, leaving whatever the holder
        // currently displays.
        if (error != "remote") {
            showError(holder, item, error)
        }
        if (!isUnchanged) {
            coordinator.refresh()
        }
    }

    /**
     * Every branch reads the same stored value; item.bottom, given in dp, becomes the row's bottom
     * margin.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val value = fieldValues[item.field]
        val newValue = value?.value
        item.bottom?.let {
            // Layout params can be null on a view not yet laid out, in which case the margin step
            // is skipped.
            val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams?
            if (lp != null) {
                lp.bottomMargin = Converters.dpToPxInt(it.toFloat())
                holder.itemView.layoutParams = lp
            }
        }
        when (holder) {
            is ButtonViewHolder -> {
                bindTitle(holder, item)
                val button = holder.button
                bindSummary(holder.summary, item)
                item.label?.let { button.text = it }
                // Clicks are routed through ClickDispatcher with this adapter and the item.
                button.setOnClickListener(ClickDispatcher(2, this, item))
            }
            is TextInputViewHolder -> {
                bindTitle(holder, item)
                val editText = holder.input
                bindSummary(holder.summary, item)
                item.placeholder?.let { editText.hint = it }
                // With no maxLength the filters are reset to an empty array, so a recycled view
                // does not keep the limit of the item it showed before.
                item.maxLength?.let {
                    val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.toInt()))
                    editText.filters = filters
                } ?: run { editText.filters = arrayOf<InputFilter>() }
                // "password" gets the visibility-toggle end icon and hides the floating hint; the
                // added flags are disjoint bits, so TYPE_CLASS_TEXT (1) +
                // TYPE_TEXT_VARIATION_PASSWORD (0x80) gives 0x81, the same as a bitwise or.
                // Unknown type strings fall back to plain text.
                item.inputType?.let {
                    val inputLayout = holder.inputLayout
                    val clearable = item.clearable
                    when (it) {
                        "password" -> {
                            editText.inputType =
                                InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
                            inputLayout.isHintEnabled = false
                            inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                            inputLayout.endIconDrawable =
                                inputLayout.context.getDrawable(2131231233)
                            inputLayout.setEndIconTintList(null)
                        }
                        "number" -> {
                            editText.inputType = InputType.TYPE_CLASS_NUMBER
                        }
                        "email" -> {
                            editText.inputType =
                                InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        }
                        "phone" -> {
                            editText.inputType = InputType.TYPE_CLASS_PHONE
                        }
                        else -> {
                            editText.inputType = InputType.TYPE_CLASS_TEXT
                        }
                    }
                    // The clear-text end icon is only offered to non-password fields, so it never
                    // replaces the password toggle.
                    if (it != "password" && clearable == true) {
                        inputLayout.isHintEnabled = false
                        inputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                        inputLayout.endIconDrawable =
                            inputLayout.context.getDrawable(2131230998)
                        inputLayout.setEndIconTintList(null)
                    }
                }
                // Rows default to 1; multi-line fields get top-start gravity so text begins in the
                // corner rather than vertically centred.
                val lines = item.rows ?: 1
                editText.setLines(lines)
                // drop text watchers left over from an earlier bind of this view
                try {
                    // The listener list is reached by reflection and only FormTextWatcher
                    // instances are removed; without this, the setText below would fire a watcher
                    // still bound to the previous item and write this row's text into that item's
                    // value. A failure here is only printed and binding carries on.
                    val mField = EdgeEffectHelper.findListenersField(editText.javaClass)
                    if (mField != null) {
                        mField.isAccessible = true
                        val mListeners = mField.get(editText) as ArrayList<Any?>
                        mListeners.removeAll { it is FormTextWatcher }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The stored text is set before the new watcher is added, so loading it does not
                // itself run applyValue.
                newValue?.let { editText.setText(it.toString()) } ?: editText.setText("")
                val textWatcher = FormTextWatcher(this, holder, item, value)
                editText.addTextChangedListener(textWatcher)
                if (lines > 1) {
                    editText.gravity = Gravity.START or Gravity.TOP
                }
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is ValidateInputViewHolder -> {
                bindTitle(holder, item)
                val vi = holder.validateInput
                holder.summary.hide()
                vi.setMaxLength(item.maxLength)
                vi.setPlaceholder(item.placeholder)
                vi.setSummary(item.summary)
                vi.helperText = item.field
                vi.buttonText = item.buttonNormal
                vi.messageText = item.messageNormal
                vi.sendingButtonText = item.buttonSend
                vi.sendingMessage = item.messageSend
                // Both listeners are detached before setValue and reattached afterwards, so
                // loading the stored value is not reported as a user change.
                vi.onValueChangeListener = null
                vi.setOnFocusChangeListener(null)
                vi.setValue(value?.value as ValidateInputValue)
                vi.coordinator = coordinator
                vi.onValueChangeListener = ValueChangeListener(this, holder, item, value, 0)
                vi.setOnFocusChangeListener(FormCallback(1, this, holder, item))
                // The error already stored on the value is shown on every bind, whether or not
                // notifyOnBind is set.
                if (notifyOnBind) applyValue(holder, item, value, value!!.value)
                showError(holder, item, value!!.error)
            }
            is SelectViewHolder -> {
                bindTitle(holder, item)
                val select = holder.spinner
                bindSummary(holder.summary, item)
                val options = item.options!!
                val selected = newValue?.toString()
                // options are counted from 1; 0 stands for the default entry
                val selectedIndex = options.indexOfFirst { it.name.equals(selected, ignoreCase = true) } + 1
                select.setDefaultId(0)
                select.setDefaultText(item.placeholder)
                select.setOptions(selectedIndex, options)
                val listener = SelectChangeListener()
                listener.adapter = this
                listener.holder = holder
                listener.item = item
                listener.value = value
                select.setOnSelectedChangeListener(listener)
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is RadioButtonGroupViewHolder -> {
                bindTitle(holder, item)
                val view = holder.group
                bindSummary(holder.summary, item)
                view.populate(newValue?.toString(), item.options)
                item.orientation?.let {
                    // Only the exact string "vertical" gives a vertical group; any other string
                    // gives horizontal, and null leaves the orientation unchanged.
                    view.orientation = if (it == "vertical") LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                }
                view.valueChangeListener = ValueChangeListener(this, holder, item, value, 1)
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is CheckBoxGroupViewHolder -> {
                bindTitle(holder, item)
                val view = holder.group
                bindSummary(holder.summary, item)
                // Columns default to 1 and max to 0L when the item leaves them unset.
                view.columns = item.columns ?: 1
                view.setMax(item.max ?: 0L)
                view.populate(item.options, item.other, newValue as CheckBoxGroupValue?)
                view.valueChangeListener = ValueChangeListener(this, holder, item, value, 2)
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is DatePickerViewHolder -> {
                bindTitle(holder, item)
                val view = holder.picker
                bindSummary(holder.summary, item)
                view.setPlaceholder(item.placeholder)
                // Missing min and max bounds are both passed to the picker as 0L.
                view.minValue = item.min ?: 0L
                view.maxValue = item.max ?: 0L
                view.value = newValue as Date?
                view.setDisabled(item.isDisabled)
                view.valueChangeListener = ValueChangeListener(this, holder, item, value, 3)
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is AddressPickerViewHolder -> {
                bindTitle(holder, item)
                val view = holder.picker
                bindSummary(holder.summary, item)
                view.setValue(newValue as AddressValue?)
                view.valueChangeListener = ValueChangeListener(this, holder, item, value, 4)
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is StorePickerViewHolder -> {
                bindTitle(holder, item)
                val view = holder.picker
                bindSummary(holder.summary, item)
                view.coordinator = coordinator
                view.value = newValue as StoreValue?
                view.valueChangeListener = ValueChangeListener(this, holder, item, value, 5)
                // Cities are observed only after the coordinator and listener are in place on the
                // picker.
                view.observeCities()
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is TelephonePickerViewHolder -> {
                bindTitle(holder, item)
                val view = holder.picker
                bindSummary(holder.summary, item)
                view.value = newValue as TelephoneValue?
                view.valueChangeListener = ValueChangeListener(this, holder, item, value, 6)
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is CheckBoxViewHolder -> {
                bindTitle(holder, item)
                val view = holder.checkBox
                bindSummary(holder.summary, item)
                item.label?.let { view.text = it }
                // The box is checked only when the stored value is the Boolean true; a String
                // "true" leaves it unchecked.
                view.isChecked = newValue == true
                view.setOnCheckedChangeListener(FormCheckChangeListener(this, holder, item, value))
                if (notifyOnBind) applyValue(holder, item, value, value?.value)
            }
            is SpacerViewHolder -> {
                // Height is given in dp and converted; the existing layout params object is edited
                // in place.
                item.height?.let {
                    val lp = holder.spacer.layoutParams
                    lp.height = Converters.dpToPxInt(it.toFloat())
                }
            }
            is TextViewHolder -> {
                bindTitle(holder, item)
                val textView = holder.textView
                bindSummary(holder.summary, item)
                // A null value leaves the text untouched; with a format such as "%s pts" and value
                // 10 the view shows "10 pts".
                if (newValue != null) {
                    if (item.format != null) {
                        textView.text = String.format(item.format!!, newValue)
                    } else {
                        textView.text = newValue.toString()
                    }
                }
            }
            is DividerViewHolder -> {
                bindTitle(holder, item)
                bindSummary(holder.summary, item)
            }
            else -> {
                // Any other holder is handled as a profile row; the row is shown only while the
                // adapter has a task, filling the date range and points from string resources.
                val profileAdapter = this as ProfileFormAdapter
                if (holder is ProfileItemViewHolder) {
                    if (profileAdapter.task == null) {
                        ProfileFormAdapter.setItemVisible(holder, false)
                    } else {
                        ProfileFormAdapter.setItemVisible(holder, true)
                        holder.dateRange.setFormattedText(
                            2131951914,
                            profileAdapter.task!!.start,
                            profileAdapter.task!!.end
                        )
                        holder.pointText.setFormattedText(2131951913, profileAdapter.task!!.points)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The shared factory is tried first; a null result falls back to the profile layout for
        // view type 101 and to the OTHER holder for anything else.
        parent.createViewHolder(viewType)?.let { return it }
        if (viewType == 101) {
            return ProfileItemViewHolder(
                parent.inflate(2131493234)
            )
        }
        return parent.createViewHolder(FormElementType.OTHER.type)!!
    }

    override fun getContext(): Context? {
        return null
    }

    override fun onRemoteQuery(control: FormControl, query: String, item: FormItem) {

    }

    /**
     * Every value change reported by a form control is forwarded unchanged to the coordinator.
     */
    override fun onValueChanged(name: String, formItem: FormItem, value: Any?) {
        coordinator.setFormValue(name, formItem, value)
    }

    companion object {
        @JvmStatic
        fun bindSummary(tv: TextView, item: FormItem) {
            if (item.summary.isNullOrEmpty()) {
                tv.hide()
            } else {
                tv.show()
                tv.text = item.summary
            }
        }

        @JvmStatic
        fun formatValidationMessage(
            newValue: Any?,
            item: FormItem
        ): String? {
            val validationRule = item.validationRule
            if (validationRule == null) return null
            var error = CommonUtils.validateField(validationRule, newValue?.toString())
            if (!error.isNullOrEmpty()) {
                error = String.format(error, item.name)
            }
            return error
        }

        @JvmStatic
        fun showError(holder: FormViewHolder, item: FormItem, error: String?) {
            if (error.isNullOrEmpty()) {
                holder.error.text = null
                holder.error.hide()
                if (!item.summary.isNullOrEmpty()) {
                    holder.summary.show()
                }
            } else {
                holder.error.text = if (item.errorMessage.isNullOrEmpty()) error else item.errorMessage
                holder.error.visibility = View.VISIBLE
                if (item.summaryIsError == true) {
                    holder.summary.hide()
                }
            }
            when (holder) {
                is TextInputViewHolder -> {
                    holder.inputLayout.setErrorText(error)
                }
                is ValidateInputViewHolder -> {
                    holder.error.hide()
                    holder.summary.hide()
                    holder.validateInput.setError(error)
                }
                is DatePickerViewHolder -> {
                    holder.picker.setError(error)
                }
                is TelephonePickerViewHolder -> {
                    holder.picker.setError(error)
                }
                is AddressPickerViewHolder -> {
                    holder.picker.setError(error)
                }
                is StorePickerViewHolder -> {
                    holder.picker.setError(error)
                }
                else -> {}
            }
        }
    }
}
