/*
 * Binds the order-coupon screen: a content container whose visibility follows the view model's
 * isLoading LiveData, an apply button, and a toolbar with a navigation icon and a menu.
 * setVariable, setViewModel, invalidateAll and the isLoading registration set bits in mDirtyFlags,
 * and executeBindings consumes them under the lock. Clicks act on the fragment in the
 * CouponOrderHolder stored as navigator. Apply writes the selected coupons into the cart list and
 * navigates up, while the menu opens the couponSelectedBottom destination. Until a navigator is
 * set, every event is ignored.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.databinding.ViewDataBinding
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import couponorder.CouponOrderHolder
import app.couponorder.CouponApplyViewModel
import listener.MenuItemClickListener
import androidx.navigation.fragment.NavHostFragment
import tw.com.cydatro.app.R
import app.ui.ext.setVisibleFromBoolean

/**
 * 购物车->優惠
 */
class CouponOrderBinding private constructor(view: View, os: Array<Any?>)
    : MainToolbarBinding2(null, view, os[2] as ConstraintLayout, os[3] as MaterialButton,
        os[4] as RelativeLayout, os[5] as RecyclerView, os[7] as TextView, os[1] as MaterialToolbar),
    ClickHandler, MenuItemClickHandler {

    /**
     * Bits: 1 = isLoading changed, 2 = navigator set, 4 = view model set, 8 = full rebind.
     * Starting at -1 makes the first pass bind everything, including the listeners.
     */
    var mDirtyFlags: Long = -1L
    val mApplyClickListener: ClickListener
    val mNavigationClickListener: ClickListener
    val mMenuItemListener: MenuItemClickListener

    /**
     * The private constructor casts index 0 to the root LinearLayout, 1 the toolbar, 2 the
     * container, 3 the button, 4 the RelativeLayout, 5 the RecyclerView and 7 the error_refresh
     * TextView. Indexes 4 to 8 are fixed by sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds))

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.fragment_coupon_layout, 4)
            sViewsWithIds.put(R.id.dispatcher_root1, 5)
            sViewsWithIds.put(R.id.container, 6)
            sViewsWithIds.put(R.id.error_refresh, 7)
            sViewsWithIds.put(R.id.apply, 8)
        }
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this@CouponOrderBinding) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this@CouponOrderBinding) {
            // Replaces the flags with bit 8 alone. Bit 8 is inside the 0xd mask, so both
            // visibility and listeners are rebound.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    init {
        (this.container).setTag(null)
        (this.button).setTag(null)
        (os[0] as LinearLayout).setTag(null)
        (this.toolbar).setTag(null)
        setRootTag(view)
        // onClick handles ids 1 (navigate up) and 3 (apply), matching these listeners; id 2 goes
        // to the menu listener.
        this.mApplyClickListener = ClickListener(this, 3)
        this.mNavigationClickListener = ClickListener(this, 1)
        this.mMenuItemListener = MenuItemClickListener(this, 2)
        requestRebind()
    }

    /**
     * Only slot 0 (isLoading) is observed, and a change of its value sets bit 1.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Variable 1 stores the CouponOrderHolder in navigator. Its bit 2 is outside both masks in
     * executeBindings, so no view changes and the holder is read only when a listener fires. Ids
     * other than 1 and 4 return false.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            1 -> {
                navigator = variableValue as CouponOrderHolder?
                synchronized(this@CouponOrderBinding) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                notifyPropertyChanged(1)
                requestRebind()
            }
            4 -> {
                setViewModel(variableValue as CouponApplyViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 4 is in 0xd, so the next pass moves the isLoading registration to the new model. A null
     * model drops the registration and shows the container.
     */
    fun setViewModel(ViewModel: CouponApplyViewModel?) {
        formViewModel = ViewModel
        synchronized(this@CouponOrderBinding) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this@CouponOrderBinding.formViewModel
        var containerVisible = false
        // 0xd = 8|4|1, meaning a rebind, a new view model or an isLoading change.
        val viewModelDirty = dirtyFlags and 0xdL
        if (viewModelDirty != 0L) {
            val isLoading = viewModel?.isLoading

            // Registering in slot 0 is what routes later isLoading changes to onFieldChange with
            // localFieldId 0.
            updateLiveDataRegistration(0, isLoading)

            // The container shows only when isLoading is false. A null view model or null value
            // unboxes to false, so the container shows.
            containerVisible = !safeUnbox(isLoading?.value)
        }
        if (viewModelDirty != 0L) {
            this.container.setVisibleFromBoolean(containerVisible)
        }
        // Listeners are attached only when bit 8 is set, which both the initial -1 flags and
        // invalidateAll include.
        if ((dirtyFlags and 8L) != 0L) {
            this.button.setOnClickListener(this.mApplyClickListener)
            this.toolbar.setNavigationOnClickListener(this.mNavigationClickListener)
            this.toolbar.setOnMenuItemClickListener(this.mMenuItemListener)
        }
    }

    override fun onClick(sourceId: Int, callbackArg_0: View?) {

        when (sourceId) {
            1 -> {
                val navigator = this.navigator
                if (navigator != null) {
                    NavHostFragment.findNavController(navigator.fragment).navigateUp()
                }
            }
            3 -> {
                val navigator = this.navigator
                if (navigator != null) {
                    val fragment = navigator.fragment

                    // The selected coupons keep their list order. With nothing selected, an empty
                    // list is still passed on and the screen still closes.
                    val codes = fragment.viewModel.coupons.filter { s -> s.selected }.map { it.coupon }

                    fragment.cartLazy.value.cartList.updateOrderCoupon(codes)
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        }

    }

    /**
     * The clicked item is not checked, so every menu item does the same thing.
     */
    override fun onMenuItemClick(parameter: MenuItem?): Boolean {

        val navigator = this.navigator
        if (navigator != null) {
            val controller = NavHostFragment.findNavController(navigator.fragment)

            val node = controller.currentDestination
            // NavController.navigate throws IllegalArgumentException when the current destination
            // has no such action. The check makes a click after navigating away do nothing.
            if (node != null && node.getAction(R.id.couponSelectedBottom) != null) {
                val args = Bundle()
                args.putInt("type", 2)
                controller.navigate(R.id.couponSelectedBottom, args, null)
            }

            // Returns true whenever a navigator is set, even if no navigation happened, so the
            // click counts as handled.
            return true
        }


        return false
    }

}
