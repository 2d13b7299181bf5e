/*
 * Binds a toolbar screen with a coupon row and a pay button, and turns their clicks into
 * navigation through a CartStepListener's fragment. It observes no data, so only two events mark
 * work in mDirtyFlags: setting the listener (bit 0x1) and invalidateAll (bit 0x4). executeBindings
 * only attaches the three click listeners, and only on the invalidateAll pass. onClick reads the
 * listener at click time and either navigates up or follows one of two navigation actions, with
 * arguments from AppUtils.toBundle().
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.cart.CartViewModel
import app.holder.ClickHandler
import app.holder.ClickListener
import app.parcel.CartStepListener
import app.util2.AppUtils
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import tw.com.cydatro.app.R

/**
 * Seven slots go to StepBinding. Slots 4, 5 and 10 among them are filled by mapBindings from the
 * ids in sViewsWithIds rather than from tags.
 */
public class ToolbarRecyclerBinding private constructor(
    root: View,
    vararg bindings: Any?,
) : StepBinding(null, root,
        bindings[3] as MaterialButton,
        bindings[0] as LinearLayout,
        bindings[4] as RelativeLayout,
        bindings[2] as TextView,
        bindings[5] as RecyclerView,
        bindings[1] as MaterialToolbar,
        bindings[10] as TextView),
        ClickHandler {
    /**
     * Bits: 0x1 means the listener was set and 0x4 a full invalidate. Every access holds the
     * object lock.
     */
    @JvmField
    public var mDirtyFlags: Long = -1

    @JvmField
    public val mClickListener2: ClickListener

    @JvmField
    public val mClickListener3: ClickListener

    @JvmField
    public val mNavigationClickListener: ClickListener

    /**
     * mapBindings fills 12 slots: 0 to 3 from tagged views, and 4 to 11 from sViewsWithIds.
     */
    public constructor(root: View) : this(root, *ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds)) {
    }

    /**
     * Clears the lookup tags on the four tagged views and tags the root; invalidateAll at the end
     * makes the first pass attach the listeners.
     */
    init {
        btPay.setTag(null)
        rootLayout.setTag(null)
        couponSelect.setTag(null)
        toolbar.setTag(null)
        setRootTag(root)
        // The ids 1 to 3 come back as sourceId in onClick: 1 is toolbar navigation, 2 is
        // couponSelect and 3 is btPay.
        mClickListener2 = ClickListener(this, 2)
        mClickListener3 = ClickListener(this, 3)
        mNavigationClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No LiveData or observable is ever registered, so no field change asks for a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return false
    }

    /**
     * Id 1 stores the listener and sets bit 0x1. Id 4 returns true after a cast that throws for a
     * non-CartViewModel value, but it changes no field or flag. Any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            listener = variable as CartStepListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (4 == variableId) {
            variable as CartViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Executes pending data binding.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only the 0x4 bit from invalidateAll attaches listeners. A listener change alone updates
        // no view, since onClick reads the listener when tapped.
        if (dirtyFlags and 4L != 0L) {
            btPay.setOnClickListener(mClickListener3)
            couponSelect.setOnClickListener(mClickListener2)
            toolbar.setNavigationOnClickListener(mNavigationClickListener)
        }
    }

    /**
     * Every branch does nothing while the listener is null.
     */
    public override fun onClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                val step = listener
                if (step != null) {
                    val iNavCmp = step.fragment
                    NavHostFragment.findNavController(iNavCmp).navigateUp()
                }
            }
            2 -> {
                val step = listener
                if (step != null) {
                    val iNavCmp = step.fragment
                    val navigator = NavHostFragment.findNavController(iNavCmp)
                    emptyMap<String, Any?>()
                    val args = AppUtils.toBundle()
                    // Navigates only when the current destination defines the action.
                    val destination = navigator.currentDestination
                    if (destination != null && destination.getAction(2131296333) != null) {
                        navigator.navigate(2131296333, args, null)
                    }
                }
            }
            3 -> {
                val step = listener
                if (step != null) {
                    val iNavCmp = step.fragment
                    val navigator = NavHostFragment.findNavController(iNavCmp)
                    emptyMap<String, Any?>()
                    val args = AppUtils.toBundle()
                    val destination = navigator.currentDestination
                    // Same guard as the coupon branch. Once a first tap has navigated away, a
                    // quick second tap finds no such action on the new destination and is skipped
                    // instead of throwing from navigate.
                    if (destination != null && destination.getAction(2131296336) != null) {
                        navigator.navigate(2131296336, args, null)
                    }
                }
            }
        }
    }

    /**
     * Shared by all instances: it lists the layout ids placed at slots 4 to 11, of which slots 4,
     * 5 and 10 go on to StepBinding.
     */
    public companion object {
        @JvmField
        public val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.button, 4)
            sViewsWithIds.put(R.id.recyclerView, 5)
            sViewsWithIds.put(R.id.cartView, 6)
            sViewsWithIds.put(R.id.imageView, 7)
            sViewsWithIds.put(R.id.priceView, 8)
            sViewsWithIds.put(R.id.titleView, 9)
            sViewsWithIds.put(R.id.totalPriceView, 10)
            sViewsWithIds.put(R.id.view, 11)
        }
    }
}
