/*
 * Binds a header layout in which a toolbar, a cover image and two text views show the
 * ScheduleEntry held in the presenter's scheduleEntry live data. setVariable and setOrderState
 * store the click handler and the CartViewModel and set bits in mDirtyFlags under
 * synchronized(this). requestRebind() then leads to executeBindings, which copies and clears the
 * bits and writes the entry's fields into the views. Navigation and menu clicks on the toolbar
 * return through onClick and onMenuItemClick, which read dataSource when the click fires.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import net.dornelor.library.core.view.tabs.TabLayout
import tw.com.cydatro.app.shared.views.DropdownTabLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import app.cart.coroutine.ProductClickHandler
import app.cart.coroutine.CartViewModel
import app.status.StatusLiveData
import app.checkout.view.ScheduleEntry
import app.ui.ext.setResizedImageUri
import androidx.databinding.adapters.TextViewBindingAdapter
import listener.MenuItemClickListener
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

/**
 * Indexes 1 to 4, 6 to 8 and 10 go to the superclass and index 0 is the root. Indexes 5 and 9 are
 * mapped by id but not passed on.
 */
class OrderDetailBinding7 private constructor(
    view: View, os: Array<Any?>
) : ShopHeaderBinding(
    null,
    view,
    os[6] as AppBarLayout,
    os[7] as DropdownTabLayout,
    os[4] as TextView,
    os[2] as SimpleDraweeView,
    os[10] as RecyclerView,
    os[8] as TabLayout,
    os[3] as TextView,
    os[1] as MaterialToolbar
), ClickHandler, MenuItemClickHandler {
    // 1: live data changed, 2: handler set, 4: view model set, 8: listeners pending
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * This listener is given id 1, but onClick ignores the id, so every click it reports navigates
     * up.
     */
    @JvmField
    val mNavigationClickListener: ClickListener
    @JvmField
    val mMenuItemClickListener: MenuItemClickListener

    constructor(view: View): this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds))

    init {
        titleView.setTag(null as Any?)
        coverImage.setTag(null as Any?)
        (os[0] as LinearLayout).setTag(null as Any?)
        subtitleView.setTag(null as Any?)
        toolbar.setTag(null as Any?)
        setRootTag(view)
        // Both listeners are assigned before invalidateAll(), which sets bit 8 so that the next executeBindings() attaches
        // them to the toolbar.
        mNavigationClickListener = ClickListener(this, 1)
        mMenuItemClickListener = MenuItemClickListener(this, 2)
        invalidateAll()
    }

    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (1 == variableId) {
            this.dataSource = value as ProductClickHandler?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        } else {
            if (4 == variableId) {
                setOrderState(value as CartViewModel?)
                return true
            }
            return false
        }
    }

    /**
     * presenter is set before bit 4, so the next executeBindings reads this model. Because 0xd
     * contains 4, that pass registers slot 0 on the new model's scheduleEntry.
     */
    fun setOrderState(orderState: CartViewModel?) {
        presenter = orderState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Returns true whenever dataSource exists, even for other item ids. Only one item id opens a
     * route, and only when the string resource resolves to non-empty text.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val productClick = dataSource
        return if (productClick != null) {
            if (item?.itemId == 2131297392) {
                val title = productClick.fragment.getString(2131952226)

                if (!title.isNullOrEmpty()) {
                    DeepLinkRouter.open(title, null, false, 0, EventBus.getDefault())
                }
            }
            true
        } else false
    }

    /**
     * Both ids are handled the same way: with a handler present the view navigates up, and without
     * one nothing happens.
     */
    override fun onClick(id: Int, view: View?) {
        val productClick = dataSource
        if (productClick != null) {
            NavHostFragment.findNavController(productClick.fragment).navigateUp()
        }
    }

    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = presenter
        // 0xd is 1|4|8, so a live-data change, a new presenter or invalidateAll() refreshes the
        // views. A handler change alone (bit 2) leaves them untouched.
        val dirty = 0xdL and flags
        var string: String? = null
        var title: String? = null
        var subtitle: String? = null
        if (dirty != 0L) {
            val liveData: StatusLiveData<*>? = vm?.scheduleEntry
            updateLiveDataRegistration(0, liveData)
            // With no presenter or no entry, every field read below is null. The formatted string
            // is still built, and it gets null for the start and end times.
            val entry = liveData?.value as ScheduleEntry?
            title = entry?.title
            subtitle = entry?.subtitle
            string = titleView.resources.getString(2131951774, entry?.startTime, entry?.endTime)
        }
        if (dirty != 0L) {
            TextViewBindingAdapter.setText(titleView, string)
            coverImage.setResizedImageUri(subtitle, 375.0f, 156.0f, null)
            TextViewBindingAdapter.setText(subtitleView, title)
            toolbar.setTitle(title)
        }
        // Only invalidateAll() sets bit 8, so listeners are attached once per invalidateAll() and not on every data
        // change.
        if ((flags and 8L) != 0L) {
            toolbar.setNavigationOnClickListener(mNavigationClickListener)
            toolbar.setOnMenuItemClickListener(mMenuItemClickListener)
        }
    }

    /**
     * True while any bit is set, including before invalidateAll() runs, since the flags start at -1 (all bits
     * set).
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigning 8 replaces the starting -1 and any bits not yet applied. Since 0xd contains 8, the
     * text branch also runs on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Only field 0 of slot 0, the slot passed to E in executeBindings(), marks bit 1. Every other case returns
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            val status = value as StatusLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                    return true
                }
            }
        }
        return false
    }

    companion object {
        // view ids without bindings, mapped to their binding index
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            // Keys are view ids and values are the array indexes that mapBindings fills. Indexes 5
            // to 10 stay below the 11 slots requested.
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(2131297100, 5)
            sparseIntArray.put(2131296396, 6)
            sparseIntArray.put(2131296524, 7)
            sparseIntArray.put(2131297329, 8)
            sparseIntArray.put(2131296680, 9)
            sparseIntArray.put(2131297127, 10)
            sViewsWithIds = sparseIntArray
        }
    }
}
