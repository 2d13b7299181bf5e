/*
 * Binds a recipe list screen with three tab rows to a RecipeViewModel held in pager and a
 * RecipeFragmentHolder held in filter. executeBindings observes the model's selectedIndex to
 * decide whether the category row (tabLayout) or the topic row (statusTabs) is visible. On the
 * full pass it also attaches the tab and toolbar listeners. Tab selections come back to
 * onTabSelected, which rewrites the fragment's request and arguments and refreshes the list. Every
 * handler does nothing while filter is null.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.dornelor.library.core.view.tabs.TabLayout
import androidx.databinding.ViewDataBinding
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.MenuCallback
import app.holder.MenuItemClickHandler
import app.recipe.RecipeFragmentHolder
import app.recipe.RecipeViewModel
import listener.MenuItemClickListener
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setTabSelectedListener
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class RecipeFragmentBinding private constructor(view: View, bindings: Array<Any?>) : TabListBaseBinding(null, view, bindings[0] as LinearLayout, bindings[10] as RecyclerView, bindings[9] as SmartRefreshLayout, bindings[4] as TabLayout, bindings[3] as TabLayout, bindings[2] as TabLayout, bindings[1] as MaterialToolbar), MenuCallback, MenuItemClickHandler, ClickHandler {

  /**
   * Tagged views fill slots 0 to 4, and sViewsWithIds places views found by id into slots 5 to 10.
   * The primary constructor hands slots 0 to 4, 9 and 10 to TabListBaseBinding.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds))

  /**
   * Bits: 0x1 selectedIndex, 0x2 filter, 0x4 view model, 0x8 full rebind from invalidateAll(). It starts at -1
   * until init calls invalidateAll().
   */
  var mDirtyFlags: Long = -1

  /**
   * The first number of each holder is the id that onTabSelected switches on: 3 for sortTabs, 4
   * for statusTabs and 5 for tabLayout.
   */
  val topicTabListener = ComponentHolder(4, this)

  val menuItemListener = MenuItemClickListener(this, 2)

  val categoryTabListener = ComponentHolder(5, this)

  val typeTabListener = ComponentHolder(3, this)

  val navigationClickListener = ClickListener(this, 1)

  override fun onTabSelected(id: Int, position: Int) {
    when (id) {
      // Choosing a type posts the position to selectedIndex, which changes the visible tab row on
      // a later pass. It also resets topic and category to 0 in the request, in both other tab
      // rows and in the arguments.
      3 -> {
        val handler = filter
        if (handler != null) {
          val f = handler.fragment
          f.viewModel.selectedIndex.postValue(position)
          f.viewModel.request.topic = 0
          f.viewModel.request.category = 0
          (f.binding!! as TabListBaseBinding).statusTabs.setSelectedTab(0)
          (f.binding!! as TabListBaseBinding).tabLayout.setSelectedTab(0)
          // If arguments is null these writes are skipped, but the request has already changed.
          f.arguments?.putInt("topic", 0)
          f.arguments?.putInt("category", 0)
          f.refreshList()
        }
      }
      // Topic and category exclude each other: choosing one sets the other to 0 in both the
      // request and the arguments.
      4 -> {
        val handler = filter
        if (handler != null) {
          val f = handler.fragment
          f.viewModel.request.topic = position
          f.viewModel.request.category = 0
          f.arguments?.putInt("topic", position)
          f.arguments?.putInt("category", 0)
          f.refreshList()
        }
      }
      5 -> {
        val handler = filter
        if (handler != null) {
          val f = handler.fragment
          f.viewModel.request.category = position
          f.viewModel.request.topic = 0
          f.arguments?.putInt("topic", 0)
          f.arguments?.putInt("category", position)
          f.refreshList()
        }
      }
    }
  }

  override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
    val handler = filter
    if (handler != null) {
      val message = handler.fragment.context?.getString(2131952281)
      if (!message.isNullOrEmpty()) {
        DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
      }
      return true
    }
    return false
  }

  override fun onClick(id: Int, view: View?) {
    // The id is not checked, so any click routed here navigates up.
    val handler = filter
    if (handler != null) {
      androidx.navigation.fragment.NavHostFragment.findNavController(handler.fragment).navigateUp()
    }
  }

  fun setViewModel(x: RecipeViewModel?) {
    pager = x
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(4)
    requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val Model = pager
    var showCategory = false
    var showTopic = false
    // 0xd is selectedIndex (0x1), view model (0x4) and full rebind (0x8). Holder bit 0x2 is left
    // out because the listeners read filter only when an event arrives.
    val selectedDirty = dirtyFlags and 0xdL
    if (selectedDirty != 0L) {
      val ModelLiveSelectedIndex = Model?.selectedIndex
      updateLiveDataRegistration(0, ModelLiveSelectedIndex)
      // showCategory is true only for index 1 and showTopic only for 0, so index 2 makes both
      // false. A null model or value unboxes to 0, which shows the topic row.
      val index = ViewDataBinding.safeUnbox(ModelLiveSelectedIndex?.value as Int?)
      showCategory = index == 1
      showTopic = index == 0
    }
    if ((dirtyFlags and 0x8L) != 0L) {
      tabLayout.setTabSelectedListener(categoryTabListener)
      statusTabs.setTabSelectedListener(topicTabListener)
      sortTabs.setTabSelectedListener(typeTabListener)
      toolbar.setNavigationOnClickListener(navigationClickListener)
      toolbar.setOnMenuItemClickListener(menuItemListener)
    }
    if (selectedDirty != 0L) {
      tabLayout.setVisibleFromBoolean(showCategory)
      statusTabs.setVisibleFromBoolean(showTopic)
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
      // 0x8 lies inside the 0xd mask, so a full pass attaches the listeners and also re-reads
      // selectedIndex.
      mDirtyFlags = 8L
    }
    requestRebind()
  }

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    if (1 == variableId) {
      filter = value as RecipeFragmentHolder?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      notifyPropertyChanged(1)
      requestRebind()
      return true
    }
    if (4 == variableId) {
      setViewModel(value as RecipeViewModel?)
      return true
    }
    return false
  }

  /**
   * @return true if the field represented by the incoming local field ID needs to be updated,
   *     false otherwise
   */
  override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    // Only fieldId 0 from the selectedIndex registration sets bit 0x1. Any other change returns
    // false.
    if (localFieldId == LOCAL_FIELD_SELECTEDINDEX) {
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
          return true
        }
      }
    }
    return false
  }

  init {
    // These views belong to the base binding. Their tags from mapBindings are cleared before
    // invalidateAll() requests the first pass.
    root.setTag(null)
    tabLayout.setTag(null)
    statusTabs.setTag(null)
    sortTabs.setTag(null)
    toolbar.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  companion object {

    @JvmField
    val sViewsWithIds = SparseIntArray().apply {
      put(2131296919, 5)
      put(2131296572, 6)
      put(2131296396, 7)
      put(2131296434, 8)
      put(2131297130, 9)
      put(2131297127, 10)
    }

    const val LOCAL_FIELD_SELECTEDINDEX: Int = 0
  }
}
