/*
 * Binds a list-page layout for choosing a coupon: the constructor takes views from the inflated
 * layout, setVariable and setCouponState store the handler and the BrareRexState, and
 * executeBindings applies the changes to the views. mDirtyFlags is the state these methods share,
 * guarded by synchronized(this); each setter ORs in a bit and calls requestRebind(), and
 * executeBindings copies the bits and clears them before using them. Clicks come back through
 * onClick and onMenuItemClick with the ids given to the listener objects, and each path reads the
 * handler when the click fires.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import app.cart.CartViewModel
import brarerex.CouponSelectionListener
import brarerex.BrareRexState
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import app.ui.ext.setVisibleFromBoolean
import listener.MenuItemClickListener

/**
 * The private constructor takes the array from mapBindings: index 0 is the root LinearLayout,
 * indexes 1 to 5 and 7 go to the superclass, and indexes 6 and 8 are mapped but not passed on.
 */
class BrareRexBinding private constructor(
    view: View,
    os: Array<Any?>
) : ListPageBinding(
    null,
    view,
    os[2] as ConstraintLayout,
    os[3] as MaterialButton,
    os[4] as RelativeLayout,
    os[5] as RecyclerView,
    os[7] as TextView,
    os[1] as MaterialToolbar
), MenuItemClickHandler, ClickHandler {

    // 1: live data changed, 2: handler set, 4: view model set, 8: listeners pending
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mMenuItemClickListener: MenuItemClickListener

    @JvmField
    val mApplyClickListener: ClickListener
    @JvmField
    val mNavigationClickListener: ClickListener

    constructor(view: View): this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds))

    init {
        container.setTag(null as Any?)
        actionButton.setTag(null as Any?)
        (os[0] as LinearLayout).setTag(null as Any?)
        toolbar.setTag(null as Any?)
        setRootTag(view)
        // These ids choose the branch in onClick: 1 is navigation and 3 is the apply button. All
        // listeners exist before invalidateAll(), so the first executeBindings() attaches non-null ones.
        mMenuItemClickListener = MenuItemClickListener(this, 2)
        mApplyClickListener = ClickListener(this, 3)
        mNavigationClickListener = ClickListener(this, 1)
        // invalidateAll() replaces the starting -1 (all bits set) with exactly 8, so the first
        // pass attaches the listeners and, because 8 is inside 0xd, also reads the view model's
        // selected state.
        invalidateAll()
    }

    /**
     * Id 1 stores the handler and sets bit 2, id 4 goes through setCouponState, and any other id
     * returns false to report that this layout has no such variable.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (1 == variableId) {
            this.handler = value as CouponSelectionListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        } else {
            if (4 == variableId) {
                setCouponState(value as BrareRexState?)
                return true
            }
            return false
        }
    }

    fun setCouponState(couponState: BrareRexState?) {
        viewModel = couponState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * The clicked item is never checked, so with a handler present every menu item leads to the
     * same action, which passes a Bundle whose type is 0.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val handler = handler
        return if (handler != null) {
            val navController = NavHostFragment.findNavController(handler.fragment)
            val navDestination = navController.currentDestination
            // navigate is only called when navDestination.getAction finds this id, yet the click is still
            // reported as handled. Without a handler the method returns false.
            if (navDestination != null && navDestination.getAction(2131296328) != null) {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                navController.navigate(2131296328, bundle, null)
            }
            true
        } else false
    }

    /**
     * Id 1 only navigates up. Id 3 writes the selected coupon for the current group into the
     * parent's cart list and then navigates up. Any other id, or a null handler, does nothing.
     * parentViewModel must be a CartViewModel, or the cast throws ClassCastException.
     */
    override fun onClick(id: Int, view: View?) {
        if (id != 1) {
            if (id == 3) {
                val handler = handler
                if (handler != null) {
                    // When nothing is selected, updateShippingCoupon gets a null coupon. The
                    // update runs before NavHostFragment.findNavController(fragment).navigateUp().
                    val fragment = handler.fragment
                    (fragment.parentViewModel as CartViewModel).cartList
                        .updateShippingCoupon(
                            fragment.viewModel.group,
                            fragment.viewModel.selected?.coupon
                        )

                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        } else {
            val clickHandler2 = handler
            if (clickHandler2 != null) {
                NavHostFragment.findNavController(clickHandler2.fragment).navigateUp()
            }
        }
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter that runs while the views are
     * being updated sets fresh bits and schedules another pass, and its change is not lost.
     */
    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = viewModel
        var visible = false
        // 0xd is 1|4|8, so a handler change (bit 2) alone skips this. When there is no view model,
        // ViewDataBinding.A gets null.
        if (0xdL and flags != 0L) {
            val selectedLiveData = vm?.selectedLiveData
            updateLiveDataRegistration(0, selectedLiveData)
            // safeUnbox turns null into false, so the container shows when the value is unset or
            // false. Example: a value of true gives visible = false, and the container is hidden.
            visible = !ViewDataBinding.safeUnbox(selectedLiveData?.value as Boolean?)
        }
        if (flags and 0xdL != 0L) {
            container.setVisibleFromBoolean(visible)
        }
        // All three listeners are attached only when invalidateAll() has set bit 8.
        if ((flags and 8L) != 0L) {
            actionButton.setOnClickListener(mApplyClickListener)
            toolbar.setNavigationOnClickListener(mNavigationClickListener)
            toolbar.setOnMenuItemClickListener(mMenuItemClickListener)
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

    /**
     * Assigning 8 instead of OR-ing it drops any bits not yet applied, but 0xd still contains 8,
     * so the view-model branch runs anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            val data = value as MutableLiveData<*>?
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
            // Each key is a view id and each value is the array index that mapBindings fills with
            // that view. Indexes 4 to 8 stay below the 9 slots requested.
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(2131296572, 4)
            sparseIntArray.put(2131297128, 5)
            sparseIntArray.put(2131296542, 6)
            sparseIntArray.put(2131297188, 7)
            sparseIntArray.put(2131296423, 8)
            sViewsWithIds = sparseIntArray
        }
    }
}
