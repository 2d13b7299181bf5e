/*
 * Binds a coupon-code form to a view model. The voucher LiveData drives the text field in both
 * directions, voucherErrors drives the input layout's error, isSubmitEnabled drives the submit
 * button, and codeState is added as a validation rule. setVariable, setUiState and the LiveData
 * callbacks in onFieldChange only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Clicks, link taps and text changes come back with a source id to onClick, onLinkClick and
 * onTextChanged, which act only once a CouponCodeHolder model is set.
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
import androidx.databinding.ViewDataBinding
import app.ui.ext.setLinkMovementListener
import app.ui.ext.setErrorText
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.TextChangeHandler
import app.holder.LinkCallback
import app.repository.coroutines.RequestDispatchLambda
import app.coupon.CouponCodeActions
import app.coupon.CouponCodeHolder
import app.coupon.CouponCodeResultHandler
import app.coupon.CouponCodeViewModel
import org.greenrobot.eventbus.EventBus
import app.ui.ext.addValidationRule
import androidx.databinding.InverseBindingListener
import app.db.ObserverAdapter
import app.util.AndroidUtils
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.request.CouponCodeApplyRequest
import androidx.databinding.adapters.TextViewBindingAdapter
import app.navigation.DeepLinkRouter

/**
 * The base class receives the edit text (slot 3), text view (5), input layout (2) and toolbar (1)
 * from os; init keeps the root CoordinatorLayout (slot 0) and the submit button (slot 4).
 */
class CouponCodeBinding2 private constructor(view: View, os: Array<Any?>) : ToolbarBaseBinding(
    null,
    view,
    os[3] as TextInputEditText,
    os[5] as TextView,
    os[2] as TextInputLayout,
    os[1] as MaterialToolbar
),
    LinkCallback, TextChangeHandler, ClickHandler {

    /**
     * mapBindings fills a 7-slot array, taking slot 6 from the id table below and the other slots
     * from the views' binding tags.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    companion object {
        // Maps a view id to its slot in os, for a view that is found by id rather than by binding
        // tag.
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.form_fields, 6)
        }
    }

    /**
     * This forwards text changes to onTextChanged. It is attached with the editor action
     * listener on a full rebind.
     */
    val textChangedListener: InverseBindingListener = InverseBindingListener {
        (labelView as CouponCodeViewModel?)?.voucher?.value = TextViewBindingAdapter.getTextString(anchorView as TextInputEditText)
    }

    // bits: 1 isSubmitEnabled, 2 voucher, 4 voucherErrors, 8 handler set, 0x10 uiState set, 0x20 full rebind
    var mDirtyFlags: Long = -1

    /**
     * Taken from slot 4 in init; executeBindings attaches submitClickListener to it and sets
     * isEnabled from isSubmitEnabled.
     */
    val submitButton: MaterialButton

    /**
     * Created in init with this binding as its callback and attached to textView through
     * setLinkMovementListener on a full rebind.
     */
    val focusChangeListener: ComponentHolder

    /**
     * Passed as the after-text-changed listener of setTextWatcher on a full rebind, next to
     * textChangedListener as the inverse listener.
     */
    val editorActionListener: ComponentHolder

    /**
     * Created with id 3, which onClick routes to the validate-and-apply path.
     */
    val submitClickListener: ClickListener

    /**
     * Created with id 1, which onClick routes to navigateUp.
     */
    val navigationClickListener: ClickListener

    init {
        (anchorView as TextInputEditText).tag = null
        textView.tag = null
        (actionView as TextInputLayout).tag = null
        (os[0] as CoordinatorLayout).tag = null
        submitButton = os[4] as MaterialButton
        submitButton.tag = null
        (toolbar as MaterialToolbar).tag = null
        setRootTag(view)
        focusChangeListener = ComponentHolder(this, 4)
        editorActionListener = ComponentHolder(2, this)
        submitClickListener = ClickListener(this, 3)
        navigationClickListener = ClickListener(this, 1)
        // Replaces the initial -1 with only 0x20, so the first pass reads all three LiveData
        // values and binds every listener.
        invalidateAll()
    }

    /**
     * Discards any pending bits and leaves only 0x20; 0x20 lies inside every read mask (0x31,
     * 0x32, 0x34) and the listener mask, so the next pass redoes everything.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 32 }
        requestRebind()
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings call that
     * clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Id 1 stores the model and sets bit 8, which no mask in executeBindings tests, so the model
     * only matters when a callback reads it; id 4 goes through setUiState, and any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            model = variable as CouponCodeHolder?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (4 == variableId) {
            setUiState(variable as CouponCodeViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 0x10 hits every read mask, so a new view model re-registers all three LiveData slots and
     * reapplies codeState; with null, the slots are registered with null and the views get false,
     * null and null.
     */
    fun setUiState(uiState: CouponCodeViewModel?) {
        this.labelView = uiState
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Returning true marks the binding dirty. Example: the voucher LiveData changes, local field 1
     * sets bit 2, and the next pass runs only the 0x32 branches and rewrites the text.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local fields match the updateLiveDataRegistration() slots in executeBindings(): 0 (isSubmitEnabled) sets bit 1, 1 (voucher)
            // sets bit 2, 2 (voucherErrors) sets bit 4.
            0 -> return onFieldChangeUiStateIsSubmitEnabled(fieldId)
            1 -> return onFieldChangeUiStateIsFocused(fieldId)
            2 -> return onFieldChangeUiStateVoucher(fieldId)
        }
        return false
    }

    /**
     * fieldId 0 is the value change a LiveData reports; any other id leaves the flags untouched.
     */
    fun onFieldChangeUiStateIsSubmitEnabled(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this@CouponCodeBinding2) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
        }
        return false
    }

    fun onFieldChangeUiStateIsFocused(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this@CouponCodeBinding2) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }
        }
        return false
    }

    private fun onFieldChangeUiStateVoucher(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this@CouponCodeBinding2) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }
        }
        return false
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val uiState = labelView as CouponCodeViewModel?
        var uiStateIsSubmitEnabled = false
        var uiStateVoucher: String? = null
        var voucherErrors: String? = null
        // codeState is read without an updateLiveDataRegistration() slot, so only a new uiState or a full rebind (0x30)
        // reapplies it.
        val uiStateIsFocused =
            if (dirtyFlags and 0x37L != 0L && dirtyFlags and 0x30L != 0L && uiState != null) uiState.codeState else null
        // 0x37 covers every bit that needs a LiveData read. Each inner mask pairs one field bit
        // with 0x30, so a new uiState or a full rebind reads all three values, while a single
        // LiveData change reads only its own.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) { // read uiState.isSubmitEnabled
                val null_or_ = uiState?.isSubmitEnabled
                // safeUnbox turns a null value or a missing LiveData into false, so the button is
                // disabled until isSubmitEnabled holds true.
                updateLiveDataRegistration(0, null_or_)
                uiStateIsSubmitEnabled = ViewDataBinding.safeUnbox(null_or_?.value)
            }
            if (dirtyFlags and 0x32L != 0L) { // read uiState.voucher
                val null_or_ = uiState?.voucher
                // Slot 1 must match case 1 in onFieldChange, which sets the 0x2 bit tested here.
                updateLiveDataRegistration(1, null_or_)
                uiStateVoucher = null_or_?.value
            }
            if (dirtyFlags and 0x34L != 0L) { // read uiState.voucherErrors
                val null_or_ = uiState?.voucherErrors
                updateLiveDataRegistration(2, null_or_)
                voucherErrors = null_or_?.value
            }
        }
        if (dirtyFlags and 0x32L != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value that textChangedListener echoes back into voucher does not rewrite the field
            // in a loop.
            TextViewBindingAdapter.setText(anchorView as TextInputEditText, uiStateVoucher)
        }
        if (dirtyFlags and 0x30L != 0L) {
            // A null codeState, or a null uiState, adds no rule.
            uiStateIsFocused?.let { (anchorView as TextInputEditText).addValidationRule(it) }
        }
        if (dirtyFlags and 0x20L != 0L) {
            // listeners are bound only on a full rebind
            TextViewBindingAdapter.setTextWatcher(anchorView as TextInputEditText, null, null,
                editorActionListener,
                textChangedListener)

            textView.setLinkMovementListener(focusChangeListener)

            submitButton.setOnClickListener(submitClickListener)
            (toolbar as MaterialToolbar).setNavigationOnClickListener(navigationClickListener)
        }
        if (dirtyFlags and 0x34L != 0L) {
            (actionView as TextInputLayout).setErrorText(voucherErrors)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // Uses the same 0x31 mask as the read, so the enabled state always matches the value
            // just unboxed.
            submitButton.isEnabled = uiStateIsSubmitEnabled
        }
    }

    /**
     * Returns true whenever a model is set, even for an empty url, which then opens nothing;
     * returns false without a model. Example: url "" with a model set opens nothing and returns
     * true.
     */
    override fun onLinkClick(kind: Int, url: String): Boolean {
        if ((model as CouponCodeHolder?) != null) {
            if (url.length != 0) {
                DeepLinkRouter.open(url, null, false, 0, EventBus.getDefault())
            }
            return true
        }
        return false
    }

    /**
     * Ignores sourceId and text. With a model whose fragment still has a context, it hands
     * CouponCodeActions(fragment, 0) to AndroidUtils.runOnMainDelayed with a delay argument of 1;
     * a fragment with no context skips this.
     */
    override fun onTextChanged(sourceId: Int, text: Editable?) {
        (model as CouponCodeHolder?)?.also {
            val fragment = it.fragment
            fragment.context?.let { context ->
                AndroidUtils.runOnMainDelayed(context, 1L, CouponCodeActions(fragment, 0))
            }
        }
    }

    /**
     * Source 1 navigates up from the model's fragment, and source 3 validates and applies the
     * coupon; any other id, or a missing model, does nothing.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                (model as CouponCodeHolder?)?.also {
                    androidx.navigation.fragment.NavHostFragment.findNavController(it.fragment).navigateUp() }
                return
            }
            3 -> {
                (model as CouponCodeHolder?)?.also {
                    val f = it.fragment
                    f.hideKeyboard()
                    val validator = f.couponViewModel.validator
                    // If the validator returns false, no request is sent; the keyboard has already
                    // been hidden.
                    if (validator.f(f.requireActivity(), true)) {
                        // Relies on voucher holding a value once validation passes, because a null
                        // value throws here.
                        val voucher = f.couponViewModel.voucher.value!!
                        val repository = f.couponViewModel.repository
                        val request = CouponCodeApplyRequest(voucher)
                        val data = repository.request(RequestDispatchLambda(10, repository, request))
                        val owner = f.viewLifecycleOwner
                        val resultHandler = CouponCodeResultHandler(f, 0)
                        // Observing with viewLifecycleOwner stops result delivery once the
                        // fragment's view is destroyed.
                        data.observe(owner) { resultHandler(it) }
                        return
                    }
                }
                return
            }
        }
    }
}
