/*
 * Binds a toolbar over a tabbed pager: the navigation button goes up, and the menu's action_notice
 * item opens a deep link taken from a string resource. Both listeners are attached only on a full
 * rebind (bit 4). pageAdapter, set through setVariable, supplies the fragment and is read only
 * when a callback fires, so callbacks do nothing until it is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import androidx.databinding.ViewDataBinding
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import app.ui.coupon.CouponListViewModel
import app.ui.coupon.PageAdapter
import org.greenrobot.eventbus.EventBus
import listener.MenuItemClickListener
import tw.com.cydatro.app.R
import app.navigation.DeepLinkRouter

/**
 * The pager (slot 3), toolbar (1) and tab layout (2) go to the base class; slot 0 is the root
 * layout, whose tag init clears.
 */
class TabbedToolbarBinding4 private constructor(view: View, android: Array<Any?>)
    : TabPagerBaseBinding(null, view, android[3] as ViewPager2, android[1] as MaterialToolbar, android[2] as TabLayout),
    MenuItemClickHandler, ClickHandler {

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.container, 3)
            put(R.id.tab_bar, 2)
        }
    }

    // bits: 1 pageAdapter set, 4 full rebind
    var mDirtyFlags: Long = -1L

    val menuItemClickListener: MenuItemClickListener
    val navigationClickListener: ClickListener

    init {
        (android[0] as LinearLayout).tag = null
        toolbar.tag = null
        setRootTag(view)
        menuItemClickListener = MenuItemClickListener(this, 2)
        navigationClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Id 1 sets bit 1, which executeBindings ignores. Id 4 only checks the view model's type and
     * stores nothing; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            pageAdapter = variable as PageAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (4 == variableId) {
            variable as CouponListViewModel?
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns true for any item once pageAdapter is set and false before that, and item must be
     * non-null. Only action_notice acts, and an empty string from getString opens nothing.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val adapter = pageAdapter
        if (adapter != null) {
            if (item!!.getItemId() == R.id.action_notice) {
                val s = adapter.fragment.getString(2131952232)
                if (!s.isNullOrEmpty()) {
                    DeepLinkRouter.open(s, null, false, 0, EventBus.getDefault())
                }
            }
            return true
        }
        return false
    }

    /**
     * sourceId is not checked, so any click routed here navigates up once pageAdapter is set.
     */
    override fun onClick(sourceId: Int, view: View?) {
        pageAdapter?.also { androidx.navigation.fragment.NavHostFragment.findNavController(it.fragment).navigateUp() }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Bit 4 comes only from invalidateAll, so later setVariable calls do not re-attach the
        // listeners.
        if (dirtyFlags and 0x4L != 0L) {
            toolbar.setNavigationOnClickListener(navigationClickListener)
            toolbar.setOnMenuItemClickListener(menuItemClickListener)
        }
    }
}
