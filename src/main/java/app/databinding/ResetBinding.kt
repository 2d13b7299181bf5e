/*
 * Binds a password reset form's toolbar and submit button to a PasswordResetViewModel and a
 * ResetFragmentRef. The loading LiveData of the view model stored in item is observed as local
 * field 0. A change to it sets bit 1, and the next executeBindings pass copies its value into the
 * submit button's enabled state. Submit validates the form, merges in key, account, code, source
 * and device, and sends an AccountMapCall whose result is observed on the fragment's view
 * lifecycle. The navigation click goes up.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.address.ResultCallback
import app.api.calls.AccountMapCall
import androidx.databinding.ViewDataBinding
import app.holder.ClickHandler
import app.holder.ClickListener
import androidx.navigation.fragment.NavHostFragment
import aboutdevice.ObserverDelegate
import app.reset.PasswordResetViewModel
import app.reset.ResetFragmentRef
import tw.com.cydatro.app.core.form.FormView

/**
 * The form view is slot 3, found by view id, and the toolbar is slot 1.
 */
class ResetBinding private constructor(view: View, bindings: Array<Any?>) :
    FormBaseBinding(null, view, bindings[3] as FormView, bindings[1] as MaterialToolbar), ClickHandler {
    /**
     * Source id 2 belongs to the submit button and 1 to the toolbar navigation; both end in
     * onClick.
     */
    val submitButton: MaterialButton
    val mCallback33: ClickListener
    val mCallback32: ClickListener

    // Bit 1: loading data, bit 2: fragment reference, bit 4: view model, bit 8: first binding pass
    var dirtyFlags: Long = -1L

    /**
     * Four slots are mapped here.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    override fun invalidateAll() {
        // The first-pass bit 8 matches both masks in executeBindings, so loading is registered and
        // the listeners are attached.
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            // The fragment reference is read only by onClick, and no view depends on bit 2.
            category = variable as ResetFragmentRef?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (4 == variableId) {
            setItem(variable as PasswordResetViewModel?)
        } else {
            return false
        }
        return true
    }

    fun setItem(Item: PasswordResetViewModel?) {
        item = Item
        // Bit 4 makes the next pass switch the loading observer to the new view model.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only field 0 of local field 0, the loading LiveData, marks bit 1, and returning true
        // requests a rebind.
        if (localFieldId == 0) {
            val viewModelLoading = `object` as MutableLiveData<*>?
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
        when (sourceId) {
            2 -> {
                val callback: ResetFragmentRef? = category
                if (callback != null) {
                    val login = callback.fragment
                    // The keyboard is hidden first; a form that fails validateAll sends nothing.
                    login.hideKeyboard()
                    if ((login.binding!! as FormBaseBinding).formView.validateAll()) {
                        val params = (login.binding!! as FormBaseBinding).formView.getValues()
                        if (params != null) {
                            // Each !! throws when that LiveData is empty, so key, account and code
                            // need values before submit.
                            params.put("key", login.viewModel.key.value!!)
                        }
                        if (params != null) {
                            params.put("account", login.viewModel.account.value!!)
                        }
                        if (params != null) {
                            params.put("code", login.viewModel.code.value!!)
                        }
                        if (params != null) {
                            // source is fixed at 2, and the device name is added after it.
                            params.put("source", 2)
                        }
                        val resetViewModel = login.viewModel
                        params!!.put("device", resetViewModel.device.getDeviceName())
                        val repository = resetViewModel.repository
                        // The third argument is 2 here, while RegisterBinding passes 1 to the same
                        // call.
                        val data = repository.request(AccountMapCall(repository, params, 2))
                        val viewLifecycleOwner = login.viewLifecycleOwner
                        val resultCallback = ResultCallback(10, login, callback)
                        // The result is observed on the fragment's view lifecycle and handed to a
                        // ResultCallback carrying the fragment and its reference.
                        data.observe(viewLifecycleOwner, ObserverDelegate(resultCallback, 19))
                    }
                }
            }
            1 -> {
                val callback: ResetFragmentRef? = category
                if (callback != null) {
                    // A click with no fragment reference set does nothing.
                    NavHostFragment.findNavController(callback.fragment).navigateUp()
                }
            }
        }
    }

    override fun executeBindings() {
        val localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val vm: PasswordResetViewModel? = item
        var viewModelLoadingGetValue = false
        // When a loading change, a new view model or the first pass is flagged, this branch
        // re-points the field 0 observer at the current loading LiveData.
        if ((localDirtyFlags and 0xdL) != 0L) {
            val viewModelLoading = if (vm != null) vm.loading else null
            updateLiveDataRegistration(0, viewModelLoading)
            // safeUnbox maps a missing value to false, which leaves the button disabled; loading
            // true enables it.
            viewModelLoadingGetValue =
                ViewDataBinding.safeUnbox(if (viewModelLoading != null) viewModelLoading.value else null)
        }
        if ((localDirtyFlags and 0xdL) != 0L) {
            submitButton.setEnabled(viewModelLoadingGetValue)
        }
        if ((localDirtyFlags and 0x8L) != 0L) {
            // The listeners are bound once, on the first pass.
            submitButton.setOnClickListener(mCallback33)
            toolbar.setNavigationOnClickListener(mCallback32)
        }
    }

    companion object {
        // Maps view ids to their index in the bound view array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The form view's id maps to slot 3.
            sViewsWithIds.put(2131296714, 3)
        }
    }

    /**
     * The root layout is slot 0 and the submit button is slot 2, which is kept here because the
     * super call does not take it.
     */
    init {
        (bindings[0] as LinearLayout).setTag(null)
        submitButton = bindings[2] as MaterialButton
        submitButton.setTag(null)
        toolbar.setTag(null)
        setRootTag(view)
        mCallback33 = ClickListener(this, 2)
        mCallback32 = ClickListener(this, 1)
        invalidateAll()
    }
}
