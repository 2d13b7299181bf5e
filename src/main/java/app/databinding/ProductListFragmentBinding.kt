/*
 * Binds a product list screen to a ProductListViewModel held in detailModel and a FilterDialog
 * held in itemModel. The screen's list, app bar, tabs and buttons come from ListScreenBaseBinding.
 * executeBindings observes three LiveData values of the model, offset, categoryName and
 * totalCount, and writes them into the sort button label, the title and the count text. It picks
 * which ones to write by the bits in mDirtyFlags, which setters and LiveData callbacks OR in under
 * a lock. Events from buttons, tabs, the toolbar menu and the layout switch come back through
 * onClick, onTabSelected, onMenuItemClick and onCheckedChanged. These act on itemModel's fragment
 * by changing its request, refreshing the list or swapping the RecyclerView layout.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.dornelor.library.core.view.round.RoundedImageView
import net.dornelor.library.core.view.tabs.TabLayout
import tw.com.cydatro.app.shared.views.DropdownTabLayout
import androidx.databinding.ViewDataBinding
import app.holder.CheckedChangeHandler
import app.holder.CheckedChangeListener
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.MenuCallback
import app.holder.MenuItemClickHandler
import app.list.PickupSpanSizeLookup
import app.productlist.FilterDialog
import I8.ProductListViewModel
import app.recycler.GridSpacingDecoration
import app.recycler.LinearSpacingDecoration
import androidx.databinding.adapters.TextViewBindingAdapter
import listener.MenuItemClickListener
import app.ui.ext.setTextFromArray
import app.ui.ext.setTabSelectedListener
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class ProductListFragmentBinding private constructor(view: View, bindings: Array<Any?>) : ListScreenBaseBinding(null, view, bindings[16] as View, bindings[10] as RoundedImageView, bindings[12] as DropdownTabLayout, bindings[0] as ConstraintLayout, bindings[8] as TextView, bindings[15] as AppBarLayout, bindings[9] as AppCompatCheckBox, bindings[18] as RecyclerView, bindings[17] as SmartRefreshLayout, bindings[7] as TextView, bindings[5] as TabLayout, bindings[6] as TextView), ClickHandler, MenuCallback, MenuItemClickHandler, CheckedChangeHandler {

  /**
   * mapBindings fills 19 slots. Tagged views take slots 0 to 10, and VIEWS_WITH_IDS places views
   * found by resource id into slots 11 to 18. The primary constructor hands many of these slots to
   * ListScreenBaseBinding, and init takes slots 1 to 4.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 19, null, VIEWS_WITH_IDS))

  companion object {
    @JvmField
    val VIEWS_WITH_IDS = SparseIntArray().apply {
      put(2131296731, 11)
      put(2131296524, 12)
      put(2131296680, 13)
      put(2131296435, 14)
      put(2131296697, 15)
      put(2131296413, 16)
      put(2131297129, 17)
      put(2131297127, 18)
    }

    // These ids are the first argument of updateLiveDataRegistration in executeBindings and come
    // back as localFieldId in onFieldChange.
    const val LOCAL_FIELD_SORT_LIVE: Int = 0
    const val LOCAL_FIELD_TITLE_LIVE: Int = 1
    const val LOCAL_FIELD_NUMBERCOUNT_LIVE: Int = 2
  }

  /**
   * Bits: 0x1 sort value (offset), 0x2 title (categoryName), 0x4 count (totalCount), 0x8
   * itemModel, 0x10 view model, 0x20 full rebind set by invalidateAll(). It starts at -1, with every bit
   * set, until init calls invalidateAll().
   */
  var mDirtyFlags: Long = -1

  val toolbar: MaterialToolbar

  val backButton: ImageView

  val infoButton: ImageView

  val titleText: TextView

  /**
   * Each number is the id its handler branch receives. Back (3) and navigation (1) both navigate
   * up, sort is 6, filter is 7, the layout switch is 8, scroll-to-top is 9 and the category tabs
   * are 5.
   */
  val backClickListener = ClickListener(this, 3)

  val navigationClickListener = ClickListener(this, 1)

  val scrollTopClickListener = ClickListener(this, 9)

  val filterClickListener = ClickListener(this, 7)

  val categoryTabListener = ComponentHolder(5, this)

  val menuItemListener = MenuItemClickListener(this, 2)

  val layoutSwitchListener = CheckedChangeListener(this, 8)

  val sortClickListener = ClickListener(this, 6)

  val infoClickListener = ClickListener(this, 4)

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    if (1 == variableId) {
      itemModel = value as FilterDialog?
      synchronized(this) {
        // Bit 0x8 is in none of the masks executeBindings() tests, because every listener here reads itemModel
        // only when an event arrives.
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      notifyPropertyChanged(1)
      requestRebind()
      return true
    }
    if (4 == variableId) {
      setViewModel(value as ProductListViewModel?)
      return true
    }
    return false
  }

  /**
   * This returns true only for fieldId 0, the whole-value change a LiveData reports, after setting
   * bit 0x1 so that the sort label is redrawn.
   */
  fun onChangeSortLive(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
        return true
      }
    }
    return false
  }

  fun onChangeTitleLive(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
        return true
      }
    }
    return false
  }

  fun setViewModel(v: ProductListViewModel?) {
    detailModel = v
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(4)
    requestRebind()
  }

  /**
   * This and every other listener here do nothing while itemModel is null.
   */
  override fun onTabSelected(id: Int, position: Int) {
    val handler = itemModel
    if (handler != null) {
      val fragment = handler.fragment
      // The tab position is written into the request before refreshList() is called, so the
      // refresh sees the new category.
      fragment.viewModel.request.category = position
      fragment.refreshList()
    }
  }

  override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
    val handler = itemModel
    if (handler != null) {
      val message = handler.fragment.context?.getString(2131952281)
      if (!message.isNullOrEmpty()) {
        DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
      }
      // This returns true whenever itemModel is set, even if the string is empty, so the menu
      // click counts as handled. With no itemModel it returns false.
      return true
    }
    return false
  }

  override fun onClick(id: Int, view: View?) {
    when (id) {
      1 -> {
        val handler = itemModel
        if (handler != null) {
          androidx.navigation.fragment.NavHostFragment.findNavController(handler.fragment).navigateUp()
        }
      }
      9 -> {
        val handler = itemModel
        if (handler != null) {
          val fragment = handler.fragment
          // The list jumps to its first item and the app bar expands with animation.
          // fragment.binding must be non-null here, or the !! throws.
          val rv = fragment.getRecyclerView()
          rv.scrollToPosition(0)
          val list = fragment.binding
          (list!! as ListScreenBaseBinding).appBar.setExpanded(true, true)
        }
      }
      3 -> {
        val handler = itemModel
        if (handler != null) {
          androidx.navigation.fragment.NavHostFragment.findNavController(handler.fragment).navigateUp()
        }
      }
      4 -> {
        val handler = itemModel
        if (handler != null) {
          val message = handler.fragment.getString(2131952275)
          if (!message.isNullOrEmpty()) {
            DeepLinkRouter.open(message, null, false, 10, EventBus.getDefault())
          }
        }
      }
      6 -> {
        val handler = itemModel
        if (handler != null) {
          val fragment = handler.fragment
          // Cycle through the three sort orders
          val newSort = (fragment.viewModel.request.sort + 1) % 3
          // For example, sort 2 becomes (2 + 1) % 3 = 0, and 0 becomes 1.
          fragment.viewModel.request.sort = newSort
          // The new sort is also passed to offset, whose value executeBindings() uses to pick the sort button
          // label.
          fragment.viewModel.offset.postValue(fragment.viewModel.request.sort)
          fragment.refreshList()
        }
      }
      7 -> {
        val handler = itemModel
        if (handler != null) {
          handler.showFilters()
        }
      }
    }
  }

  override fun onCheckedChanged(id: Int, isChecked: Boolean) {
    val handler = itemModel
    if (handler != null) {
      val f = handler.fragment
      // When checked, the list switches to a LinearLayoutManager with adapter view type 1. When
      // unchecked, it switches to a two-column GridLayoutManager with view type 0. Both branches
      // need an existing decoration at index 0 for removeItemDecorationAt(0), and the new spacing
      // decoration takes its place.
      if (isChecked) {
        val listAdapter = f.getAdapter()
        listAdapter.fixedViewType = 1
        listAdapter.notifyDataSetChanged()
        f.getRecyclerView().layoutManager = LinearLayoutManager(f.context)
        f.getRecyclerView().removeItemDecorationAt(0)
        f.getRecyclerView().addItemDecoration(LinearSpacingDecoration(0f, -12f))
      } else {
        val listAdapter = f.getAdapter()
        listAdapter.fixedViewType = 0
        listAdapter.notifyDataSetChanged()
        f.getRecyclerView().layoutManager = GridLayoutManager(f.context, 2)
        f.getRecyclerView().removeItemDecorationAt(0)
        f.getRecyclerView().addItemDecoration(GridSpacingDecoration(-6f, 1))
        val adapter = f.getAdapter()
        val lm = adapter.requireRecyclerView().layoutManager
        // The manager is reached through the adapter's RecyclerView, and only a GridLayoutManager
        // gets the PickupSpanSizeLookup, built from the adapter, the manager and its current
        // lookup.
        if (lm is GridLayoutManager) {
          // Wrap the existing span size lookup
          val spanSizeLookup = lm.spanSizeLookup
          lm.spanSizeLookup = PickupSpanSizeLookup(adapter, lm, spanSizeLookup)
        }
      }
      f.getAdapter().notifyDataSetChanged()
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    // This stays 0 when the sort value is not re-read in this pass.
    var ModelLiveSort = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var ModelLiveTitle: String? = null
    var countLabel: String? = null
    val Model = detailModel
    // 0x37 is the union of the three inner masks. Each inner mask is one value's own bit plus the
    // view model (0x10) and full rebind (0x20) bits. For example, a totalCount change sets only
    // 0x4, so only 0x34 matches and just the count label is rebuilt.
    if ((dirtyFlags and 0x37L) != 0L) {
      if ((dirtyFlags and 0x31L) != 0L) {
        val sortLive = Model?.offset
        // Registering under local field 0 replaces any observer on an earlier model's LiveData,
        // and later changes arrive through onFieldChange.
        updateLiveDataRegistration(0, sortLive)
        // safeUnbox turns a null value, as with a null model or offset, into 0.
        ModelLiveSort = ViewDataBinding.safeUnbox(sortLive?.value as Int?)
      }
      if ((dirtyFlags and 0x32L) != 0L) {
        val titleLive = Model?.categoryName
        updateLiveDataRegistration(1, titleLive)
        ModelLiveTitle = titleLive?.value as String?
      }
      if ((dirtyFlags and 0x34L) != 0L) {
        val countLive = Model?.totalCount
        updateLiveDataRegistration(2, countLive)
        // count is null when the model or its value is absent, and it is passed as the format
        // argument of the count string.
        val count = countLive?.value as Int?
        countLabel = countText.getResources().getString(2131952089, count)
      }
    }
    // Listeners are attached only on a pass with 0x20 set, which invalidateAll() sets during init.
    if ((dirtyFlags and 0x20L) != 0L) {
      btnTop.setOnClickListener(scrollTopClickListener)
      filterButton.setOnClickListener(filterClickListener)
      toolbar.setNavigationOnClickListener(navigationClickListener)
      toolbar.setOnMenuItemClickListener(menuItemListener)
      backButton.setOnClickListener(backClickListener)
      infoButton.setOnClickListener(infoClickListener)
      layoutSwitch.setOnCheckedChangeListener(layoutSwitchListener)
      sortButton.setOnClickListener(sortClickListener)
      tabLayout.setTabSelectedListener(categoryTabListener)
    }
    if ((dirtyFlags and 0x32L) != 0L) {
      TextViewBindingAdapter.setText(titleText, ModelLiveTitle)
    }
    if ((dirtyFlags and 0x31L) != 0L) {
      // The sort value serves as the index into the label string array.
      sortButton.setTextFromArray(sortButton.getResources().getStringArray(2130903040), ModelLiveSort)
    }
    if ((dirtyFlags and 0x34L) != 0L) {
      TextViewBindingAdapter.setText(countText, countLabel)
    }
  }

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
      // This replaces rather than ORs. 0x20 alone falls in every mask executeBindings() tests, so every text and
      // listener is rebound.
      mDirtyFlags = 32L
    }
    requestRebind()
  }

  /**
   * @return true if the field represented by the incoming local field ID needs to be updated,
   *     false otherwise
   */
  override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    // The count branch is inline but follows the same fieldId 0 rule as the two helper methods.
    // Any other local field id returns false.
    when (localFieldId) {
      LOCAL_FIELD_SORT_LIVE -> {
        return onChangeSortLive(fieldId)
      }
      LOCAL_FIELD_TITLE_LIVE -> {
        return onChangeTitleLive(fieldId)
      }
      LOCAL_FIELD_NUMBERCOUNT_LIVE -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
            return true
          }
        }
      }
    }
    return false
  }

  init {
    // These views belong to the base binding and were assigned by the super call, so they can be
    // cleared before the own fields are set.
    btnTop.setTag(null)
    container.setTag(null)
    filterButton.setTag(null)
    toolbar = bindings[1] as MaterialToolbar
    toolbar.setTag(null)
    backButton = bindings[2] as ImageView
    backButton.setTag(null)
    infoButton = bindings[3] as ImageView
    infoButton.setTag(null)
    titleText = bindings[4] as TextView
    titleText.setTag(null)
    layoutSwitch.setTag(null)
    sortButton.setTag(null)
    tabLayout.setTag(null)
    countText.setTag(null)
    // The view fields are assigned before invalidateAll(), because the pass it requests reads them.
    setRootTag(view)
    invalidateAll()
  }
}
