/*
 * Binds a rate-the-app screen to a view model and an AppInfo holder. Each setter or LiveData
 * callback ORs a bit into mDirtyFlags under a lock and requests a rebind. executeBindings then
 * uses those bits to copy the view model's liveData string into infoText and, on the full pass, to
 * attach the click listeners. Every click comes back to onClick by listener id, and each branch
 * does nothing while appInfo is null.
 */
package app.databinding

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import androidx.databinding.ViewDataBinding
import app.dialog.DialogHelper
import app.holder.ClickHandler
import app.holder.ClickListener
import app.ui.ext.setClickAction
import androidx.databinding.adapters.TextViewBindingAdapter
import app.viewmodel2.AppInfo
import app.viewmodel2.ViewModelWithLiveData
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class AppRateFragmentBinding private constructor(view: View, bindings: Array<Any?>) : ViewDataBinding(null, view, 1), ClickHandler {

  /**
   * mapBindings fills a seven-slot array from the inflated layout, and init casts slots 0 to 6 to
   * fixed view types, so a layout whose tagged views differ fails there with a ClassCastException.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, null))

  @JvmField
  var viewModel: ViewModelWithLiveData? = null

  @JvmField
  var appInfo: AppInfo? = null

  val toolbar: MaterialToolbar

  /**
   * Bits: 0x1 liveData text, 0x2 appInfo, 0x4 view model, 0x8 full rebind from invalidateAll(). It starts at
   * -1 until init calls invalidateAll().
   */
  var mDirtyFlags: Long = -1

  val shareButton: ImageView

  val rateButton: ImageView

  val feedbackLayout: LinearLayout

  val infoText: TextView

  val storeLayout: LinearLayout

  /**
   * The second argument of each listener equals an onClick branch: 3 opens the store page, 1
   * navigates up, and 2 opens a deep link.
   */
  val supportClickListener = ClickListener(this, 3)

  val navigationClickListener = ClickListener(this, 1)

  val rateClickListener = ClickListener(this, 2)

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Because 0x8 also lies in the 0xd mask, a full pass refreshes
      // the text as well as the listeners.
      mDirtyFlags = 0x8L
    }
    requestRebind()
  }

  fun setViewModel(x: ViewModelWithLiveData?) {
    viewModel = x
    // Bit 0x4 makes the next pass re-register liveData from the new model under local field 0,
    // which replaces the observer on the old one.
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(4)
    requestRebind()
  }

  /**
   * @return true if the field represented by the incoming local field ID needs to be updated,
   *     false otherwise
   */
  override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    // Only local field 0 with fieldId 0, the whole-value change a LiveData reports, sets bit 0x1
    // and returns true.
    if (localFieldId == LOCAL_FIELD_TITLE_LIVE) {
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
          return true
        }
      }
    }
    return false
  }

  override fun onClick(id: Int, view: View?) {
    when (id) {
      3 -> {
        val info = appInfo
        if (info != null) {
          val fragment = info.fragment
          // Any exception thrown while building or starting the intent lands in the catch,
          // including the case where no activity handles the URI. The user sees an alert instead.
          try {
            val uri = Uri.parse("market://details?id=" + fragment.requireActivity().packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.startActivity(intent)
          } catch (ex: Exception) {
            DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "請留意！", "打開應用市場失敗")
          }
        }
      }
      2 -> {
        val info = appInfo
        if (info != null) {
          val message = info.fragment.getString(2131952214)
          if (!message.isNullOrEmpty()) {
            DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
          }
        }
      }
      1 -> {
        val info = appInfo
        if (info != null) {
          androidx.navigation.fragment.NavHostFragment.findNavController(info.fragment).navigateUp()
        }
      }
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    // The flags are read and cleared in one locked step. A change that arrives during the pass
    // sets a fresh bit and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val Model = viewModel
    // For example, setVariable(1, info) leaves the flags at 0x2, so titleDirty is 0 and infoText
    // is not touched.
    val titleDirty = dirtyFlags and 0xdL
    var androidDatabindingCollectionsDynamicListValue: String? = null
    if (titleDirty != 0L) {
      val modelLiveTitle = Model?.liveData
      updateLiveDataRegistration(0, modelLiveTitle)
      androidDatabindingCollectionsDynamicListValue = modelLiveTitle?.value as String?
    }
    // Images and listeners are set only on the full rebind that invalidateAll() requests during init.
    if ((dirtyFlags and 0x8L) != 0L) {
      shareButton.setClickAction(shareButton.resources.getString(2131952302), null, null, null)
      rateButton.setClickAction(rateButton.resources.getString(2131952301), null, null, null)
      feedbackLayout.setOnClickListener(rateClickListener)
      storeLayout.setOnClickListener(supportClickListener)
      toolbar.setNavigationOnClickListener(navigationClickListener)
    }
    if (titleDirty != 0L) {
      TextViewBindingAdapter.setText(infoText, androidDatabindingCollectionsDynamicListValue)
    }
  }

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    if (1 == variableId) {
      // Bit 0x2 is tested by no mask, because every click branch reads appInfo only when a click
      // arrives.
      appInfo = value as AppInfo?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      notifyPropertyChanged(1)
      requestRebind()
      return true
    }
    if (4 == variableId) {
      setViewModel(value as ViewModelWithLiveData?)
      return true
    }
    return false
  }

  init {
    toolbar = bindings[1] as MaterialToolbar
    (bindings[0] as LinearLayout).setTag(null)
    shareButton = bindings[2] as ImageView
    shareButton.setTag(null)
    rateButton = bindings[3] as ImageView
    rateButton.setTag(null)
    feedbackLayout = bindings[4] as LinearLayout
    feedbackLayout.setTag(null)
    infoText = bindings[5] as TextView
    infoText.setTag(null)
    storeLayout = bindings[6] as LinearLayout
    storeLayout.setTag(null)
    toolbar.setTag(null)
    // All view fields are assigned before invalidateAll(), because the pass it requests reads them.
    setRootTag(view)
    invalidateAll()
  }

  companion object {
    const val LOCAL_FIELD_TITLE_LIVE: Int = 0
  }
}
