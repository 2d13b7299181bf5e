/*
 * Binds one NamedRangeItem to a coupon row made of a radio button, a title and a description
 * inside a ConstraintLayout. setVariable stores the item and sets bit 1, invalidateAll sets bit 2,
 * and executeBindings reads the item once and restyles the whole row whenever either bit is set.
 * The item's enabled flag drives checked state, elevation, bottom margin, text enabled state and
 * description visibility. A start value above 1 selects the radio drawable and the title's start
 * margin. No observables are registered, so a change inside the item shows only after setVariable
 * or invalidateAll.
 */
package app.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.view.NamedRangeItem
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setBottomMargin

class CouponItemBinding : ViewDataBinding {

    /**
     * Bound item. Null is allowed and renders the row as disabled with empty texts.
     */
    var mItem: NamedRangeItem? = null
    var mDirtyFlags: Long = 0
    val mContainer: ConstraintLayout
    val mRadioButton: AppCompatRadioButton
    val mTitleView: TextView
    val mDescriptionView: TextView


    constructor(bindingComponent: DataBindingComponent?, view: View, container: ConstraintLayout,
                appCompatRadioButton: AppCompatRadioButton,
                textViewTitle: TextView, textViewDescription: TextView)
            : super(bindingComponent, view, 0) {
        mContainer = container
        mRadioButton = appCompatRadioButton
        mTitleView = textViewTitle
        mDescriptionView = textViewDescription
    }

    /**
     * mapBindings finds the 4 tagged views with no id table: index 0 is the container, 1 the radio
     * button, 2 the title and 3 the description.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, null))

    private constructor(view: View, bindings: Array<Any?>) : this(null, view, bindings[0] as ConstraintLayout,
        bindings[1] as AppCompatRadioButton, bindings[2] as TextView, bindings[3] as TextView) {
        // The -1 is overwritten by invalidateAll below, which sets the flags to 2, so the first
        // pass binds through the full-rebind bit.
        mDirtyFlags = -1L
        mContainer.tag = null
        mRadioButton.tag = null
        mTitleView.tag = null
        mDescriptionView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this@CouponItemBinding) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this@CouponItemBinding) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }


    /**
     * Only variable id 2 is accepted; other ids return false so the caller knows the variable is
     * not handled here.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> {
                mItem = variableValue as NamedRangeItem?
                synchronized(this@CouponItemBinding) {
                    mDirtyFlags = (mDirtyFlags) or 0x1L
                }
                notifyPropertyChanged(2)
                requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mItem = this@CouponItemBinding.mItem
        var drawable: Drawable? = null
        // Bit 1 (item set) and bit 2 (full rebind) both cause the whole row to be recomputed.
        val itemDirty = dirtyFlags and 3L
        val itemName: String?
        val itemEnabled: Boolean
        val preconditionText: String?
        val cornerDimension: Float
        val elevation: Float
        val marginStart: Float
        if (itemDirty != 0L) {
            val itemCount: Int
            val requiredCount: Int
            if (mItem != null) {
                itemCount = mItem.start
                requiredCount = mItem.end
                itemName = mItem.name
                itemEnabled = mItem.enabled
            } else {
                itemName = null
                itemEnabled = false
                itemCount = 0
                requiredCount = 0
            }
            if (itemDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (itemEnabled) 160L else 80L)
            }
            // Example: start = 3 and end = 2 with enabled true gives multiple = true. The radio
            // button then gets the drawable resource, the title gets the multiple-case start
            // margin, and the description is formatted with 2. With start = 1, multiple is false,
            // the drawable stays null and the button drawable is cleared.
            val multiple = itemCount > 1
            // The description string resource is formatted with the item's end value as its
            // argument.
            preconditionText = mDescriptionView.getResources().getString(2131951685, requiredCount)
            val resources: Resources = mContainer.getResources()
            // cornerDimension is applied as the container's bottom margin. When the item is
            // enabled, it reads the same dimension resource as the elevation; when disabled, the
            // two read different resources.
            cornerDimension = if (itemEnabled) resources.getDimension(2131165331) else resources.getDimension(2131165334)
            elevation = if (itemEnabled) {
                mContainer.getResources().getDimension(2131165331)
            } else {
                mContainer.getResources().getDimension(2131165336)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (multiple) 520L else 260L)
            }
            if (multiple) {
                drawable = AppCompatResources.getDrawable(mRadioButton.getContext(), 2131231265)
            }
            val marginResources: Resources
            val marginId: Int
            if (multiple) {
                marginResources = mTitleView.getResources()
                marginId = 2131165335
            } else {
                marginResources = mTitleView.getResources()
                marginId = 2131165332
            }
            marginStart = marginResources.getDimension(marginId)
        } else {
            cornerDimension = 0f
            preconditionText = null
            itemName = null
            itemEnabled = false
            marginStart = 0f
            elevation = 0f
        }
        if ((dirtyFlags and 3L) != 0L) {
            // View.setElevation exists from API 21, so older devices keep the layout's elevation.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.mContainer.setElevation(elevation)
            }
            this.mContainer.setBottomMargin(cornerDimension)
            // The checked state mirrors enabled, so an enabled item always shows as selected.
            CompoundButtonBindingAdapter.setChecked(this.mRadioButton, itemEnabled)
            this.mRadioButton.setButtonDrawable(drawable)
            this.mTitleView.setEnabled(itemEnabled)
            TextViewBindingAdapter.setText(this.mTitleView, itemName)

            // Apply the start margin to the title view
            val titleView: View = this.mTitleView
            // The margin is applied only when the title's layout params support margins. Other
            // margins are kept, and the float dimension is truncated to whole pixels.
            if (titleView.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                val layoutParams = titleView.getLayoutParams()
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(marginStart.toInt(), params.topMargin, params.rightMargin, params.bottomMargin)
                titleView.requestLayout()
            }
            this.mDescriptionView.setEnabled(itemEnabled)
            TextViewBindingAdapter.setText(this.mDescriptionView, preconditionText)
            // The description's visibility follows enabled through setVisibleFromBoolean.
            this.mDescriptionView.setVisibleFromBoolean(itemEnabled)
        }
    }

}
