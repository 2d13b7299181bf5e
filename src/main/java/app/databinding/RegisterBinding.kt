/*
 * Binds a registration form's toolbar and submit button to a RegisterViewModel and a
 * FragmentHolder. The view model's loading LiveData is observed as local field 0. Its changes
 * arrive in onFieldChange as bit 1, and executeBindings then sets the submit button's enabled
 * state from that value. On submit, the form is validated, key, account, code, source and device
 * are added to the form values, and an AccountMapCall is sent, with the result observed on the
 * fragment's view lifecycle. The toolbar navigation goes up.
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
import app.register.FragmentHolder
import app.register.RegisterViewModel
import tw.com.cydatro.app.core.form.FormView

/**
 * The form view comes from slot 3 through the id table, and the toolbar from slot 1.
 */
class RegisterBinding private constructor(view: View, bindings: Array<Any?>) :
    BaseFormToolbarBinding(null, view, bindings[3] as FormView, bindings[1] as MaterialToolbar), ClickHandler {
    /**
     * Source id 1 is the toolbar navigation and 2 is the submit button.
     */
    val submitButton: MaterialButton
    val mCallback18: ClickListener
    val mCallback19: ClickListener

    // Bit 1: loading data, bit 2: item view model, bit 4: view model, bit 8: first binding pass
    var dirtyFlags: Long = -1L

    /**
     * Four slots are mapped here.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    override fun invalidateAll() {
        // 8 lies inside both masks tested in executeBindings, so the first pass registers loading
        // and attaches the listeners.
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            // This is stored for onClick only, since executeBindings never tests bit 2.
            itemViewModel = variable as FragmentHolder?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (4 == variableId) {
            setViewModel(variable as RegisterViewModel?)
        } else {
            return false
        }
        return true
    }

    fun setViewModel(ViewModel: RegisterViewModel?) {
        viewModel = ViewModel
        // Bit 4 makes the next pass observe the loading LiveData of the new view model.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the loading LiveData; a change to its field 0 sets bit 1 and returns
        // true to request a rebind.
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
                val callback: FragmentHolder? = itemViewModel
                if (callback != null) {
                    val login = callback.fragment
                    // The keyboard is hidden before validation, and when validateAll fails no
                    // request is sent.
                    login.hideKeyboard()
                    if ((login.binding!! as BaseFormToolbarBinding).formView.validateAll()) {
                        val params = (login.binding!! as BaseFormToolbarBinding).formView.getValues()
                        if (params != null) {
                            // Each !! throws if that LiveData holds no value, so key, account and
                            // code must all be set before submit.
                            params.put("key", login.viewModel.key.value!!)
                        }
                        if (params != null) {
                            params.put("account", login.viewModel.account.value!!)
                        }
                        if (params != null) {
                            params.put("code", login.viewModel.code.value!!)
                        }
                        if (params != null) {
                            // source is the constant 2, and the device name from the view model is
                            // added right after it.
                            params.put("source", 2)
                        }
                        val registerViewModel = login.viewModel
                        params!!.put("device", registerViewModel.device.getDeviceName())
                        val repository = registerViewModel.repository
                        // The third argument is 1 here, while ResetBinding passes 2 to the same
                        // call.
                        val data = repository.request(AccountMapCall(repository, params, 1))
                        val viewLifecycleOwner = login.viewLifecycleOwner
                        val resultCallback = ResultCallback(8, login, callback)
                        // The result is observed with the fragment's view lifecycle owner and
                        // handed to a ResultCallback that holds the fragment and the holder.
                        data.observe(viewLifecycleOwner, ObserverDelegate(resultCallback, 18))
                    }
                }
            }
            1 -> {
                val callback: FragmentHolder? = itemViewModel
                if (callback != null) {
                    // Without a holder, the click does nothing.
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
        val vm: RegisterViewModel? = viewModel
        var viewModelLoadingGetValue = false
        // 0xd covers a loading change, a new view model and the first pass; this branch moves the
        // field 0 observer onto the current loading LiveData.
        if ((localDirtyFlags and 0xdL) != 0L) {
            val viewModelLoading = if (vm != null) vm.loading else null
            updateLiveDataRegistration(0, viewModelLoading)
            // safeUnbox turns null into false, so with no view model or no value the button is
            // disabled, and loading true enables it.
            viewModelLoadingGetValue =
                ViewDataBinding.safeUnbox(if (viewModelLoading != null) viewModelLoading.value else null)
        }
        if ((localDirtyFlags and 0xdL) != 0L) {
            submitButton.setEnabled(viewModelLoadingGetValue)
        }
        if ((localDirtyFlags and 0x8L) != 0L) {
            // The listeners are attached once, on the first pass.
            submitButton.setOnClickListener(mCallback19)
            toolbar.setNavigationOnClickListener(mCallback18)
        }
    }

    companion object {
        // Maps view ids to their index in the bound view array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // This maps the form view's id to slot 3.
            sViewsWithIds.put(2131296714, 3)
        }
    }

    /**
     * Slot 0 is the root layout and slot 2 is the submit button, which the super call does not
     * receive.
     */
    init {
        (bindings[0] as LinearLayout).setTag(null)
        submitButton = bindings[2] as MaterialButton
        submitButton.setTag(null)
        toolbar.setTag(null)
        setRootTag(view)
        mCallback18 = ClickListener(this, 1)
        mCallback19 = ClickListener(this, 2)
        invalidateAll()
    }
}
