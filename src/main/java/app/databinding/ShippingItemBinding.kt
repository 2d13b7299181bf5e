/*
 * Binds one shipping entry: a number shown as HTML text, a click action tied to the entry's url
 * and a click handler on the image. setVariable() sets bit 0x1 and invalidateAll() sets bit 0x2.
 * executeBindings() clears those bits under the lock. When either bit was set, it picks bit 0x8 or
 * 0x4 to decide whether the number is wrapped in a formatted string.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.ClickDispatcher
import app.ui.ext.setHtmlText
import app.ui.ext.setClickAction
import tw.com.cydatro.app.repositories.models.OrderDetailModel
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ShippingItemBinding(bindingComponent: DataBindingComponent?, root: View, image: LinearLayout, tracing: ImageView, text: TextView) : ItemShippingBinding(bindingComponent, root, image, tracing, text) {

  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 3, null, null))

  /**
   * The three-slot array maps slot 0 to the layout, slot 2 to the image and slot 1 to the text.
   */
  private constructor(root: View, bindings: Array<Any?>) : this(null, root, bindings[0] as LinearLayout,
      bindings[2] as ImageView, bindings[1] as TextView) {
    mDirtyFlags = -1L
    layout.tag = null
    image.tag = null
    text.tag = null
    setRootTag(root)
    invalidateAll()
  }


  @JvmField
  var mDirtyFlags: Long = 0

  override fun executeBindings() {
    var flags = 0L

    synchronized(this) {
      flags = mDirtyFlags
      mDirtyFlags = 0
    }
    val shippingItem = this.shippingItem
    val changedFlags = flags and 0x3L
    var urlNotEmpty = false
    var url: String? = null
    var no: String? = null
    if (changedFlags != 0L) {
      if (shippingItem != null) {
        // A null item leaves urlNotEmpty false and both strings null, so the text is cleared and
        // no image listener is attached.
        urlNotEmpty = shippingItem.isUrlNotEmpty()
        url = shippingItem.url
        no = shippingItem.no
      }
      if (changedFlags != 0L) {
        if (urlNotEmpty) {
          flags = flags or 0x8L
        } else {
          flags = flags or 0x4L
        }
      }
    }

    // With a tracking url the number is wrapped in a formatted string, otherwise shown as is
    var displayText: String? = if ((0x8L and flags) != 0L) text.resources.getString(2131952207, no) else null
    // Example: with a url and the number A12, bit 0x8 yields the formatted string around A12; with
    // an empty url, bit 0x4 is set and the raw A12 is shown.
    val textChangedFlags = flags and 0x3L
    if (textChangedFlags != 0L) {
      if (!urlNotEmpty) {
        displayText = no
      }
    } else {
      displayText = null
    }

    if (textChangedFlags != 0L) {
      val tracing = this.image
      // The image gets a listener only for a non-empty number, and the listener receives both the
      // view and the number.
      if (no != null && no.length != 0) {
        tracing.setOnClickListener(ClickDispatcher(7, tracing, no))
      }
      text.setHtmlText(displayText)
      // The url is passed along even when it is null or empty.
      text.setClickAction(url, null, null, null)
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

  /**
   * Replaces the flags with 0x2, which alone rebinds every view.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }


  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      2 ->{
        this.shippingItem = variable as OrderDetailModel.ShippingItem?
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
