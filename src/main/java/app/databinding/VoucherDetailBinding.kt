/*
 * Binds a voucher detail screen. The toolbar title shows the order number from a
 * VoucherViewModel's itemAdapter, the navigation icon navigates up, and a toolbar menu item shares
 * a pickup link. TabPagerBinding4 receives the toolbar, tab layout and pager and holds the
 * listener (view model) and callback (holder) fields used here. Setters and the itemAdapter
 * observer set bits in mDirtyFlags and request a rebind. executeBindings() then uses bit 1 for
 * itemAdapter, 2 for the holder, 4 for the view model and 8 for invalidateAll().
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import listener.MenuItemClickListener
import app.status.StatusLiveData
import app.voucher.VoucherDetailHolder
import app.voucher.VoucherViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import tw.com.cydatro.app.repositories.models.PickupDetailModel

/**
 * Slots 1 to 3 of bindings go to the superclass, and slot 0 is the root layout.
 */
class VoucherDetailBinding private constructor(rootView: View, bindings: Array<Any?>) : TabPagerBinding4(null, rootView, bindings[3] as ViewPager2, bindings[1] as MaterialToolbar, bindings[2] as TabLayout),
        MenuItemClickHandler, ClickHandler {

    var mDirtyFlags: Long = -1
    val mCallback9: MenuItemClickListener
    val mCallback10: ClickListener

    /**
     * Four slots are filled, and sViewsWithIds supplies the view-ID lookup for slots 2 and 3.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, sViewsWithIds))

    init {
        (bindings[0] as LinearLayout).tag = null
        toolbar.tag = null
        setRootTag(rootView)
        mCallback9 = MenuItemClickListener(this, 1)
        mCallback10 = ClickListener(this, 2)
        // This runs after both callbacks are assigned because the first pass attaches them to the
        // toolbar.
        invalidateAll()
    }

    /**
     * The view model is stored in the inherited listener field; bit 4 lies inside mask 13, so the
     * title is recomputed.
     */
    fun setViewModel(viewModel: VoucherViewModel?) {
        this.listener = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Id 1 stores the holder in callback and sets bit 2, which executeBindings() never tests; the
     * click methods read callback when they are invoked.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (1 == variableId) {
            true -> {
                callback = variable as VoucherDetailHolder?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2
                }
                this.notifyPropertyChanged(1)
                this.requestRebind()
                return true
            }
            else -> {
                when (4 == variableId) {
                    true -> {
                        setViewModel(variable as VoucherViewModel?)
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        }
    }

    /**
     * Only the menu item with the matching id builds a share intent. Any item returns true while a
     * holder is set, and false when there is none.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        val callback = this.callback
        if (callback != null) {
            val fragment = callback.fragment
            val intentAmount = menuItem?.itemId
            when (intentAmount != null && intentAmount == 2131297400) {
                true -> {
                    // A tap before the detail has loaded is ignored.
                    val detail = fragment.viewModel.itemAdapter.value?.detail ?: return true
                    val intent = Intent()
                    intent.type = "text/plain"
                    intent.action = Intent.ACTION_SEND
                    // The shared text joins detail.no with a pickup link ending in
                    // fragment.viewModel.text and is offered through a chooser as plain text.
                    intent.putExtra(Intent.EXTRA_TEXT, "這是我的取貨憑證連結（訂單編號 " + detail.no + "），前往青禾門市取貨時，記得出示此取貨憑證唷 >> https://www.shop.example/member/order/pickup/" + fragment.viewModel.text)
                    fragment.startActivity(Intent.createChooser(intent, "分享取貨憑證"))
                }
                false -> {}
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Every position navigates up, and nothing happens when no holder is set.
     */
    override fun onClick(position: Int, view: View?) {
        val mCallback = this.callback
        if (mCallback != null) {
            NavHostFragment.findNavController(mCallback.fragment).navigateUp()
        }
    }

    override fun executeBindings() {
        val mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val model: VoucherViewModel? = this.listener
        var stateHandler: String? = null
        // Mask 13 covers bits 1, 4 and 8: an itemAdapter update, a new view model or a full
        // rebind.
        if (mDirtyFlags and 13L != 0L) {
            val itemAdapter: StatusLiveData<PickupDetailModel?>? = model?.itemAdapter
            // Registering itemAdapter as local field 0 makes its updates set bit 1 through onFieldChange().
            updateLiveDataRegistration(0, itemAdapter)
            val value = itemAdapter?.value
            // Until a detail is available, a null order number is passed to the format string.
            stateHandler = toolbar.resources.getString(2131952016, value?.detail?.no)
        }
        if (mDirtyFlags and 8L != 0L) {
            this.toolbar.setOnMenuItemClickListener(this.mCallback9)
            this.toolbar.setNavigationOnClickListener(this.mCallback10)
        }
        if (mDirtyFlags and 13L != 0L) {
            toolbar.title = stateHandler
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            when (this.mDirtyFlags != 0L) {
                true -> return true
                else -> return false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 lies inside mask 13, so this pass also refreshes the title, not just the
            // listeners.
            this.mDirtyFlags = 8L
        }
        this.requestRebind()
    }

    /**
     * Only itemAdapter, local field 0, is observed; fieldId 0 sets bit 1 and anything else returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId == 0) {
            true -> {
                observable as StatusLiveData<*>?
                when (fieldId == 0) {
                    true -> {
                        synchronized(this) {
                            this.mDirtyFlags = this.mDirtyFlags or 1
                        }
                        return true
                    }
                    else -> return false
                }
            }
            else -> return false
        }
    }

    companion object {

        /**
         * Maps view IDs to slots 2 and 3 of the bindings array, which are the tab layout and pager
         * handed to the superclass.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131297335, 2)
            sViewsWithIds.put(2131297014, 3)
        }
    }
}
