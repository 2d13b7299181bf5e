package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.ClickDispatcher
import app.support.lazy.setHtmlText
import app.ui.ext.setClickAction
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class ShippingItemBinding(bindingComponent: S.c_2, root: View, image: LinearLayout, tracing: ImageView, text: TextView) : ItemShippingBinding(bindingComponent, root, image, tracing, text) {

  @JvmField
  var mDirtyFlags: Long = 0

  override fun p() {
    var flags = 0L

    synchronized(this) {
      flags = mDirtyFlags
      mDirtyFlags = 0
    }
    val shippingItem = mShippingItem
    val changedFlags = flags and 0x3L
    var urlNotEmpty = false
    var url: String? = null
    var no: String? = null
    if (changedFlags != 0L) {
      // A null item leaves urlNotEmpty false, so the number is taken as is, which is null here.
      if (shippingItem != null) {
        urlNotEmpty = shippingItem.isUrlNotEmpty
        url = shippingItem.url
        no = shippingItem.no
      }
      if (changedFlags != 0L) {
        if (urlNotEmpty) {
          // 0x8 marks the url branch and 0x4 the plain one; both bits live only in this pass and
          // are never stored back in mDirtyFlags.
          flags = flags or 0x8L
        } else {
          flags = flags or 0x4L
        }
      }
    }

    // With a tracking url the number is wrapped in a formatted string, otherwise shown as is
    var displayText: String? = if ((0x8L and flags) != 0L) text.resources.getString(2131952207, no) else null
    val textChangedFlags = flags and 0x3L
    if (textChangedFlags != 0L) {
      if (!urlNotEmpty) {
        displayText = no
      }
    } else {
      displayText = null
    }

    if (textChangedFlags != 0L) {
      val tracing = this.tracing
      // The tracking click is attached only for a non-empty number; with an empty one the image's
      // listener is left as it was.
      if (no != null && no.length != 0) {
        tracing.setOnClickListener(ClickDispatcher(7, tracing, no))
      }
      setHtmlText(text, displayText)
      setClickAction(text, url, null, null, null)
    }

  }



  override fun s(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun t() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    y()
  }


  override fun w(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
    return false
  }

  override fun D(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      2 ->{
        mShippingItem = variable as OrderDetailModel.ShippingItem?
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        n(2)
        y()
      }
      else -> {variableSet = false}
    }
    return variableSet
  }
}
