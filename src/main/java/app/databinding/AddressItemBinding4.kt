/*
 * Binds one address row. A radio button's checked state and a group's visibility follow the
 * `selected` flag of the model's `draftAddress` LiveData. Check events go back through a
 * `CheckedChangeListener` to the listener variable. Setters OR bits into `mDirtyFlags` and request
 * a rebind. `executeBindings` takes and clears those bits under the lock and updates only the
 * views whose bits are set. LiveData changes arrive through `onFieldChange`, which sets bit 0x1 so
 * the next pass rereads the draft.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.address2.AddressClickListener
import app.address2.DeliveryViewModel
import app.holder.CheckedChangeHandler
import app.holder.CheckedChangeListener
import app.ui.ext.setVisibleFromBoolean
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.repositories.models.AddressModel

class AddressItemBinding4 private constructor(root: View, bindings: Array<Any?>) : FormBindingBase(null, root, bindings[1] as AppCompatRadioButton, bindings[7] as Group, bindings[6] as FormView, bindings[2] as Group, bindings[3] as RecyclerView) , CheckedChangeHandler {
    /**
     * The bits are 0x1 for a draft LiveData change, 0x2 for the listener, 0x4 for the model and
     * 0x8 for invalidateAll. The all-set start value is replaced with 0x8 by the last init block.
     */
    private var mDirtyFlags = -1L

    init {
        this.radioButton.tag = null
        this.selectedGroup.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) : Boolean {
        if (1 == variableId) {
            // The listener is read only when a check event fires. Its bit 0x2 lies outside every
            // mask in `executeBindings`, so setting it alone updates no view.
            this.listViewModel = value as AddressClickListener?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            this.notifyPropertyChanged(1)
            this.requestRebind()
        }
        else if (4 == variableId) {
            this.setModel(value as DeliveryViewModel?)
        }
        else {
            return false
        }
        return true
    }

    fun setModel(model : DeliveryViewModel?) {
        this.formViewModel = model
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Only a change to checked selects an address; unchecking is ignored. The address comes from
     * the listener's fragment state, not from `formViewModel`, and must be a non-null
     * `AddressModel.Item`, or the `!!` and the cast throw.
     */
    override fun onCheckedChanged(callbackId: Int, checked: Boolean) {
        val listener = this.listViewModel
        if (listener != null) {
            if (checked) {
                val model = listener.fragment.state
                listener.selectAddress(model.draftAddress.value!! as AddressModel.Item)
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val model = this.formViewModel
        var selected = false
        // Mask 0xd covers bits 0x1, 0x4 and 0x8. Flags 0x4 after `setModel` reread the draft,
        // while flags 0x2 skip it. A null model or value leaves `selected` false.
        if ((dirtyFlags and 0xd) != 0L) {
            val draft = model?.draftAddress
            this.updateLiveDataRegistration(0, draft)
            selected = (draft?.value?.selected ?: false)
        }
        if ((dirtyFlags and 0xd) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selected)
            this.selectedGroup.setVisibleFromBoolean(selected)
        }
        // The checked listener is attached only on full invalidation, which construction triggers
        // once.
        if ((dirtyFlags and 0x8) != 0L) {
            this.radioButton.setOnCheckedChangeListener(this.mCheckedListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return !(this.mDirtyFlags == 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        this.requestRebind()
    }

    /**
     * Slot 0 is the draft LiveData registered in `executeBindings`. Returning true makes the
     * framework schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int) : Boolean {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Maps layout view ids to fixed slots of the size-8 array built by `mapBindings`, which
         * the constructor casts such as `bindings[7] as Group` read from.
         */
        private val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(tw.com.cydatro.app.R.id.headerLayout, 3)
            viewIdMap.put(tw.com.cydatro.app.R.id.contentView, 4)
            viewIdMap.put(tw.com.cydatro.app.R.id.contentLayout, 5)
            viewIdMap.put(tw.com.cydatro.app.R.id.contentText, 6)
            viewIdMap.put(tw.com.cydatro.app.R.id.groupB, 7)
        }
    }
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap))
    private val mCheckedListener : CheckedChangeListener = CheckedChangeListener(this, 1)

    init {
        this.invalidateAll()
    }
}
