/*
 * Binds the initialize screen: a toolbar, a form, a title view and a submit button whose enabled
 * state follows the view model's submitEnabled LiveData. The views are mapped before the
 * superclass constructor runs. init then adds the title view and the listeners, and
 * invalidateAll() sets the full-rebind bit. executeBindings() attaches the three click listeners
 * on full rebinds and refreshes the enabled state when the LiveData, the view model or the full
 * bit is marked. Clicks reach the fragment in listener by id, and submit posts the form's values.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountMapCall
import app.modules.callbacks.CallbackHandler
import app.holder.ClickHandler
import app.holder.ClickListener
import app.hilt.inject.InitializeFragmentRef
import app.hilt.inject.InitializeViewModel
import aboutdevice.ObserverDelegate
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.modules.account.initialize.InitializeFragment
import androidx.databinding.ViewDataBinding

/**
 * The primary constructor takes the mapped array so that the superclass constructor can receive
 * the toolbar, the button and the form from it. The array has to exist before super is called, so
 * the public constructor builds it in its delegation call.
 */
class InitializeBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : FormToolbarBinding(
    null, root, bindings[1] as MaterialToolbar, bindings[2] as MaterialButton,
    bindings[4] as FormView
), ClickHandler {
    /**
     * Bits: 1 enabled data, 2 listener, 4 view model, 8 full rebind. The value starts at -1 until
     * invalidateAll() in init sets it to 8.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Declared here rather than in the superclass. Clicking it navigates up through id 3.
     */
    val titleView: TextView
    val titleClickListener: ClickListener
    val navigationClickListener: ClickListener
    val submitClickListener: ClickListener

    /**
     * Requests six slots. Indexes 4 and 5 come from the view ids listed in sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds))

    init {
        val titleImage: ImageView = bindings[5] as ImageView
        (bindings[0] as CoordinatorLayout).tag = null
        titleView = bindings[3] as TextView
        this.titleView.tag = null
        toolbar.tag = null
        submitButton.tag = null
        this.setRootTag(root)
        // onClick() switches on these ids. Title (3) and navigation (1) both navigate up, and
        // submit (2) posts the form.
        this.titleClickListener = ClickListener(this, 3)
        this.navigationClickListener = ClickListener(this, 1)
        this.submitClickListener = ClickListener(this, 2)
        // The listeners are assigned first because invalidateAll() sets bit 8, and executeBindings() attaches them on that
        // pass.
        this.invalidateAll()
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // Variable 1 is the fragment ref and variable 4 is the view model. Other ids return false.
        if (1 == variableId) {
            this.listener = variable as InitializeFragmentRef?
            synchronized(this) {
                // No branch of executeBindings() reads bit 2. It only keeps hasPendingBindings() true until the next pass.
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            notifyPropertyChanged(1)
            this.requestRebind()
            return true
        }
        if (4 == variableId) {
            setViewModel(variable as InitializeViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 4 is inside the 0xd mask. A new view model therefore re-registers submitEnabled and
     * resets the button on the next pass.
     */
    fun setViewModel(viewModel: InitializeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * A null listener makes every id a no-op.
     */
    override fun onClick(clickAction: Int, view: View?) {
        if (clickAction != 1) {
            if (clickAction != 2) {
                if (clickAction == 3) {
                    val holder = this.listener
                    if (holder != null) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(holder.fragment).navigateUp()
                        return
                    }
                }
            } else {
                val holder = this.listener
                if (holder != null) {
                    val fragment: InitializeFragment = holder.fragment
                    fragment.hideKeyboard()
                    val binding = fragment.binding!!
                    // Only a form that passes validateAll() is sent. getValues() supplies the map
                    // that the extra keys are added to.
                    if ((binding as FormToolbarBinding).form.validateAll()) {
                        val binding2 = fragment.binding!!
                        val values: HashMap<String, Any?>? = (binding2 as FormToolbarBinding).form.getValues()
                        if (values != null) {
                            // account and old_password are read from view-model LiveData with !!,
                            // so a null value in either throws here.
                            values["account"] = fragment.viewModel.account.value!!
                        }
                        if (values != null) {
                            values["old_password"] = fragment.viewModel.oldPassword.value!!
                        }
                        if (values != null) {
                            values["source"] = 2
                        }
                        val viewModel = fragment.viewModel
                        // The device entry holds the name that the view model's device helper
                        // returns.
                        values!!["device"] = viewModel.device.getDeviceName()
                        val repository = viewModel.repository
                        val data = repository.request(AccountMapCall(repository, values, 0))
                        val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                        val action = CallbackHandler(22, fragment)
                        // The result is observed with the view lifecycle owner, so the observer is
                        // removed with the fragment's view.
                        data.observe(viewLifecycleOwner, ObserverDelegate(action, 15))
                        return
                    }
                }
            }
        } else {
            val holder = this.listener
            if (holder != null) {
                androidx.navigation.fragment.NavHostFragment.findNavController(holder.fragment).navigateUp()
            }
        }
    }

    /**
     * For example, a submitEnabled change sets bit 1, and 1 and 0xd gives 1. The LiveData is
     * re-registered and the button updated, while the listener block, which needs bit 8, is
     * skipped.
     */
    override fun executeBindings() {
        val dirtyFlagsLoc: Long
        synchronized(this) {
            dirtyFlagsLoc = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var submitEnabled = false
        // Bits 0 (enabled state), 2 (view model) and 3 (full rebind) touch the submit button state.
        val enabledFlags = 0xdL and dirtyFlagsLoc
        if (enabledFlags != 0L) {
            val enabledData = viewModel?.submitEnabled
            this.updateLiveDataRegistration(0, enabledData)
            submitEnabled = ViewDataBinding.safeUnbox(enabledData?.value)
        }
        if (dirtyFlagsLoc and 8L != 0L) {
            this.titleView.setOnClickListener(this.titleClickListener)
            this.toolbar.setNavigationOnClickListener(this.navigationClickListener)
            this.submitButton.setOnClickListener(this.submitClickListener)
        }
        if (enabledFlags != 0L) {
            this.submitButton.isEnabled = submitEnabled
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces every mark with 8. Since 8 is inside the 0xd mask, the next pass also rereads
     * submitEnabled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        this.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int): Boolean {
        // localFieldId 0 is the index passed to updateLiveDataRegistration() for submitEnabled in executeBindings(), and it maps to bit
        // 1.
        if (localFieldId == 0) {
            obj as MutableLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                    return true
                }
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps two view ids to binding slots 4 and 5, so these views are found by id.
            // mapBindings() reads this array when the public constructor runs.
            sViewsWithIds.put(2131296714, 4)
            sViewsWithIds.put(2131296565, 5)
        }
    }
}
