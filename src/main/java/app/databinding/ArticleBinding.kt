/*
 * Binds an article screen's toolbar and three tab rows to an ArticleViewModel and an
 * ArticleFragmentRef, and turns tab, navigation and menu events into fragment updates. The setters
 * OR a bit into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views those bits cover. The view model's categoryState
 * LiveData is observed as local field 0, so its changes return through onFieldChange as bit 1 and
 * decide which tab rows are visible. The listeners built in init carry source ids that the three
 * handlers switch on, and they are attached only on the first pass.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.dornelor.library.core.view.tabs.TabLayout
import app.article.ArticleFragmentRef
import app.article.ArticleViewModel
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import app.holder.MenuCallback
import app.holder.ComponentHolder
import listener.MenuItemClickListener
import androidx.navigation.fragment.NavHostFragment
import app.ui.ext.setTabSelectedListener
import app.ui.ext.setVisibleFromBoolean
import app.navigation.DeepLinkRouter

/**
 * The super constructor takes its views from the array that mapBindings filled: slots 9 and 10
 * come from the id table in the companion, and slots 0 to 4 are the views whose tags init clears.
 */
class ArticleBinding private constructor(view: View, bindings: Array<Any?>) :
    BaseTabsBinding(
        null,
        view,
        bindings[0] as LinearLayout,
        bindings[10] as RecyclerView,
        bindings[9] as SmartRefreshLayout,
        bindings[4] as TabLayout,
        bindings[3] as TabLayout,
        bindings[2] as TabLayout,
        bindings[1] as MaterialToolbar
    ), MenuCallback, ClickHandler, MenuItemClickHandler {
    /**
     * These listeners are built once in init, and each carries the source id its handler switches
     * on: 4, 5 and 3 go to onTabSelected, 1 goes to onClick and 2 goes to onMenuItemClick.
     */
    val mCallback4: ComponentHolder
    val mCallback1: ClickListener
    val mCallback5: ComponentHolder
    val mCallback3: ComponentHolder
    val mCallback2: MenuItemClickListener

    // Bit 1: selected tab data, bit 2: item view model, bit 4: view model, bit 8: first binding pass
    var dirtyFlags: Long = -1L

    /**
     * mapBindings walks the inflated tree into an 11-slot array and places id-matched views at the
     * slots given by sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds))

    override fun invalidateAll() {
        // Assigning 8 replaces any pending bits, which is enough because 8 falls inside both the
        // 0xd mask and the 0x8 mask, so the next pass runs every branch of executeBindings.
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // This starts out true, since dirtyFlags begins at -1 with every bit set.
        synchronized(this) { return dirtyFlags != 0L }
    }

    /**
     * Only variable ids 1 and 4 are accepted; returning false for any other id tells the caller
     * that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            // No view reads itemViewModel in executeBindings, so bit 2 triggers a pass that
            // changes nothing; the handlers read this field when an event arrives.
            itemViewModel = variable as ArticleFragmentRef?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (4 == variableId) {
            setViewModel(variable as ArticleViewModel?)
        } else {
            return false
        }
        return true
    }

    fun setViewModel(ViewModel: ArticleViewModel?) {
        viewModel = ViewModel
        // Bit 4 makes the next pass observe categoryState on the new view model and recompute tab
        // visibility.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is categoryState, registered in executeBindings. Only its field id 0
        // counts, and returning true asks the base class to schedule a rebind.
        if (localFieldId == 0) {
            val viewModelSelectedTab = `object` as MutableLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                    return true
                }
            }
        }
        return false
    }

    override fun onClick(sourceId: Int, view: View?) {
        // The source id is ignored because the navigation listener is the only ClickListener here.
        // With no itemViewModel set, the click does nothing.
        val category: ArticleFragmentRef? = itemViewModel
        if (category != null) {
            NavHostFragment.findNavController(category.fragment).navigateUp()
        }
    }

    /**
     * Each source id matches the id given to a ComponentHolder in init: 5 is tabLayout, 4 is
     * secondTabLayout and 3 is thirdTabLayout.
     */
    override fun onTabSelected(sourceId: Int, position: Int) {
        when (sourceId) {
            5 -> {
                val category: ArticleFragmentRef? = itemViewModel
                if (category != null) {
                    val fragment = category.fragment
                    // Row 5 picks a category and clears the topic, writing both to the view model
                    // params and to the fragment arguments before the reload. For position 3,
                    // category becomes 3 and topic becomes 0.
                    fragment.viewModel.params.topic = 0
                    fragment.viewModel.params.category = position
                    fragment.arguments?.putInt("topic", 0)
                    fragment.arguments?.putInt("category", position)
                    fragment.refreshList()
                }
            }
            4 -> {
                val category: ArticleFragmentRef? = itemViewModel
                if (category != null) {
                    val fragment = category.fragment
                    // Row 4 is the reverse: the position becomes the topic and the category resets
                    // to 0.
                    fragment.viewModel.params.topic = position
                    fragment.viewModel.params.category = 0
                    fragment.arguments?.putInt("topic", position)
                    fragment.arguments?.putInt("category", 0)
                    fragment.refreshList()
                }
            }
            3 -> {
                val category: ArticleFragmentRef? = itemViewModel
                if (category != null) {
                    val fragment = category.fragment
                    // Row 3 switches categoryState, which executeBindings turns into tab
                    // visibility. It then resets both params and moves both other rows to tab 0,
                    // so the reload starts from topic 0 and category 0.
                    fragment.viewModel.categoryState.value = position
                    fragment.viewModel.params.topic = 0
                    fragment.viewModel.params.category = 0
                    (fragment.binding!! as BaseTabsBinding).secondTabLayout.setSelectedTab(0)
                    (fragment.binding!! as BaseTabsBinding).tabLayout.setSelectedTab(0)
                    fragment.arguments?.putInt("topic", 0)
                    fragment.arguments?.putInt("category", 0)
                    fragment.refreshList()
                }
            }
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // Every menu item gets the same action: read a string resource through the fragment's
        // context and pass it to DeepLinkRouter only when it is non-empty. The method returns true
        // whenever itemViewModel is set, even if nothing was opened.
        val category: ArticleFragmentRef? = itemViewModel
        if (category != null) {
            val context: Context? = category.fragment.context
            val content: String? = if (context != null) context.getString(2131952281) else null
            if (content != null && content.length != 0) {
                DeepLinkRouter.open(content, null, false, 0, EventBus.getDefault())
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var booleanRemoveViewAndShowSecond = false
        var booleanRemoveSecondAndShowThird = false
        val localDirtyFlags: Long
        // The bits are copied and cleared under the lock, so any bit set while this pass runs
        // stays pending and causes another pass.
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val vm: ArticleViewModel? = viewModel
        // 0xd covers bits 1, 4 and 8: a categoryState change, a new view model, or the first pass.
        if ((localDirtyFlags and 0xdL) != 0L) {

            // read vm.categoryState.getValue()
            val viewModelSelectedTab = if (vm != null) vm.categoryState else null
            // This moves the local field 0 observer onto the current categoryState, or drops it
            // when there is no view model. That observer is what feeds onFieldChange.
            updateLiveDataRegistration(0, viewModelSelectedTab)
            // safeUnbox turns a missing value into 0. A value of 1 gives tabLayout true and
            // secondTabLayout false, 0 gives the reverse, and any other value gives both false.
            val contentSelectedTabGetValue =
                ViewDataBinding.safeUnbox(if (viewModelSelectedTab != null) viewModelSelectedTab.value else null)
            booleanRemoveViewAndShowSecond = contentSelectedTabGetValue == 1
            booleanRemoveSecondAndShowThird = contentSelectedTabGetValue == 0
        }
        // Listeners are attached only on the first pass, since the same objects serve for the
        // binding's whole life.
        if ((localDirtyFlags and 0x8L) != 0L) {
            tabLayout.setTabSelectedListener(mCallback5)
            secondTabLayout.setTabSelectedListener(mCallback4)
            thirdTabLayout.setTabSelectedListener(mCallback3)
            toolbar.setNavigationOnClickListener(mCallback1)
            toolbar.setOnMenuItemClickListener(mCallback2)
        }
        if ((localDirtyFlags and 0xdL) != 0L) {
            tabLayout.setVisibleFromBoolean(booleanRemoveViewAndShowSecond)
            secondTabLayout.setVisibleFromBoolean(booleanRemoveSecondAndShowThird)
        }
    }

    companion object {
        // Maps view ids to their index in the bound view array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * This fills slots 5 to 10 of the binding array by view id.
         */
        init {
            sViewsWithIds.put(2131296919, 5)
            sViewsWithIds.put(2131296572, 6)
            sViewsWithIds.put(2131296396, 7)
            sViewsWithIds.put(2131296434, 8)
            sViewsWithIds.put(2131297130, 9)
            sViewsWithIds.put(2131297127, 10)
        }
    }

    init {
        // The tags on slots 0 to 4 are cleared after mapping, and setRootTag links the root view
        // to this binding.
        container.setTag(null)
        tabLayout.setTag(null)
        secondTabLayout.setTag(null)
        thirdTabLayout.setTag(null)
        toolbar.setTag(null)
        setRootTag(view)
        mCallback4 = ComponentHolder(4, this)
        mCallback1 = ClickListener(this, 1)
        mCallback5 = ComponentHolder(5, this)
        mCallback3 = ComponentHolder(3, this)
        mCallback2 = MenuItemClickListener(this, 2)
        // This runs last, so the first pass, flagged by bit 8, finds all five listeners already
        // built.
        invalidateAll()
    }
}
