/*
 * Binds one of two account screens to a view model: a forgot-password form (variant 0) and a start
 * or mobile-verify form (variant 1). Each form has one text input, an error layout, a link and two
 * buttons. init maps the tagged views, sets layoutVariant to 0 or 1, builds the listeners and
 * calls invalidateAll() for the first pass. Setters and LiveData callbacks OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings() snapshots and clears those
 * bits and writes only the views they mark. Typed text flows back through the inverse listener
 * into the mobile LiveData, and clicks reach the fragment held in listener by numeric id.
 */
package app.databinding

import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.api.calls.ApiRequestLambda
import app.modules.callbacks.LambdaDispatcher
import app.viewmodel4.BaseViewModel
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.LinkCallback
import app.holder.ComponentHolder
import app.holder.TextChangeHandler
import app.forgot.ForgotFragmentHolder
import forgot.ForgotViewModel
import validation.InputValidator
import app.viewmodel.ObserverAdapter
import app.results.CodeResultHandler
import account.start.MobileVerifyViewModel
import app.start.StartFragmentHolder
import app.tabs.FunctionDispatcher
import app.ui.ext.setLinkMovementListener
import app.util.AndroidUtils
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import tw.com.cydatro.app.modules.account.forgot.ForgotFragment
import tw.com.cydatro.app.modules.account.start.StartFragment
import tw.com.cydatro.app.R
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.ext.addValidationRule
import app.ui.ext.setErrorText

/**
 * Shared binding for two layouts: variant 1 is the start screen,
 * any other value is treated as variant 0, the forgot-password screen.
 */
class AccountFormBinding(
    var layoutVariant: Int,
    view: View
) :
    ViewDataBinding(null, view, 3),
    ClickHandler,
    TextChangeHandler,
    LinkCallback {

    /**
     * Held as BaseViewModel and cast by variant: ForgotViewModel in variant 0,
     * MobileVerifyViewModel otherwise. setViewModel() writes it and also marks bit 0x10, so the
     * next pass rereads every LiveData from the new model.
     */
    var viewModel: BaseViewModel? = null
    /**
     * Holds the fragment holder passed as variable 1. The click, link and text handlers read it at
     * event time and do nothing while it is null.
     */
    var listener: Any? = null
    /**
     * The single text field of either layout. Its text is two-way bound to the view model's mobile
     * LiveData, through setText() in one direction and the inverse listener in the other.
     */
    val passwordInput: TextInputEditText
    /**
     * Typed View because the variants put different widgets here: a MaterialButton in variant 1
     * and the MaterialToolbar in variant 0. Every use therefore casts according to layoutVariant.
     */
    val actionButton: View
    /**
     * Present in both layouts. In variant 0 it carries the submit click (id 3) and the enabled
     * state. In variant 1 it carries id 3, which closes the activity, and the enabled state goes
     * to actionButton instead.
     */
    val submitButton: MaterialButton
    /**
     * Inverse half of the two-way text binding. On each text change it reads the field's text and
     * writes it into the current view model's mobile LiveData. It does nothing while viewModel is
     * null.
     */
    val mframeLayoutandroidButtonAndroidClickLi: InverseBindingListener
    /**
     * Bit map: 1 email data, 2 error data, 4 enabled data, 8 listener, 0x10 view model, 0x20 full
     * rebind. It starts at -1, with every bit set, until invalidateAll() at the end of init replaces it with
     * 0x20.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Wraps the text field and shows the view model's error string through setErrorText().
     */
    val inputLayout: TextInputLayout
    /**
     * Variant 0 gives it a plain click listener (id 4). Variant 1 gives it a link movement
     * listener backed by navigationClickListener.
     */
    val linkView: TextView
    /**
     * Its click id depends on the variant. It is 2 in variant 1, where it is set on actionButton,
     * and 4 in variant 0, where it is set on linkView.
     */
    val linkClickListener: ClickListener
    /**
     * Passed to setTextWatcher() as the after-text-changed callback. Each variant builds it with a
     * different leading argument.
     */
    val textWatcher: ComponentHolder
    val submitClickListener: ClickListener
    /**
     * Typed Any because the variants store different objects here. Variant 1 holds a
     * ComponentHolder used by the link movement listener. Variant 0 holds a ClickListener with id
     * 1 for the toolbar's navigation icon.
     */
    val navigationClickListener: Any

    /**
     * Both branches must assign every val, and they differ only in which binding slot feeds which
     * field. Each branch asks mapBindings() for six slots and casts them by their fixed positions.
     */
    init {
        // Only 1 selects the start layout. Any other value falls to the forgot layout and is
        // rewritten to 0 there, so the later when blocks, which test for 0, see a consistent
        // value.
        when (layoutVariant) {
            1 -> {
                // Slots in this variant: 0 scroll root, 1 input layout, 2 text field, 3
                // actionButton, 4 submitButton, 5 linkView.
                val bindings = ViewDataBinding.mapBindings(null, view, 6, null, null)
                val button = bindings[4] as MaterialButton
                val textView = bindings[5] as TextView
                val editText = bindings[2] as TextInputEditText
                val button1 = bindings[3] as MaterialButton
                this.layoutVariant = 1
                submitButton = button
                linkView = textView
                passwordInput = editText
                actionButton = button1
                // Casts to MobileVerifyViewModel because setVariable() in this variant accepts
                // only that type of view model.
                mframeLayoutandroidButtonAndroidClickLi = InverseBindingListener { (viewModel as MobileVerifyViewModel?)?.mobile?.value = TextViewBindingAdapter.getTextString(passwordInput) }
                // Clears the binding tags that mapBindings() used to locate these views, so they
                // no longer stay on the views.
                this.submitButton.tag = null
                this.linkView.tag = null
                (bindings[0] as NestedScrollView).tag = null
                inputLayout = bindings[1] as TextInputLayout
                this.inputLayout.tag = null
                this.passwordInput.tag = null
                (this.actionButton as MaterialButton).tag = null
                // Links the root view to this binding so that the binding can later be retrieved
                // from the view.
                this.setRootTag(view)

                // onClick() and the link callback switch on these ids. With 2, actionButton
                // submits the form, and with 3, submitButton finishes the activity.
                navigationClickListener = ComponentHolder(this, 4)
                linkClickListener = ClickListener(this, 2)
                submitClickListener = ClickListener(this, 3)
                textWatcher = ComponentHolder(1, this)
                // The listeners must be assigned before invalidateAll(). It sets the 0x20 bit, and executeBindings()
                // dereferences them on that pass.
                this.invalidateAll()
            }

            else -> {
                // Slots in this variant: 0 root LinearLayout, 1 toolbar, 2 input layout, 3 text
                // field, 4 submitButton, 5 linkView.
                val bindings = ViewDataBinding.mapBindings(null, view, 6, null, null)
                val editText = bindings[3] as TextInputEditText
                val toolbar = bindings[1] as MaterialToolbar
                val button = bindings[4] as MaterialButton
                this.layoutVariant = 0
                passwordInput = editText
                // Here actionButton holds the toolbar, so every variant 0 cast of it targets
                // MaterialToolbar.
                actionButton = toolbar
                submitButton = button
                mframeLayoutandroidButtonAndroidClickLi = InverseBindingListener { (viewModel as ForgotViewModel?)?.mobile?.value = TextViewBindingAdapter.getTextString(passwordInput) }
                (bindings[0] as LinearLayout).tag = null
                inputLayout = bindings[2] as TextInputLayout
                this.inputLayout.tag = null
                this.linkView = bindings[5] as TextView
                this.linkView.tag = null
                this.passwordInput.tag = null
                (this.actionButton as MaterialToolbar).tag = null
                this.submitButton.tag = null
                this.setRootTag(view)

                // onClick() maps these ids for this variant. With 4 the link navigates up, with 3
                // the form submits, and with 1 the toolbar navigation icon navigates up.
                linkClickListener = ClickListener(this, 4)
                textWatcher = ComponentHolder(2, this)
                submitClickListener = ClickListener(this, 3)
                navigationClickListener = ClickListener(this, 1)
                this.invalidateAll()
            }
        }
    }

    /**
     * Variant 0 body of executeBindings(). It first gathers values under the masks and then writes
     * each view only if its mask is set. For example, an error change alone leaves 0x2. The 0x37
     * test passes, email and the enabled state are skipped, and only setErrorText() runs.
     */
    private fun executeForgotBindings() {
        val dirtyFlagsLoc: Long
        // Snapshotting and clearing under the lock means that bits set by another thread during
        // this pass stay for the next pass and are not lost.
        synchronized(this) {
            dirtyFlagsLoc = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModelLoc = this.viewModel as ForgotViewModel?
        val email: String?
        val inputConfig: InputValidator?
        val error: String?
        val submitEnabled: Boolean
        // 0x37 is the union of all the data masks below. If none of those bits is set, for
        // instance when only listener bit 8 is pending, no LiveData is touched.
        if (dirtyFlagsLoc and 0x37L != 0L) {
            // Each mask pairs its own data bit with 0x30. A full rebind or a new view model
            // therefore refreshes every value, while a single LiveData change refreshes only its
            // own value.
            if (dirtyFlagsLoc and 0x31L != 0L) {
                val emailData = viewModelLoc?.mobile
                // Index 0 here is the localFieldId that onFieldChange() turns into bit 1. Indexes 1 and 2
                // below map to bits 2 and 4 in the same way.
                this.updateLiveDataRegistration(0, emailData)
                email = emailData?.value
            } else {
                // These fallbacks are never written to a view, because each write below is guarded
                // by the same mask that picked this branch.
                email = null
            }
            inputConfig =
                if (dirtyFlagsLoc and 0x30L != 0L && viewModelLoc != null) viewModelLoc.mobileRule else null
            if (dirtyFlagsLoc and 0x32L != 0L) {
                val errorData = viewModelLoc?.error
                this.updateLiveDataRegistration(1, errorData)
                error = errorData?.value
            } else {
                error = null
            }
            if (dirtyFlagsLoc and 0x34L != 0L) {
                val enabledData = viewModelLoc?.submitEnabled
                this.updateLiveDataRegistration(2, enabledData)
                // safeUnbox() turns a null or unset value into false. The button therefore stays
                // disabled until the LiveData holds true.
                submitEnabled = ViewDataBinding.safeUnbox(enabledData?.value)
            } else {
                submitEnabled = false
            }
        } else {
            submitEnabled = false
            error = null
            email = null
            inputConfig = null
        }
        if (dirtyFlagsLoc and 0x32L != 0L) {
            this.inputLayout.setErrorText(error)
        }
        // Only passes carrying bit 0x20, which invalidateAll() sets, attach the listeners and the text
        // watcher.
        if (dirtyFlagsLoc and 0x20L != 0L) {
            // The listeners are set only on full-rebind passes. Other passes leave the ones
            // already attached in place.
            this.linkView.setOnClickListener(this.linkClickListener)
            // setTextWatcher() removes any watcher it attached earlier, so repeating this call on
            // a later full rebind does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(
                this.passwordInput, null, null,
                this.textWatcher,
                this.mframeLayoutandroidButtonAndroidClickLi
            )
            (this.actionButton as MaterialToolbar).setNavigationOnClickListener(
                this.navigationClickListener as ClickListener
            )
            this.submitButton.setOnClickListener(this.submitClickListener)
        }
        if (dirtyFlagsLoc and 0x31L != 0L) {
            // setText() skips text equal to the current text. This ends the loop between this
            // write and the inverse listener writing the same text back into mobile.
            TextViewBindingAdapter.setText(this.passwordInput, email)
        }
        if (dirtyFlagsLoc and 0x30L != 0L) {
            // A null rule, which is the case with no view model, adds nothing.
            inputConfig?.let { this.passwordInput.addValidationRule(it) }
        }
        if (dirtyFlagsLoc and 0x34L != 0L) {
            this.submitButton.isEnabled = submitEnabled
        }
    }

    /**
     * Returns true while any mark is pending, including listener bit 8, which executeBindings() never reads.
     */
    private fun hasPendingForgotBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the marks rather than ORing into them, then asks the base class to schedule
     * executeBindings().
     */
    private fun invalidateAllForgot() {
        synchronized(this) {
            this.mDirtyFlags = 32L
        }
        this.requestRebind()
    }

    private fun onForgotFieldChange(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        // localFieldId follows the updateLiveDataRegistration() indexes: 0 email, 1 error, 2 enabled state. Only fieldId 0
        // counts as a change. Any other id returns false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    // The enabled-state LiveData maps to bit 4, but only when fieldId is 0.
                    obj as MutableLiveData<*>?
                    if (fieldId == 0) {
                        synchronized(this) {
                            this.mDirtyFlags = this.mDirtyFlags or 4L
                            return true
                        }
                    }
                }
                return false
            }
            // The error LiveData maps to bit 2 through onChangePasswordError().
            obj as MutableLiveData<*>?
            return this.onChangePasswordError(fieldId)
        }
        obj as MutableLiveData<*>?
        return this.onChangePasswordText(fieldId)
    }

    /**
     * Variable 1 is the fragment holder and variable 4 is the view model. Any other id returns
     * false, which tells the caller that this layout has no such variable.
     */
    private fun setForgotVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        if (1 == variableId) {
            this.listener = variable as ForgotFragmentHolder?
            synchronized(this) {
                // No branch of executeBindings() reads bit 8. It only keeps hasPendingBindings() true until the next pass; the
                // click and text handlers read the holder directly.
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            notifyPropertyChanged(1)
            this.requestRebind()
            return true
        }
        if (4 == variableId) {
            setViewModel(variable as ForgotViewModel?)
            return true
        }
        return false
    }

    /**
     * Dispatches by variant. The start branch mirrors setForgotVariable() but casts the holder to
     * StartFragmentHolder and the view model to MobileVerifyViewModel, so a value of the other
     * variant's type throws ClassCastException.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        when (layoutVariant) {
            0 -> return setForgotVariable(variableId, variable)

            else -> {
                var handled = true
                if (1 == variableId) {
                    this.listener = variable as StartFragmentHolder?
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8L
                    }
                    notifyPropertyChanged(1)
                    this.requestRebind()
                } else if (4 == variableId) {
                    setViewModel(variable as MobileVerifyViewModel?)
                } else {
                    handled = false
                }
                return handled
            }
        }
    }

    /**
     * Reached from onForgotFieldChange() for the mobile LiveData, index 0. It marks bit 1 so that
     * the next pass rewrites the text field. Any fieldId other than 0 is ignored and returns
     * false.
     */
    fun onChangePasswordText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Has the same effect as onChangePasswordText() and is reached from the start variant's branch
     * of onFieldChange().
     */
    fun onChangeEmailText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 2 for variant 0's error LiveData, so the next pass calls setErrorText() again.
     */
    fun onChangePasswordError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Variant 1 counterpart of onChangePasswordError(). It also marks bit 2.
     */
    fun onChangeEmailError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 is in every mask of executeBindings(). A new view model therefore rereads all three LiveData
     * fields and the input config.
     */
    fun setViewModel(viewModel: ForgotViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Variant 1 overload, with the same marking as the ForgotViewModel one. Kotlin picks the
     * overload by the argument's static type, which is why setVariable() casts before calling.
     */
    fun setViewModel(viewModel: MobileVerifyViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Link callback for the start layout. It passes the clicked url and the hosting activity to
     * the fragment's actionHandler and ignores sourceId. It returns false while no holder is set,
     * so the click is left unhandled.
     */
    override fun onLinkClick(
        sourceId: Int,
        url: String
    ): Boolean {
        val holder = this.listener as StartFragmentHolder?
        if (holder != null) {
            val fragment: StartFragment = holder.fragment
            val actionHandler = fragment.actionHandler
            val activity = fragment.requireActivity()
            actionHandler.handle(activity, url)
            return true
        }
        return false
    }

    /**
     * Does not act directly. It posts the fragment's handler to the main thread with a 1 ms delay,
     * so the work runs after this callback returns rather than inside it. A fragment with no
     * context skips the post.
     */
    override fun onTextChanged(
        sourceId: Int,
        editable: Editable?
    ) {
        when (layoutVariant) {
            0 -> {
                val holder = this.listener as ForgotFragmentHolder?
                if (holder != null) {
                    val fragment = holder.fragment
                    val context = fragment.context
                    if (context != null) {
                        AndroidUtils.runOnMainDelayed(context, 1L, LambdaDispatcher(22, fragment)::invoke)
                    }
                }
                return
            }

            else -> {
                val holder = this.listener as StartFragmentHolder?
                if (holder != null) {
                    val fragment = holder.fragment
                    val context = fragment.context
                    if (context != null) {
                        AndroidUtils.runOnMainDelayed(context, 1L, FunctionDispatcher(7, fragment)::invoke)
                    }
                }
                return
            }
        }
    }

    /**
     * Routes clicks by the id given to each ClickListener in init. In variant 0, ids 1 and 4
     * navigate up and 3 submits. In variant 1, id 2 submits and 3 closes the activity. Unknown ids
     * and a null holder do nothing.
     */
    override fun onClick(
        clickRef: Int,
        view: View?
    ) {
        when (layoutVariant) {
            0 -> {
                if (clickRef != 1) {
                    if (clickRef != 3) {
                        if (clickRef == 4) {
                            val holder = this.listener as ForgotFragmentHolder?
                            if (holder != null) {
                                androidx.navigation.fragment.NavHostFragment.findNavController(holder.fragment).navigateUp()
                            }
                        }
                    } else {
                        val holder = this.listener as ForgotFragmentHolder?
                        if (holder != null) {
                            val fragment: ForgotFragment = holder.fragment
                            // Submit path: the keyboard is hidden first. The request is sent only
                            // if validator.f(activity, true) returns true, and its result is
                            // observed with the view lifecycle owner, so the observer is removed
                            // when the fragment's view is destroyed.
                            fragment.hideKeyboard()
                            val validator = fragment.viewModel.validator
                            val activity = fragment.requireActivity()
                            if (validator.f(activity, true)) {
                                // The !! throws if mobile is null at this point.
                                val email: String = fragment.viewModel.mobile.value!!
                                val repository = fragment.viewModel.repository
                                val data = repository.request(ApiRequestLambda(repository, 1, email, null, 3))
                                val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                                val handler = CodeResultHandler(7, fragment, email)
                                data.observe(viewLifecycleOwner, ObserverAdapter(handler, 13))
                            }
                        }
                    }
                } else {
                    val holder = this.listener as ForgotFragmentHolder?
                    if (holder != null) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(holder.fragment).navigateUp()
                    }
                }
                return
            }

            else -> {
                if (clickRef != 2) {
                    if (clickRef == 3) {
                        val holder = this.listener as StartFragmentHolder?
                        if (holder != null) {
                            val fragment = holder.fragment
                            // Finishes the hosting activity and replaces its exit animation with
                            // the two slide resources.
                            fragment.requireActivity().finish()
                            fragment.requireActivity().overridePendingTransition(R.anim.slide_hold, R.anim.slide_out_bottom)
                        }
                    }
                } else {
                    val holder = this.listener as StartFragmentHolder?
                    if (holder != null) {
                        val fragment: StartFragment = holder.fragment
                        fragment.hideKeyboard()
                        val validator = fragment.viewModel.validator
                        val activity = fragment.requireActivity()
                        if (validator.f(activity, true)) {
                            val email: String = fragment.viewModel.mobile.value!!
                            val repository = fragment.viewModel.repository
                            // Same submit flow as in variant 0, but with different request,
                            // handler and observer arguments.
                            val data = repository.request(ApiRequestLambda(repository, 0, email, null, 3))
                            val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                            val handler = CodeResultHandler(11, fragment, email)
                            data.observe(viewLifecycleOwner, ObserverAdapter(handler, 21))
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Variant 1 pass, using the same mask scheme as executeForgotBindings(). The targets differ:
     * the enabled state goes to actionButton, and the link view gets a link movement listener
     * instead of a click listener.
     */
    override fun executeBindings() {
        when (layoutVariant) {
            0 -> {
                executeForgotBindings()
                return
            }

            else -> {
                val dirtyFlagsLoc: Long
                synchronized(this) {
                    dirtyFlagsLoc = this.mDirtyFlags
                    this.mDirtyFlags = 0L
                }
                val viewModelLoc = this.viewModel as MobileVerifyViewModel?
                val email: String?
                val inputConfig: InputValidator?
                val error: String?
                val submitEnabled: Boolean
                // For example, after setViewModel() the flags are 0x10. Every data mask matches,
                // all three LiveData are re-registered on the new model and the rule is added
                // again. Only the listener block, which needs 0x20, is skipped.
                if (dirtyFlagsLoc and 0x37L != 0L) {
                    if (dirtyFlagsLoc and 0x31L != 0L) {
                        val emailData = viewModelLoc?.mobile
                        this.updateLiveDataRegistration(0, emailData)
                        email = emailData?.value
                    } else {
                        email = null
                    }
                    inputConfig =
                        if (dirtyFlagsLoc and 0x30L != 0L && viewModelLoc != null) viewModelLoc.mobileRule else null
                    if (dirtyFlagsLoc and 0x32L != 0L) {
                        val errorData = viewModelLoc?.error
                        this.updateLiveDataRegistration(1, errorData)
                        error = errorData?.value
                    } else {
                        error = null
                    }
                    if (dirtyFlagsLoc and 0x34L != 0L) {
                        val enabledData = viewModelLoc?.submitEnabled
                        this.updateLiveDataRegistration(2, enabledData)
                        submitEnabled = ViewDataBinding.safeUnbox(enabledData?.value)
                    } else {
                        submitEnabled = false
                    }
                } else {
                    submitEnabled = false
                    error = null
                    email = null
                    inputConfig = null
                }
                if (dirtyFlagsLoc and 0x20L != 0L) {
                    this.submitButton.setOnClickListener(this.submitClickListener)
                    // In this variant init stores a ComponentHolder in navigationClickListener,
                    // and this cast depends on that.
                    this.linkView.setLinkMovementListener(this.navigationClickListener as ComponentHolder)
                    TextViewBindingAdapter.setTextWatcher(
                        this.passwordInput, null, null,
                        this.textWatcher,
                        this.mframeLayoutandroidButtonAndroidClickLi
                    )
                    (this.actionButton as MaterialButton).setOnClickListener(this.linkClickListener)
                }
                if (dirtyFlagsLoc and 0x32L != 0L) {
                    this.inputLayout.setErrorText(error)
                }
                if (dirtyFlagsLoc and 0x31L != 0L) {
                    TextViewBindingAdapter.setText(this.passwordInput, email)
                }
                if (dirtyFlagsLoc and 0x30L != 0L) {
                    inputConfig?.let { this.passwordInput.addValidationRule(it) }
                }
                // In this layout the enabled flag drives actionButton, the button that carries
                // submit click id 2.
                if (dirtyFlagsLoc and 0x34L != 0L) {
                    (this.actionButton as MaterialButton).isEnabled = submitEnabled
                }
                return
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        when (layoutVariant) {
            0 -> return hasPendingForgotBindings()

            else -> synchronized(this) {
                return this.mDirtyFlags != 0L
            }
        }
    }

    /**
     * This replaces the marks rather than ORing into them. Dropping pending marks loses nothing,
     * because 0x20 is in every mask of executeBindings() and the next pass rereads everything.
     */
    override fun invalidateAll() {
        when (layoutVariant) {
            0 -> {
                invalidateAllForgot()
                return
            }

            else -> {
                synchronized(this) {
                    this.mDirtyFlags = 32L
                }
                this.requestRebind()
                return
            }
        }
    }

    /**
     * Variant 1 uses the same index mapping as onForgotFieldChange(): 0 mobile to bit 1, 1 error
     * to bit 2, 2 enabled to bit 4. A true result tells the base class to schedule a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int): Boolean {
        when (layoutVariant) {
            0 -> return onForgotFieldChange(localFieldId, fieldId, obj)

            else -> {
                var changed: Boolean
                if (localFieldId != 0) {
                    changed = true
                    if (localFieldId != 1) {
                        if (localFieldId == 2) {
                            obj as MutableLiveData<*>?
                            if (fieldId == 0) {
                                synchronized(this) {
                                    this.mDirtyFlags = this.mDirtyFlags or 4L
                                    return changed
                                }
                            }
                        }
                        // Reached for index 2 with a fieldId other than 0 and for any unknown
                        // index, so nothing is marked.
                        changed = false
                    } else {
                        obj as MutableLiveData<*>?
                        changed = this.onChangeEmailError(fieldId)
                    }
                } else {
                    obj as MutableLiveData<*>?
                    changed = this.onChangeEmailText(fieldId)
                }
                return changed
            }
        }
    }
}
