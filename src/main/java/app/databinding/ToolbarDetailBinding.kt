/*
 * Binds a detail screen's toolbar, title and cover image to the entry LiveData of a TabDataSource,
 * and routes toolbar navigation and menu clicks to a DetailFragmentHolder. executeBindings()
 * registers the entry as field 0, so an entry change reaches onFieldChange() and marks a bit for
 * the next pass; setDataSource() and invalidateAll() mark their own bits. Both listeners are
 * attached only on a full rebind and read mEventHandler each time they fire.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.view.TimedEntry
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import app.ui.ext.setResizedImageUri
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import listener.MenuItemClickListener
import androidx.navigation.fragment.NavHostFragment
import net.dornelor.library.core.view.tabs.TabLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import topic.detail.DetailFragmentHolder
import topic.detail.TabDataSource
import tw.com.cydatro.app.shared.views.DropdownTabLayout
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

/**
 * Dirty bits: 1 the observed entry, 2 mEventHandler, 4 mDataSource, 8 full rebind set by invalidateAll().
 */
class ToolbarDetailBinding private constructor(view: View, o: Array<Any?>) :
  TabbedListBindingBase(
    null,
    view,
    o[5] as AppBarLayout,
    o[6] as DropdownTabLayout,
    o[2] as SimpleDraweeView,
    o[9] as RecyclerView,
    o[7] as TabLayout,
    o[3] as TextView,
    o[1] as MaterialToolbar,
    o[10] as SmartRefreshLayout
  ),
  MenuItemClickHandler,
  ClickHandler {

  /**
   * mapBindings fills an 11-slot array and places the ids in viewIdToIndex at slots 4 to 10.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIdToIndex))

  @JvmField
  var dirtyFlags = -1L

  @JvmField
  val menuItemListener: MenuItemClickListener

  @JvmField
  val navigationClickListener: ClickListener

  /**
   * Each tag set to null clears the binding marker by which mapBindings located the view.
   */
  init {
    coverImage.tag = null
    (o[0] as LinearLayout).tag = null
    titleText.tag = null
    toolbar.tag = null

    setRootTag(view)
    menuItemListener = MenuItemClickListener(this, 2)
    navigationClickListener = ClickListener(this, 1)

    // invalidateAll() replaces the initial -1 with bit 8 alone, and 8 is in the entry mask, so the first executeBindings()
    // binds the entry and attaches both listeners.
    invalidateAll()
  }

  /**
   * Variable id 1 is the event handler and 4 the data source; any other id returns false.
   */
  override fun setVariable(i1: Int, o1: Any?): Boolean {
    if (1 == i1) {
      mEventHandler = o1 as DetailFragmentHolder?
      synchronized(this) {
        // Bit 2 is outside every mask in executeBindings(). The listeners read mEventHandler when they fire, so
        // setting it needs no view update.
        dirtyFlags = dirtyFlags or 2L
      }
      notifyPropertyChanged(1)
      requestRebind()
      return true
    }
    if (4 == i1) {
      setDataSource(o1 as TabDataSource?)
      return true
    }
    return false
  }

  /**
   * Bit 4 is in the entry mask, so the next pass re-registers the new source's entry and rebinds
   * title and image; a null source clears them.
   */
  fun setDataSource(source: TabDataSource?) {
    mDataSource = source
    synchronized(this) {
      dirtyFlags = dirtyFlags or 4L
    }
    notifyPropertyChanged(4)
    requestRebind()
  }

  /**
   * Without a handler, returns false and leaves the click unhandled; otherwise every item counts
   * as handled. Only the matching item id opens the string resource through DeepLinkRouter, and an
   * empty string opens nothing. The !! throws on a null item.
   */
  override fun onMenuItemClick(item: MenuItem?): Boolean {
    val h = mEventHandler ?: return false

    if (item!!.itemId == 2131297392) {
      val message = h.fragment.getString(2131952226)
        ?.takeUnless(String::isEmpty)
        ?: return true

      DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
    }
    return true
  }

  /**
   * A navigation click pops the back stack of the handler's fragment; without a handler it does
   * nothing.
   */
  override fun onClick(viewId: Int, view: View?) {
    val h = mEventHandler ?: return
    NavHostFragment.findNavController(h.fragment).navigateUp()
  }

  /**
   * Clears dirtyFlags under the lock before reading, so changes arriving during the pass wait for
   * the next one.
   */
  override fun executeBindings() {
    val localDirtyFlags = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }
    val model = mDataSource
    // Bits 1, 4 and 8: entry changed, data source changed or full rebind.
    val entryFlags = 0xdL and localDirtyFlags
    var actionTitle: String? = null
    var imageUrl: String? = null
    if (entryFlags != 0L) {
      val entry = model?.entry
      // Moves the field-0 subscription to the current source's entry, or drops it when the source
      // is null.
      updateLiveDataRegistration(0, entry)
      // A null source or entry value leaves title and image null, so the views are cleared rather
      // than left with the old entry.
      val timedEntry = entry?.value as TimedEntry?
      if (timedEntry != null) {
        actionTitle = timedEntry.name
        imageUrl = timedEntry.image
      }
    }
    if (entryFlags != 0L) {
      coverImage.setResizedImageUri(imageUrl, 375f, 156f, null)
      TextViewBindingAdapter.setText(titleText, actionTitle)
      // The same title goes to both the text view and the toolbar.
      toolbar.title = actionTitle
    }
    if (localDirtyFlags and 8L != 0L) {
      toolbar.setNavigationOnClickListener(navigationClickListener)
      toolbar.setOnMenuItemClickListener(menuItemListener)
    }
  }

  /**
   * Any set bit, including bit 2 from setVariable, reports pending work.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Bit 8 replaces any pending bits; it lies in both masks, so nothing is skipped.
      dirtyFlags = 8L
    }
    requestRebind()
  }

  /**
   * Only field 0, the entry passed to updateLiveDataRegistration(0, ...) in executeBindings(), with change id 0 marks bit 1. Anything
   * else returns false.
   */
  override fun onFieldChange(i1: Int, o1: Any?, i2: Int): Boolean {
    if (i1 == 0) {
      if (i2 == 0) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 1L
          return true
        }
      }
    }
    // Other fields and non-zero change ids request no rebind.
    return false
  }

  companion object {
    @JvmField
    val viewIdToIndex: SparseIntArray = SparseIntArray().apply {
      put(2131297100, 4)
      put(2131296396, 5)
      put(2131296524, 6)
      put(2131297329, 7)
      put(2131296680, 8)
      put(2131297127, 9)
      put(2131297129, 10)
    }
  }
}
