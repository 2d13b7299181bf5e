/*
 * Builds a form at runtime from an array of FormItem, placing one item view per entry inside a
 * wrapping Flow. Each item marked `isForm` gets a FormItemHolder, keyed by field name, that holds
 * its current value and error. `updateValue` validates a value, stores it in the holder, keeps a
 * password pair in agreement and notifies `onChangeListener`. `validateAll`, `isValid` and
 * `getValues` read only the holders, so they reflect the last `updateValue` calls. The error text
 * "remote" marks a field waiting on a server check, which `onRemoteQuery` starts through
 * `coordinator`.
 */
package tw.com.cydatro.app.core.form

import aboutdevice.ObserverDelegate
import app.actions.Converters
import app.form.ChangeListener
import app.form.FormCallback
import app.form.TextViewFactory
import app.form2.AddressFormItemView
import app.form2.BaseFormItemView
import app.form2.ButtonFormItem
import app.form2.CheckBoxFormItemView
import app.form2.CheckBoxGroupFormItemView
import app.form2.DateFormItemView
import app.form2.DividerFormItem
import app.form2.LabelFormItemView
import app.form2.RadioFormItemView
import app.form2.SpinnerFormItemView
import app.form2.StoreFormItemView
import app.form2.TelephoneFormItemView
import app.form2.TextFormItem
import androidx.appcompat.view.ContextThemeWrapper
import app.tls.CommonUtils
import app.validation.FormBridge
import validation.FormControl
import validation.FormHost
import validation.FormRule

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.material.button.MaterialButton

import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.CheckBoxGroupValue
import net.dornelor.library.core.form.models.FormCompare
import net.dornelor.library.core.form.models.FormElementType
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemHolder
import net.dornelor.library.core.form.models.StoreValue
import net.dornelor.library.core.form.models.TelephoneValue

import tw.com.cydatro.app.R

class FormView : ConstraintLayout, FormHost {

  companion object {
    const val DEFAULT_STATE = 0
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  /**
   * Keyed by `item.field` and cleared on each build. Two items with the same field leave only the
   * later holder.
   */
  val holders: MutableMap<String, FormItemHolder> = HashMap()
  private val container: ConstraintLayout

  /**
   * While null, value changes and remote queries are not forwarded anywhere.
   */
  override var coordinator: FormBridge? = null

  init {
    inflate(context, R.layout.view_formbuilder, this)

    container = findViewById(R.id.form_container)
  }

  @JvmField
  var onChangeListener: ChangeListener? = null

  fun setOnChangeListener(listener: ChangeListener?) {
    onChangeListener = listener
  }


  override fun onValueChanged(name: String, formItem: FormItem, value: Any?) {
    coordinator?.setFormValue(name, formItem, value)
  }


  /**
   * Acts only when the holder's error is the "remote" marker. It shows a pending message and
   * observes the query result for the coordinator's lifecycle owner.
   */
  override fun onRemoteQuery(control: FormControl, query: String, item: FormItem) {
    val field = item.field
    val holder = holders[field]
    if (holder?.error == "remote") {
      holder.control.setError("正在查詢...")
      coordinator?.let {
        val data = it.queryItems(item.field, query)
        data.observe(it.lifecycleOwner, ObserverDelegate(FormCallback(3, holder, this, item), 4))
      }
    }
  }


  /**
   * Every failing field gets its error shown, not just the first; returns false if any failed. A
   * field awaiting or refused by its server check keeps what that check shows.
   */
  fun validateAll(): Boolean {
    var result = true
    for ((s, e) in holders) {
      if (e.error?.isNotEmpty() == true) {
        val holder = holders[s]
        // The "remote" marker is not printed; the field keeps whatever its server check shows.
        if (e.error != "remote") holder?.control?.setError(e.error)
        result = false
      }
    }
    return result
  }


  /**
   * Same test as `validateAll` but touches no views; a field with the "remote" marker still counts
   * as invalid.
   */
  fun isValid(): Boolean {
    var result = true
    for ((_, e) in holders) {
      if (e.error?.isNotEmpty() == true) {
        result = false
      }
    }
    return result
  }

  /**
   * Returns null at the first holder with an error, so it never returns a partial map. A composite
   * value that reports itself invalid is kept under its key as null rather than dropped; for
   * example, an incomplete address gives `"addr" to null`.
   */
  fun getValues(): HashMap<String, Any?>? {
    val results = HashMap<String, Any?>()
    for ((s, e) in holders) {
      if (e.error?.isNotEmpty() == true) {
        return null
      }
      var vu = e.value as Any?
      vu =
        when (val value = e.value) {
          is CheckBoxGroupValue -> if (value.isValid) vu else null
          is AddressValue -> if (value.isValid) vu else null
          is TelephoneValue -> if (value.isValid()) vu else null
          is StoreValue -> if (value.isValid) vu else null
          else -> vu
        }

      results[s] = vu
    }
    return results
  }


  fun setValue2(field: String, value: String?) {
    // An unknown field is ignored; the value goes straight to the control.
    val holder = holders[field] ?: return
    holder.control.setValue(value)
  }

  fun buildForm(data: Array<FormItem>, values: HashMap<String, *>?, compare: FormCompare?) {

    // Set before the build so updateValue sees the pair during the initial binding.
    this.compare = compare

    // Rebuilding replaces the whole form, including all holders.
    container.removeAllViews()
    holders.clear()

    // With no items the container is left empty, without even the Flow.
    if (data.isEmpty()) return

    // Numbers the created views from 1 in order. A paragraph's text view takes `idx - 1`, the
    // number its own item has just used.
    var idx = 1
    val ids = IntArray(data.size)
    // Wraps items onto new rows, so items with fractional widths can share a row, with 16dp
    // between rows and 8dp between items.
    val v1 = Flow(context).apply {
      id = generateViewId()
      setWrapMode(Flow.WRAP_CHAIN)
      setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
      setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
      setVerticalAlign(Flow.VERTICAL_ALIGN_TOP)
      setHorizontalBias(0.0F)
      setVerticalGap(Converters.dpToPxInt(16F))
      setHorizontalGap(Converters.dpToPxInt(8F))
      setOrientation(Flow.HORIZONTAL)
      layoutParams = ConstraintLayout.LayoutParams(-1, -2)
    }

    val cc: ConstraintLayout = container

    val cs = ConstraintSet()
    cs.clone(cc)

    // 清除結束、開始與底部約束
    cs.clear(v1.id, 7)
    cs.clear(v1.id, 6)
    cs.clear(v1.id, 4)

    // 開始、結束與頂部對齊父容器
    cs.connect(v1.id, 6, ConstraintSet.PARENT_ID, 6)
    cs.connect(v1.id, 7, ConstraintSet.PARENT_ID, 7)
    cs.connect(v1.id, 3, ConstraintSet.PARENT_ID, 3)

    cs.applyTo(cc)

    cc.setConstraintSet(null)
    cc.requestLayout()
    container.addView(v1)
    // Row width for fractional items: screen width less 24dp.
    var containerWidth: Int = Converters.screenWidth() - Converters.dpToPxInt(24F)

    for ((i, item) in data.withIndex()) {
      // With no values map, every item starts with null.
      var value: Any? = if (values == null) null else values!![item.field]
      var view: BaseFormItemView? = null
      when (item.type) {
        FormElementType.TEXT.label -> view = TextFormItem(this, item, idx++, value)
        FormElementType.SELECT.label -> view = SpinnerFormItemView(this, item, idx++, value)
        FormElementType.RADIO_GROUP.label -> view = RadioFormItemView(this, item, idx++, value)
        FormElementType.CHECKBOX_GROUP.label -> view = CheckBoxGroupFormItemView(this, item, idx++, value)
        FormElementType.DATE_PICKER.label -> view = DateFormItemView(this, item, idx++, value)
        FormElementType.ADDRESS_PICKER.label -> view = AddressFormItemView(this, item, idx++, value)
        FormElementType.TELEPHONE_PICKER.label -> view = TelephoneFormItemView(this, item, idx++, value)//市話
        FormElementType.STORE_PICKER.label -> view = StoreFormItemView(this, item, idx++, value)//取貨門市
        FormElementType.BUTTON.label, FormElementType.SUMMARY.label -> view = LabelFormItemView(this, item, idx++)
        FormElementType.PARAGRAPH.label -> {
          view = ButtonFormItem(this, item, idx++)
          view.addTitle()
          val html = value?.toString()
          if (!html.isNullOrEmpty()) {

            val tv = TextViewFactory.createIndentedRtlCompatibleTextView(view.context, html, R.color.colorSecondaryText, R.style.PaddingBaseTextShapeStyle, 0F, 0F)
            tv.id = idx - 1
            view.addView(tv)
          }
          view.addSummary()
        }

        FormElementType.CHECKBOX.label -> view = CheckBoxFormItemView(this, item, idx++, value)
        FormElementType.ATTACHMENT.label -> {// 檔案欄位
          view = DividerFormItem(this, item, idx++)
          view.addTitle()
          val lpw = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
          val themed = ContextThemeWrapper(view.context, R.style.ThemeOverlay_App_Button)
          val sub = MaterialButton(themed, null, R.attr.materialButtonStyle).apply {
            text = "選擇檔案"
            layoutParams = lpw
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(0, 0, 0, 0)
            setPaddingRelative(0, 0, 0, 0)
            insetTop = 0
            insetBottom = 0
          }
          view.addView(sub)
          view.addSummary()
          // `with` brings BaseFormItemView's companion extension into scope for this view.
          with(BaseFormItemView) { view.addDefaultErrorText() }

        }
      }

      view?.let {
        it.id = generateViewId()

        if (item.width != 1F) {
          // On a 1080px screen at density 3 the row is 1008px, so width 0.5 gives 504 - 12 =
          // 492px. Two such items plus the 24px gap fill the row exactly.
          it.layoutParams.width = (containerWidth * item.width - Converters.dpToPxInt(4F)).toInt()
        }
        // Only form items get a holder and an initial check; other items are display only but
        // still get a change listener.
        if (item.isForm) {
          val holder = FormItemHolder(value, null, item, it)
          holders[item.field] = holder
          // `showError` is left false, so errors in initial values are stored silently and appear
          // only through `validateAll` or a later update.
          updateValue(it, holder, value)
        }

        it.setOnValueChangeListener(FormCallback(this, item, it))

        container.addView(it)
        ids[i] = it.id

      }

    }

    // The Flow arranges the item views in the order of `data`.
    v1.setReferencedIds(ids)

    // Posting lets the new views attach before the layout pass is requested.
    post { requestLayout() }
  }

  fun updateValue(view: BaseFormItemView, holder: FormItemHolder, value: Any?, showError: Boolean = false) {
    val item: FormItem = holder.item
    var errorMessage: String? = null
    val validationRule: FormRule? = item.validationRule
    if (validationRule != null) {
      // The rule's message is used as a format string filled with `item.name`; the "remote" marker
      // has no placeholder and comes back unchanged.
      errorMessage = CommonUtils.validateField(validationRule, value?.toString())
      if (!errorMessage.isNullOrEmpty()) {
        errorMessage = String.format(errorMessage, item.name)
      }
    }
    holder.error = errorMessage
    holder.value = value

    if (showError) {
      // Clears the view's error instead of showing the raw marker.
      if (errorMessage == "remote") {
        view.setError(null)
      } else {
        view.setError(errorMessage)
      }
    }

    //檢查 密碼 與 密碼(確認) 是否一致
    if (compare != null) {
      val relatedField = holder.item.field
      // Runs only when the changed field is one of the pair. Values are compared as strings, and
      // two nulls count as equal.
      if (compare?.name == relatedField || compare?.matchingName == relatedField) {

        val pw1 = holders[compare!!.name]

        val pw2 = holders[compare?.matchingName]
        if (pw1?.value as? String == pw2?.value as? String) {
          // A match clears any error on the second field, including one set by its own rule.
          if (pw2?.error != null) {
            pw2.error = null
            pw2.control.setError(null)
          }
        } else if (pw2?.error == null) {
          pw2?.error = "兩次輸入的密碼不一致"
          pw2?.control?.setError("兩次輸入的密碼不一致")
        }
      }
    }
    // Called after the holder has been updated, with the raw value.
    onChangeListener?.onChange(item.field, value)
  }

  /**
   * Set by `buildForm` before any item view is built, and left null when no pair is given.
   */
  private var compare: FormCompare? = null
}
