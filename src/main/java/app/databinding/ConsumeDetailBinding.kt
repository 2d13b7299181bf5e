/*
 * Binds one consume detail row: product name, price, quantity text, signed amount and an optional
 * origin line. setVariable() stores the detail and sets bit 0x1, and invalidateAll() sets 0x2.
 * executeBindings() takes and clears those bits under the lock before writing every view. The
 * origin line is hidden when it equals the amount; otherwise it is shown with one of two strings
 * picked by its sign.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setHtmlText
import app.ui.ext.appendCount
import app.ui.ext.setSignedNumber
import kotlin.math.abs
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter

class ConsumeDetailBinding(bindingComponent: DataBindingComponent?, root: View, nameView: TextView, priceView: TextView, quantityView: TextView, amountView: TextView, originView: TextView) : ConsumeDetailItemBinding(bindingComponent, root, nameView, priceView, quantityView, amountView, originView) {

  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 6, null, null))

  /**
   * Slots 1 to 5 of the six-slot array go to the parent in the order name, price, quantity,
   * amount, origin, so slot 5 is passed before slot 4.
   */
  private constructor(root: View, bindings: Array<Any?>) : this(null, root, bindings[1] as TextView,
      bindings[2] as TextView, bindings[3] as TextView, bindings[5] as TextView, bindings[4] as TextView) {
    // This body runs after the mDirtyFlags initializer below, so the -1 and then invalidateAll()'s
    // 0x2 are the values that stand.
    mDirtyFlags = -1L
    (bindings[0] as ConstraintLayout).tag = null
    titleView.tag = null
    codeView.tag = null
    amountView.tag = null
    statusView.tag = null
    dateView.tag = null
    setRootTag(root)
    invalidateAll()
  }


  /**
   * 0x1 marks a new detail and 0x2 a full invalidation.
   */
  @JvmField
  var mDirtyFlags: Long = 0

  override fun executeBindings() {
    var flags = 0L

    synchronized(this) {
      flags = mDirtyFlags
      mDirtyFlags = 0
    }
    val consumeDetail = mConsumeDetail
    // 0x1 is set when the detail changes and 0x2 by invalidateAll(); either one rebinds every view.
    val changedFlags = flags and 0x3L
    var origin = 0
    var amount = 0
    var prodName1: String? = null
    var price = 0
    var quantityText: String? = null
    if (changedFlags != 0L) {
      var quantity = 0
      // With no detail, all values stay 0 or null, so the quantity text is formatted with 0 and
      // the origin line is hidden because origin equals amount.
      if (consumeDetail != null) {
        origin = consumeDetail.origin
        quantity = consumeDetail.quantity
        amount = consumeDetail.amount
        prodName1 = consumeDetail.prodName1
        price = consumeDetail.price
      }
      // The quantity is passed as a format argument to a string resource looked up through
      // amountView's resources.
      quantityText = amountView.resources.getString(2131952106, quantity)
    }
    if (changedFlags != 0L) {
      TextViewBindingAdapter.setText(titleView, prodName1)
      codeView.appendCount(price, null)
      TextViewBindingAdapter.setText(amountView, quantityText)
      dateView.setSignedNumber(amount)
      val statusView = this.statusView
      // The origin line is only shown when it differs from the amount
      if (origin == amount) {
        statusView.hide()
        return
      }
      // Example: origin -30 picks the first resource and origin 30 the second; both are formatted
      // with 30, so the sign is carried only by the choice of string.
      val originText = statusView.context.getString(if (origin < 0) 2131952041 else 2131952040, abs(origin))
      statusView.setHtmlText(originText)
      statusView.show()
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 bit; 0x2 alone still rebinds every view.
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }


  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        else -> {
        return false
      }
    }
  }

  /**
   * Only id 2 is accepted, and any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      2 ->{
          mConsumeDetail = variable as StoreOrderDetailModel.ConsumeDetail?
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
          }
          notifyPropertyChanged(2)
          requestRebind()
      }
      else -> {variableSet = false}
    }
    return variableSet
  }
}
