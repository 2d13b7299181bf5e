/*
 * Binds the coupon-code entry screen: the text field is kept in two-way sync with a view-model
 * LiveData, the input layout shows the view model's message, and the submit button's enabled state
 * follows a Boolean LiveData. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Toolbar, submit, link and text-change events come back
 * through the handler interfaces and act on the fragment held by the CouponCodeHolder set as
 * model, so they do nothing until that variable is set.
 */
package app.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.ViewDataBinding
import app.holder.ComponentHolder
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.LinkCallback
import app.holder.TextChangeHandler
import app.coupon2.CouponCodeLambda
import app.coupon2.CouponCodeHolder
import app.coupon2.CouponCodeViewModel
import app.util.AndroidUtils
import androidx.databinding.InverseBindingListener
import androidx.navigation.fragment.NavHostFragment
import aboutdevice.ObserverDelegate
import app.api.calls.HashMapSaveLambda
import app.address.ResultCallback
import tw.com.cydatro.app.R
import validation.InputValidator
import app.ui.ext.setLinkMovementListener
import app.ui.ext.setErrorText
import app.ui.ext.addValidationRule
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

/**
 * 購物車->優惠碼
 */
class CouponCodeBinding private constructor(view: View, os: Array<Any?>) : ToolbarBaseBinding(
    null, view, os[3] as TextInputEditText, os[5] as TextView, os[2] as TextInputLayout,
    os[1] as MaterialToolbar
), LinkCallback, TextChangeHandler, ClickHandler {

    /**
     * Inverse half of the two-way text binding: on each edit it copies the field's current text
     * into the view model's error LiveData. If no view model is set, the safe call makes it do
     * nothing.
     */
    val mCallback: InverseBindingListener = InverseBindingListener {
        (labelView as CouponCodeViewModel?)?.error?.value = TextViewBindingAdapter.getTextString(anchorView as TextInputEditText)
    }
    /**
     * Dirty bits: 1 = loading changed, 2 = error changed, 4 = submitResult changed, 8 = model set,
     * 16 = view model set, 32 = full rebind. Starting at -1 sets every bit, so the first
     * executeBindings runs all branches and attaches the listeners.
     */
    var mDirtyFlags: Long = -1L
    val mSubmitButton: MaterialButton
    val mClickListener0: ComponentHolder
    val mClickListener1: ComponentHolder
    val mClickListener2: ClickListener
    val mClickListener3: ClickListener

    /**
     * mapBindings collects 7 views. sViewsWithIds places the toolbarId view at index 6, and the
     * private constructor reads the rest as 0 root, 1 toolbar, 2 input layout, 3 edit text, 4
     * submit button and 5 link text.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    init {
        (anchorView as TextInputEditText).setTag(null)
        textView.setTag(null)
        (actionView as TextInputLayout).setTag(null)
        (os[0] as CoordinatorLayout).setTag(null)
        mSubmitButton = os[4] as MaterialButton
        (mSubmitButton).setTag(null)
        (toolbar as MaterialToolbar).setTag(null)
        setRootTag(view)
        // onClick handles sourceId 1 as navigate up and 3 as submit, matching the ids given to the
        // toolbar and submit listeners here. mClickListener0 is attached as the link listener and
        // mClickListener1 as the after-text-changed handler once executeBindings runs.
        mClickListener0 = ComponentHolder(this, 4)
        mClickListener1 = ComponentHolder(2, this)
        mClickListener2 = ClickListener(this, 3)
        mClickListener3 = ClickListener(this, 1)
        // The flags are already -1 here, so this schedules a first full pass without calling
        // invalidateAll.
        requestRebind()
    }

    companion object {
        /**
         * Only the toolbarId view needs an explicit index; it takes the last of the seven slots
         * mapBindings fills.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbarId, 6)
        }
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings, including right after
     * construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this@CouponCodeBinding) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this@CouponCodeBinding) {
            // Replaces the flags rather than ORing them, leaving only bit 32. Every mask in
            // executeBindings includes 32, so all views and listeners are rebound.
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Slot numbers are those passed to updateLiveDataRegistration in executeBindings: 0 = loading,
     * 1 = error, 2 = submitResult. Returning true makes the framework schedule a rebind; an
     * unknown slot or field id returns false and is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTextFlag(fieldId)
            }
            1 -> {
                return onChangeStatusFlag(fieldId)
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this@CouponCodeBinding) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Handles slot 1, the error LiveData. Only field id 0 marks bit 2, which makes executeBindings
     * re-read the text and set it on the field.
     */
    fun onChangeStatusFlag(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this@CouponCodeBinding) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles slot 0, the loading LiveData. Only field id 0 marks bit 1, which refreshes the
     * submit button's enabled state.
     */
    fun onChangeTextFlag(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this@CouponCodeBinding) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Variable 1 stores the CouponCodeHolder in model. Its bit 8 is outside every mask in
     * executeBindings, so it changes no view and is read only when a listener fires. Variable 4
     * goes to setViewModel, and any other id returns false so the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            1 -> {
                model = variableValue as CouponCodeHolder?
                synchronized(this@CouponCodeBinding) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                notifyPropertyChanged(1)
                requestRebind()
            }
            4 -> {
                setViewModel(variableValue as CouponCodeViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stores the view model in labelView and sets bit 16, which every mask in executeBindings
     * includes. All LiveData registrations therefore move to the new model and the validator is
     * attached again. Passing null drops the registrations, sets null text and disables the
     * button.
     */
    fun setViewModel(ViewModel: CouponCodeViewModel?) {
        this@CouponCodeBinding.labelView = ViewModel
        synchronized(this@CouponCodeBinding) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // In this view model error holds the typed code and submitResult the error message (the
        // InputValidator's inputValue and errorMessage); loading enables the submit button.
        val viewModel = this@CouponCodeBinding.labelView as CouponCodeViewModel?
        var viewModelStatusGet = false
        var textViewModelText: String? = null
        var viewModelErrorGet: String? = null
        var viewModelHGet: InputValidator? = null

        // 55 = 32|16|4|2|1, the union of all masks below. Example: only submitResult changed, so
        // dirtyFlags = 4. The 48, 49 and 50 tests fail, viewModelHGet stays null, and only the 52
        // test reads submitResult and later calls setErrorText.
        if ((dirtyFlags and 55L) != 0L) {
            // The validator is read only on a full rebind or a new view model (32|16). Other
            // passes leave it null, so the addValidationRule step adds nothing.
            viewModelHGet = if ((dirtyFlags and 48L) != 0L && viewModel != null) viewModel.requiredValidate else null
            if ((dirtyFlags and 49L) != 0L) {
                val submitEnabled = viewModel?.loading
                // Registering in slot 0 routes later changes of this LiveData to onFieldChange
                // with localFieldId 0. Passing null drops any earlier registration in that slot.
                updateLiveDataRegistration(0, submitEnabled)
                // safeUnbox turns a null LiveData or a null value into false, so the button stays
                // disabled until loading holds true.
                viewModelStatusGet = safeUnbox(submitEnabled?.value)
            }
            if ((dirtyFlags and 50L) != 0L) {
                val code = viewModel?.error
                updateLiveDataRegistration(1, code)
                textViewModelText = code?.value
            }
            if ((dirtyFlags and 52L) != 0L) {
                val errorMessage = viewModel?.submitResult
                updateLiveDataRegistration(2, errorMessage)
                viewModelErrorGet = errorMessage?.value
            }
        }
        if ((dirtyFlags and 50L) != 0L) {
            // TextViewBindingAdapter.setText does nothing when the field already shows the same
            // text. The value mCallback just stored therefore does not re-trigger an edit.
            TextViewBindingAdapter.setText(this.anchorView as TextInputEditText, textViewModelText)
        }
        if ((dirtyFlags and 48L) != 0L) {
            viewModelHGet?.let { (this.anchorView as TextInputEditText).addValidationRule(it) }
        }
        // Listeners are attached only on a full rebind (bit 32), which both the initial -1 flags
        // and invalidateAll include.
        if ((dirtyFlags and 32L) != 0L) {
            // No before-change or on-change watchers are used. mClickListener1 runs after each
            // edit, and mCallback pushes the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.anchorView as TextInputEditText, null, null,
                    this.mClickListener1, mCallback)
            this.textView.setLinkMovementListener(this.mClickListener0)
            this.mSubmitButton.setOnClickListener(this.mClickListener2)
            (this.toolbar as MaterialToolbar).setNavigationOnClickListener(this.mClickListener3)
        }
        if ((dirtyFlags and 52L) != 0L) {
            (this.actionView as TextInputLayout).setErrorText(viewModelErrorGet)
        }
        if ((dirtyFlags and 49L) != 0L) {
            // Example: loading.value = true sets bit 1 via slot 0, dirtyFlags & 49 is non-zero,
            // and the button becomes enabled.
            this.mSubmitButton.setEnabled(viewModelStatusGet)
        }
    }

    /**
     * The edited text itself is not used. When a model is set and its fragment has a context, this
     * posts CouponCodeLambda(fragment, 1) to the main thread with a 1 ms delay.
     */
    override fun onTextChanged(sourceId: Int, s: Editable?) {
        val model = this.model as CouponCodeHolder?
        if (model != null) {
            val fragment = model.fragment
            val context = fragment.context
            if (context != null) {
                AndroidUtils.runOnMainDelayed(context, 1L, CouponCodeLambda(fragment, 1)::invoke)
            }
        }
    }

    /**
     * Returns true whenever a model is set, even for an empty url, which is then not routed. With
     * no model it returns false.
     */
    override fun onLinkClick(sourceId: Int, url: String): Boolean {
        val model = this.model as CouponCodeHolder?
        if (model != null) {
            if (url.isNotEmpty()) {
                DeepLinkRouter.open(url, null, false, 0, EventBus.getDefault())
            }
            return true
        }
        return false
    }

    override fun onClick(sourceId: Int, callbackArg_0: View?) {

        when (sourceId) {
            // sourceId 1 comes from the toolbar navigation listener and 3 from the submit button;
            // any other id does nothing.
            1 -> {
                val model = this.model as CouponCodeHolder?
                if (model != null) {
                    NavHostFragment.findNavController(model.fragment).navigateUp()
                }
            }
            3 -> {
                val model = this.model as CouponCodeHolder?
                if (model != null) {
                    val fragment = model.fragment
                    // The keyboard is hidden before the executeRequest.f gate, so it closes even when
                    // the request is refused.
                    fragment.hideKeyboard()
                    val delegates = fragment.viewModel.executeRequest
                    val activity = fragment.requireActivity()
                    // executeRequest.f decides whether the request may go out. When it returns
                    // false, nothing is sent.
                    if (delegates.f(activity, true)) {
                        val cartListModel = fragment.cartLazy.value.cartList
                        val map = HashMap<String, Any?>()
                        map["type"] = fragment.viewModel.loadState
                        // The code is read from the error LiveData, which holds the typed text.
                        // The !! operator throws NullPointerException if that value is null.
                        val code = fragment.viewModel.error.value!!
                        map["code"] = code
                        val repository = fragment.viewModel.repository
                        val data = repository.request(HashMapSaveLambda(repository, map))
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        val callback = ResultCallback(17, fragment, cartListModel)
                        // The map carries "type" from loadState plus "code". The result is
                        // observed with the fragment's viewLifecycleOwner, so delivery to the
                        // ResultCallback is tied to the lifecycle of the fragment's view.
                        data.observe(viewLifecycleOwner, ObserverDelegate(callback, 28))
                    }
                }
            }
        }

    }
}
