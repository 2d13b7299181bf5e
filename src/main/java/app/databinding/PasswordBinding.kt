/*
 * Binds the password form page. The submit button's enabled state follows the model's `loading`
 * LiveData, and clicks on toolbar navigation and submit reach `onClick` through `ClickListener`
 * callbacks. Setting variables ORs dirty bits and requests a rebind. `executeBindings` takes and
 * clears the bits under the lock, rereads `loading` when bit 0x1, 0x4 or 0x8 is set, and attaches
 * listeners only on full invalidation. On submit the form is validated, its values get the device
 * name added, and they are sent through the model's repository.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.api.calls.MapApiCall
import app.db.ObserverAdapter
import app.hilt.fragment.FragmentCallback
import app.holder.ClickHandler
import app.holder.ClickListener
import app.member.viewmodel.PasswordFormViewModel
import app.member.viewmodel.PasswordFragmentHandler
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import tw.com.cydatro.app.core.form.FormView

class PasswordBinding private constructor(root: View, bindings: Array<Any?>) : FormPageBinding(null, root, bindings[1] as MaterialToolbar, bindings[2] as MaterialButton, bindings[3] as FormView) , ClickHandler {
    /**
     * The bits are 0x1 for a `loading` change, 0x2 for the handler, 0x4 for the model and 0x8 for
     * invalidateAll. The final init block replaces the all-set start value with 0x8.
     */
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as LinearLayout).tag = null
        this.submitButton.tag = null
        this.toolbar.tag = null
        this.setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) : Boolean {
        if (1 == variableId) {
            // The handler is read at click time. Its bit 0x2 is outside every `executeBindings`
            // mask, so setting it triggers no view update.
            this.mSubmitHandler = value as PasswordFragmentHandler?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            this.notifyPropertyChanged(1)
            this.requestRebind()
        }
        else if (4 == variableId) {
            this.setModel(value as PasswordFormViewModel?)
        }
        else {
            return false
        }
        return true
    }

    fun setModel(model : PasswordFormViewModel?) {
        this.mDataModel = model
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Callback 1 comes from toolbar navigation and navigates up; callback 2 comes from the submit
     * button. Both do nothing while no handler is set.
     */
    override fun onClick(callbackId: Int, view: View?) {
        when (callbackId) {
            1 -> {
                val handler = this.mSubmitHandler
                if (handler != null) {
                    NavHostFragment.findNavController(handler.fragment).navigateUp()
                }
            }
            2 -> {
                val handler = this.mSubmitHandler
                if (handler != null) {
                    val fragment = handler.fragment
                    // Values are collected and sent only when every field validates; otherwise no
                    // request is made.
                    if ((fragment.binding as FormPageBinding).form.validateAll()) {
                        val values = (fragment.binding as FormPageBinding).form.getValues()
                        val model = fragment.viewModel.value as PasswordFormViewModel
                        // `getValues` must return a non-null map, or `!!` throws. The device name
                        // is added under "device" before the call.
                        values!!["device"] = model.device.getDeviceName()
                        val repository = model.repository
                        // Observing with the fragment's view lifecycle owner stops delivery once
                        // that view is destroyed.
                        repository.request(MapApiCall(repository, values, 0)).observe(fragment.viewLifecycleOwner, ObserverAdapter(FragmentCallback(5, fragment), 10))
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val model = this.mDataModel
        var enabled = false
        var loading: MutableLiveData<Boolean>? = null
        if ((dirtyFlags and 0xd) != 0L) {
            loading = (model?.loading)
            this.updateLiveDataRegistration(0, loading)
            // `safeUnbox` turns a null model, LiveData or value into false. The button therefore
            // stays disabled until `loading` holds true.
            enabled = ViewDataBinding.safeUnbox(loading?.value)
        }
        if ((dirtyFlags and 0xd) != 0L) {
            this.submitButton.isEnabled = enabled
        }
        // Bit 0x8 is set only by invalidateAll, so both listeners are attached once at
        // construction.
        if ((dirtyFlags and 0x8) != 0L) {
            this.submitButton.setOnClickListener(this.mSubmitCallback)
            this.toolbar.setNavigationOnClickListener(this.mBackCallback)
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
         * `mapBindings` is sized 4; the form id fills slot 3, which the constructor casts to
         * `FormView`.
         */
        private val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(tw.com.cydatro.app.R.id.form, 3)
        }
    }
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap))
    private val mBackCallback : ClickListener = ClickListener(this, 1)
    private val mSubmitCallback : ClickListener = ClickListener(this, 2)

    init {
        this.invalidateAll()
    }
}
