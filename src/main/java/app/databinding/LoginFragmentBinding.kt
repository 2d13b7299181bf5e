/*
 * Binds the login screen: a mobile field and a code field with two-way text to LoginViewModel
 * LiveData, error text and validation rules on their layouts, and a submit button enabled by
 * submitEnabled, with click and text events routed to LoginHandler's fragment. Each LiveData is
 * registered under a local field id from 0 to 4; onFieldChange maps that id to a dirty bit, and
 * executeBindings reads only the sources whose bits are set. Bits: 0x1 mobile, 0x2 submitEnabled,
 * 0x4 codeError, 0x8 mobileError, 0x10 code, 0x20 handler, 0x40 viewModel, 0x80 invalidateAll.
 * ClickListener and ComponentHolder instances carry a source id that onClick and onTextChanged
 * switch on.
 */
package app.databinding

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.form.FormCallback
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.TextChangeHandler
import listener.MenuItemClickListener
import app.login.LoginHandler
import app.login.LoginCallback
import app.login.LoginViewModel
import androidx.navigation.fragment.NavHostFragment
import aboutdevice.ObserverDelegate
import app.api.calls.AccountLoginCall
import app.ui.ext.addValidationRule
import app.ui.ext.setErrorText
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util.AndroidUtils
import validation.InputValidator
import androidx.databinding.InverseBindingListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.account.login.LoginFragment

class LoginFragmentBinding private constructor(
    root: View,
    _all: Array<out Any?>,
) : ViewDataBinding(null, root, 5), ClickHandler, TextChangeHandler {

    /**
     * 8 slots are filled from binding tags; no id map is passed.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, null))

    var viewModel: LoginViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                // Bit 0x40 lies inside every source mask (0xC1, 0xC2, 0xC4, 0xC8, 0xD0, 0xC0), so
                // the next bind re-reads and re-registers all LiveData against the new model.
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(4)
            requestRebind()
        }
    /**
     * handler is a plain property: only setVariable(1) sets bit 0x20 and notifies. The listeners
     * read it when they fire, so no view needs rebinding for it.
     */
    var handler: LoginHandler? = null

    val mobile: TextInputEditText = _all[3] as TextInputEditText
    val code: TextInputEditText = _all[5] as TextInputEditText
    val toolbar: MaterialToolbar = _all[1] as MaterialToolbar
    val confirm: MaterialButton = _all[6] as MaterialButton

    // Two-way text bindings: the edited text is written back to the view model's LiveData.
    val mobileWatcher: InverseBindingListener = InverseBindingListener { viewModel?.mobile?.value = TextViewBindingAdapter.getTextString(mobile) }
    /**
     * If viewModel or its LiveData is null, the typed text is not stored anywhere; mobileWatcher
     * above behaves the same way for the mobile field.
     */
    val codeWatcher: InverseBindingListener = InverseBindingListener { viewModel?.code?.value = TextViewBindingAdapter.getTextString(code) }

    // field value dirty flags
    var mDirtyFlags = -0x1L

    val mobileLayout: TextInputLayout
    val codeLayout: TextInputLayout
    val refreshCode: TextView


    init {
        mobile.tag = null
        (_all[0] as LinearLayout).tag = null
        mobileLayout = _all[2] as TextInputLayout
        mobileLayout.tag = null
        codeLayout = _all[4] as TextInputLayout
        codeLayout.tag = null
        refreshCode = _all[7] as TextView
        refreshCode.tag = null
        code.tag = null
        toolbar.tag = null
        confirm.tag = null
        setRootTag(root)
    }


    /**
     * Source ids 1, 4 and 5 select the branches in onClick; ids 2 and 3 select the branches in
     * onTextChanged.
     */
    val submitClickListener: ClickListener = ClickListener(this, 4)
    val mobileTextChangedListener: ComponentHolder = ComponentHolder(2, this)
    val refreshCodeClickListener: ClickListener = ClickListener(this, 5)
    val codeTextChangedListener: ComponentHolder = ComponentHolder(3, this)
    val navigationClickListener: ClickListener = ClickListener(this, 1)

    /**
     * Declared after the listener properties, so they are already initialized before the rebind
     * requested here can attach them.
     */
    init {
        invalidateAll()
    }


    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            1 -> {
                handler = value as LoginHandler?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(1)
                requestRebind()
                return true
            }
            4 -> {
                // Goes through the viewModel setter, which sets 0x40, notifies and requests the
                // rebind itself.
                viewModel = value as LoginViewModel?
                return true
            }
        }
        return false
    }

    /**
     * Only fieldId 0 sets the bit; any other id returns false, so no rebind is requested.
     */
    fun onChangeViewModelSubmitEnabled(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelMobile(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelMobileError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCodeError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val model: LoginViewModel? = viewModel
        var submitEnabled = false
        var codeRule: InputValidator?
        var codeError: String?
        var mobileError: String?
        var codeText: String?
        var mobileRule: InputValidator?
        var mobileText: String?
        // 0x20 (handler) is the only flag that needs no view update
        if ((dirtyFlags and 0xDFL) != 0L) {
            // Each source is read when its own bit, 0x40 or 0x80 is set. Calling
            // updateLiveDataRegistration again moves the observer to the current model's LiveData,
            // or drops it when the model or field is null.
            if ((dirtyFlags and 0xC1L) != 0L) {
                val mobileData = model?.mobile
                updateLiveDataRegistration(0, mobileData)
                if (mobileData != null) {
                    mobileText = mobileData.value
                } else {
                    mobileText = null
                }
            } else {
                mobileText = null
            }
            if ((dirtyFlags and 0xC2L) != 0L) {
                val submitData = model?.submitEnabled
                updateLiveDataRegistration(1, submitData)
                // safeUnbox turns a null Boolean into false, so a missing model or value leaves
                // submit disabled.
                submitEnabled = ViewDataBinding.safeUnbox(submitData?.value)
            }
            // The validation rules are plain properties, not LiveData, so they are read only on a
            // model change or a full invalidation (0x40 or 0x80).
            if ((dirtyFlags and 0xC0L) != 0L && model != null) {
                codeRule = model.codeRule
                mobileRule = model.mobileRule
            } else {
                mobileRule = null
                codeRule = null
            }
            if ((dirtyFlags and 0xC4L) != 0L) {
                val codeErrorData = model?.codeError
                updateLiveDataRegistration(2, codeErrorData)
                if (codeErrorData != null) {
                    codeError = codeErrorData.value
                } else {
                    codeError = null
                }
            } else {
                codeError = null
            }
            if ((dirtyFlags and 0xC8L) != 0L) {
                val mobileErrorData = model?.mobileError
                updateLiveDataRegistration(3, mobileErrorData)
                if (mobileErrorData != null) {
                    mobileError = mobileErrorData.value
                } else {
                    mobileError = null
                }
            } else {
                mobileError = null
            }
            if ((dirtyFlags and 0xD0L) != 0L) {
                val codeData = model?.code
                updateLiveDataRegistration(4, codeData)
                if (codeData != null) {
                    codeText = codeData.value
                } else {
                    codeText = null
                }
            } else {
                codeText = null
            }
        } else {
            mobileRule = null
            mobileText = null
            codeText = null
            codeRule = null
            codeError = null
            mobileError = null
        }
        if ((dirtyFlags and 0xC1L) != 0L) {
            TextViewBindingAdapter.setText(mobile, mobileText)
        }
        if ((dirtyFlags and 0xC0L) != 0L) {
            mobileRule?.let { mobile.addValidationRule(it) }
            codeRule?.let { code.addValidationRule(it) }
        }
        // Listeners are attached only on invalidateAll (0x80); they look up handler when fired, so
        // a later handler change needs no reattachment.
        if ((dirtyFlags and 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(mobile, null, null, mobileTextChangedListener, mobileWatcher)
            refreshCode.setOnClickListener(refreshCodeClickListener)
            TextViewBindingAdapter.setTextWatcher(code, null, null, codeTextChangedListener, codeWatcher)
            toolbar.setNavigationOnClickListener(navigationClickListener)
            confirm.setOnClickListener(submitClickListener)
        }
        if ((dirtyFlags and 0xC8L) != 0L) {
            mobileLayout.setErrorText(mobileError)
        }
        if ((dirtyFlags and 0xC4L) != 0L) {
            codeLayout.setErrorText(codeError)
        }
        if ((dirtyFlags and 0xD0L) != 0L) {
            TextViewBindingAdapter.setText(code, codeText)
        }
        if ((dirtyFlags and 0xC2L) != 0L) {
            confirm.isEnabled = submitEnabled
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    /**
     * Resets the flags to 0x80 alone; every mask in executeBindings includes 0x80, so the next
     * bind reads and writes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; a true return makes the base
     * class schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelMobile(fieldId)
            1 -> onChangeViewModelSubmitEnabled(fieldId)
            2 -> onChangeViewModelCodeError(fieldId)
            3 -> onChangeViewModelMobileError(fieldId)
            // Local field 4 is the code LiveData; it follows the same rule as the helpers above:
            // fieldId 0 sets bit 0x10.
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                        return true
                    }
                }
                false
            }
            else -> false
        }
    }

    /**
     * Both text fields run the same LoginCallback. A fragment with no context skips it.
     */
    override fun onTextChanged(sourceId: Int, text: Editable?) {
        // Source 2 is the mobile field and 3 the code field, matching the ComponentHolder ids.
        // Each posts a LoginCallback with argument 0 to runOnMainDelayed with delay 1.
        when (sourceId) {
            2 -> {
                val host: LoginHandler? = handler
                if (host != null) {
                    val fragment: LoginFragment = host.fragment
                    val context = fragment.context
                    if (context != null) {
                        AndroidUtils.runOnMainDelayed(context, 1L, LoginCallback(fragment, 0))
                    }
                }
            }
            3 -> {
                val host: LoginHandler? = handler
                if (host != null) {
                    val fragment: LoginFragment = host.fragment
                    val context = fragment.context
                    if (context != null) {
                        AndroidUtils.runOnMainDelayed(context, 1L, LoginCallback(fragment, 0))
                    }
                }
            }
        }
    }


    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val host: LoginHandler? = handler
                if (host != null) {
                    // Navigation icon: moves up one destination on the fragment's nav controller.
                    NavHostFragment.findNavController(host.fragment).navigateUp()
                }
            }
            4 -> {
                val host: LoginHandler? = handler
                if (host != null) {
                    val fragment: LoginFragment = host.fragment
                    fragment.hideKeyboard()
                    val validator = fragment.viewModel.validator
                    val activity = fragment.requireActivity()
                    // The request is sent only when validator.f(activity, true) returns true. The
                    // !! reads below require mobile and code to hold values at this point.
                    if (validator.f(activity, true)) {
                        val mobileValue = fragment.viewModel.mobile.value!!
                        val codeValue = fragment.viewModel.code.value!!
                        val model: LoginViewModel = fragment.viewModel
                        val repository = model.repository
                        val device = model.device.getDeviceName()
                        // The login call carries mobile, code and the device name. Its response is
                        // observed with viewLifecycleOwner, tying the observer to the fragment's
                        // view lifecycle, and FormCallback receives the same mobile and code.
                        val response = repository.request(
                            AccountLoginCall(repository, mobileValue, codeValue, device, 0)
                        )
                        response.observe(
                            fragment.viewLifecycleOwner,
                            ObserverDelegate(FormCallback(4, fragment, mobileValue, codeValue), 17)
                        )
                    }
                }
            }
            5 -> {
                val host: LoginHandler? = handler
                if (host != null) {
                    val fragment: LoginFragment = host.fragment
                    var mobileValue: String? = fragment.viewModel.mobile.value
                    // A null mobile is passed on as an empty string.
                    if (mobileValue == null) {
                        mobileValue = ""
                    }
                    val controller = NavHostFragment.findNavController(fragment)
                    val destination = controller.currentDestination
                    // Navigation happens only when the current destination defines the
                    // refreshCodeFragment action; otherwise the click does nothing.
                    if (destination != null && destination.getAction(R.id.refreshCodeFragment) != null) {
                        val args = Bundle()
                        args.putString("mobile", mobileValue)
                        controller.navigate(R.id.refreshCodeFragment, args, null)
                    }
                }
            }
        }
    }
}
