/*
 * Binds a donation form to a DonorViewModel and a FragmentHolder. Five of the view model's
 * LiveData values fill the code field, the donee label, the self-input group, the error text and
 * the field error, and typing writes back into donateNoText. Each change sets a bit in dirtyFlags:
 * 1, 2, 4, 8 and 16 for the five LiveData registrations, 32 for the presenter, 64 for the view
 * model and 128 for invalidateAll. executeBindings reads and clears the bits under the lock and
 * updates only the views whose mask matches. Leaving the field, the editor action and the submit
 * button all look up a typed code remotely, and a submit writes the chosen code and name into the
 * cart's invoiceInfo before navigating up.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.databinding.InverseBindingListener
import app.holder.ClickHandler
import app.holder.ClickListener
import app.ui.click.ItemClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.repository.coroutines.RequestDispatchLambda
import app.dispatch2.DonorViewModel
import app.dispatch2.FragmentHolder
import app.entity.NamedEntity
import app.status.ResultStatus
import tw.com.cydatro.app.repositories.request.CartCheckLoveCodeRequest
import tw.com.cydatro.app.repositories.response.CartCheckLoveCodeResult
import androidx.navigation.fragment.NavHostFragment
import net.dornelor.library.core.view.spinner.AppSpinner
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.CartListModel
import app.ui.ext.setSpinnerSelectedListener
import app.ui.ext.setVisibleFromBoolean
import validation.InputValidator
import app.ui.ext.addValidationRule
import app.ui.ext.setErrorText
import app.ui.ext.setTextOrHide

/**
 * The parent receives slots 4, 3, 5, 1 and 2 as nameInput, nameLayout, labelView, spinner and
 * errorView; slot 0 is the root, and init takes slots 6 and 7.
 */
class InvoiceFormBinding2 private constructor(view: View, bindings: Array<Any?>) : ProfileFormBinding(
    null,
    view,
    bindings[4] as TextInputEditText,
    bindings[3] as TextInputLayout,
    bindings[5] as TextView,
    bindings[1] as AppSpinner,
    bindings[2] as TextView
), ClickHandler, ItemClickListener {

    /**
     * Inverse binding: each text change in nameInput is copied into the view model's donateNoText,
     * which then sets bit 2 through onFieldChange; nothing is written while mViewModel is null.
     */
    val textWatcher = InverseBindingListener { mViewModel?.donateNoText?.value = TextViewBindingAdapter.getTextString(nameInput) }
    /**
     * Starts with every bit set; invalidateAll in init replaces this with 128 before the first
     * bind.
     */
    var dirtyFlags: Long = -1
    val invoiceGroup: Group
    val submitButton: MaterialButton
    val submitClickListener: ClickListener
    val spinnerListener: ItemClickListener
    val focusListener: View.OnFocusChangeListener

    /**
     * mapBindings fills ten slots from the layout; VIEW_IDS puts the hint and value views at 8 and
     * 9, and this class does not read them.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEW_IDS))

    init {
        nameInput.tag = null
        nameLayout.tag = null
        labelView.tag = null
        (bindings[0] as RelativeLayout).tag = null
        invoiceGroup = bindings[6] as Group
        invoiceGroup.tag = null
        submitButton = bindings[7] as MaterialButton
        submitButton.tag = null
        spinner.tag = null
        errorView.tag = null
        setRootTag(view)
        // Source id 3 is also the id the editor action passes to onClick, and onClick ignores the
        // id, so both paths behave the same.
        submitClickListener = ClickListener(this, 3)
        spinnerListener = this
        // A lookup runs only when the field loses focus, and it has no follow-up action, so
        // leaving the field checks the code but does not submit.
        focusListener = View.OnFocusChangeListener { v, hasFocus -> if (!hasFocus) checkLoveCode(v) }
        invalidateAll()
    }

    companion object {
        // Maps view ids to their index in the bindings array.
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.hint, 8)
            VIEW_IDS.put(R.id.value, 9)
        }
    }

    /**
     * Bit 8 belongs to registration 3, the invoiceNoText LiveData bound to errorView. Like the
     * three helpers below, this one reacts only to fieldId 0 and returns false for any other id,
     * so no rebind is queued.
     */
    fun onChangeModelHint(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        return true
    }

    fun onChangeModelSubtitle(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        return true
    }

    fun onChangeModelTitle(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        return true
    }

    fun onChangeModelSelected(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        return true
    }

    /**
     * Routes a LiveData change by the registration index that executeBindings uses: 0 invoiceLabel
     * to bit 1, 1 donateNoText to bit 2, 2 selectedId to bit 4, 3 invoiceNoText to bit 8 and 4
     * remoteNoText to bit 16. For example, a new donateNoText value arrives as (1, _, 0) and sets
     * bit 2, so the next executeBindings rewrites only nameInput's text.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            if (fieldId == 0) {
                                synchronized(this) {
                                    dirtyFlags = dirtyFlags or 0x10
                                    return true
                                }
                            }
                        }
                        return false
                    }
                    return onChangeModelHint(fieldId)
                }
                return onChangeModelSelected(fieldId)
            }
            return onChangeModelSubtitle(fieldId)
        }
        return onChangeModelTitle(fieldId)
    }

    /**
     * True while any bit is set, including bits 32 and 64 from setVariable.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only this method sets 128, and every mask in executeBindings includes it, so a full
            // invalidation rebinds all views and also attaches the listeners, which happens only
            // under this bit.
            dirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * Variable id 1 takes the presenter and id 4 the view model; any other id returns false so the
     * caller knows it was not consumed, and a wrong type for either id fails at the cast.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setPresenter(obj as FragmentHolder?)
        } else if (4 == variableId) {
            setDonationModel(obj as DonorViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    private fun setPresenter(presenter: FragmentHolder?) {
        this.mPresenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20
        }
        // Bit 32 is in none of the masks in executeBindings, so a new presenter only changes what
        // the listeners see when they fire.
        notifyPropertyChanged(1)
        requestRebind()
    }

    fun setDonationModel(viewModel: DonorViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 64 is in every data mask, so a new view model re-registers all five LiveData
            // fields and reads them again.
            dirtyFlags = dirtyFlags or 0x40
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * sourceId is not read, so the button (id 3) and the editor action both land here; without a
     * presenter nothing happens.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val holder = mPresenter
        if (holder != null) {
            val fragment = holder.fragment
            val cartLazy = fragment.cartLazy
            fragment.hideKeyboard()
            val model = fragment.getViewModel()
            // A typed code is looked up first; once the server knows it, the form is sent again.
            if (model.selectedId.value == -1 && !model.donateNoText.value.isNullOrEmpty() && model.remoteRule.state != InputValidator.STATUS_COMPLETED) {
                // While a lookup is in flight the click is dropped instead of starting a second
                // lookup. Otherwise the lookup reruns this method on success, when the state is
                // COMPLETED and the guard passes; on ERROR no rerun comes.
                if (model.remoteRule.state != InputValidator.STATUS_CHECKING) checkLoveCode(nameInput) { onClick(sourceId, view) }
                return
            }
            val choiceGroup = fragment.getViewModel().choiceGroup
            val activity = fragment.requireActivity()
            // The invoice is written only when choiceGroup.f(activity, true) returns true;
            // otherwise the form stays open.
            if (choiceGroup.f(activity, true)) {
                val selectedId = fragment.getViewModel().selectedId.value
                var invoiceDonateName = ""
                val invoiceDonateNo: String
                // A picked donor (selectedId not -1) supplies both the code and the name, each
                // falling back to an empty string; a typed code uses donateNoText and invoiceLabel
                // instead.
                if (selectedId != -1) {
                    val donor: CartListModel.Donor? = fragment.getViewModel().selectedDonor.value
                    invoiceDonateNo = donor?.loveCode ?: ""
                    val selectedDonor: CartListModel.Donor? = fragment.getViewModel().selectedDonor.value
                    val name = selectedDonor?.name
                    if (name != null) {
                        invoiceDonateName = name
                    }
                } else {
                    invoiceDonateNo = fragment.getViewModel().donateNoText.value ?: ""
                    val name = fragment.getViewModel().invoiceLabel.value
                    if (name != null) {
                        invoiceDonateName = name
                    }
                }

                (cartLazy.value as app.cart.CartViewModel).cartList.invoiceInfo.type = 3
                (cartLazy.value as app.cart.CartViewModel).cartList.invoiceInfo.donateNo = invoiceDonateNo
                (cartLazy.value as app.cart.CartViewModel).cartList.invoiceInfo.donateName = invoiceDonateName

                // Navigation runs after all three invoiceInfo fields are set, so the previous
                // screen sees type 3 together with its code and name.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }

    }

    /**
     * Leaving the donation-code field, 送出 or the keyboard's action looks the code up: the donee's
     * name becomes the label and [then] runs, and an unknown code marks the field invalid. Nothing
     * is asked while the field is empty.
     */
    private fun checkLoveCode(view: View, then: (() -> Unit)? = null) {
        // Both are required: the presenter's fragment provides the lifecycle owner for the
        // observer, and the view model holds the code and the rule state.
        val holder = mPresenter ?: return
        val model = mViewModel ?: return
        val code = model.donateNoText.value
        if (code.isNullOrEmpty()) return
        val context = view.context
        // Setting CHECKING before the request is what makes onClick drop repeated submits while a
        // reply is pending.
        model.applyRemoteRequired(context, InputValidator.STATUS_CHECKING, "")
        val repository = model.repository
        repository.request(RequestDispatchLambda(7, repository, CartCheckLoveCodeRequest(code)))
            .observe(holder.fragment.viewLifecycleOwner) { result ->
                when (result.status) {
                    // On success the returned name goes into the rule and then runs; any status
                    // other than SUCCESS and ERROR changes nothing and leaves the rule in
                    // CHECKING.
                    ResultStatus.SUCCESS -> { model.applyRemoteRequired(context, InputValidator.STATUS_COMPLETED, (result.data as CartCheckLoveCodeResult).name); then?.invoke() }
                    ResultStatus.ERROR -> model.applyRemoteRequired(context, InputValidator.STATUS_ERROR, "")
                    else -> {}
                }
            }
    }

    /**
     * A spinner pick goes to the view model with true as the last argument; the position i is not
     * used, and nothing happens before a view model is set.
     */
    override fun onItemClick(entity: NamedEntity, i: Long, view: View) {
        val model = mViewModel
        if (model != null) {
            model.selectDonor(entity, view, true)
        }
    }

    /**
     * dirtyFlags is read and cleared under the lock, so a change that arrives during the bind
     * queues a new pass instead of being lost.
     */
    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val model = mViewModel

        val label: String?
        val donateNo: String?
        val selfInput: Boolean
        val invoiceNo: String?
        val remoteNo: String?
        val validator: InputValidator?
        if ((flags and 223) != 0L) {
            if ((flags and 193) != 0L) {
                val labelLive = model?.invoiceLabel
                updateLiveDataRegistration(0, labelLive)
                label = labelLive?.value
            } else {
                label = null
            }
            if ((flags and 194) != 0L) {
                val donateNoLive = model?.donateNoText
                updateLiveDataRegistration(1, donateNoLive)
                donateNo = donateNoLive?.value
            } else {
                donateNo = null
            }
            if ((flags and 196) != 0L) {
                val selectedLive = model?.selectedId
                updateLiveDataRegistration(2, selectedLive)
                // safeUnbox turns a null selectedId into 0, so the self-input group shows only for
                // an explicit -1.
                selfInput = ViewDataBinding.safeUnbox(selectedLive?.value) == -1
            } else {
                selfInput = false
            }
            if ((flags and 200) != 0L) {
                val invoiceNoLive = model?.invoiceNoText
                updateLiveDataRegistration(3, invoiceNoLive)
                invoiceNo = invoiceNoLive?.value
            } else {
                invoiceNo = null
            }
            if ((flags and 208) != 0L) {
                val remoteNoLive = model?.remoteNoText
                updateLiveDataRegistration(4, remoteNoLive)
                remoteNo = remoteNoLive?.value
            } else {
                remoteNo = null
            }
            // The rule is attached only for a new view model or a full rebind, not for each
            // LiveData change.
            validator = if ((flags and 192) != 0L && model != null) model.remoteRule else null
        } else {
            validator = null
            donateNo = null
            label = null
            invoiceNo = null
            remoteNo = null
            selfInput = false
        }
        if ((flags and 194) != 0L) {
            TextViewBindingAdapter.setText(nameInput, donateNo)
        }
        if ((flags and 192) != 0L) {
            validator?.let { nameInput.addValidationRule(it) }
        }
        if ((flags and 128) != 0L) {
            nameInput.setOnFocusChangeListener(focusListener)
            // The editor action always returns true, which consumes every action id, and submits
            // the same way the button does.
            nameInput.setOnEditorActionListener { v, _, _ -> onClick(3, v); true }
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, textWatcher)
            submitButton.setOnClickListener(submitClickListener)
            spinner.setSpinnerSelectedListener(spinnerListener)
        }
        if ((flags and 208) != 0L) {
            // remoteNoText (bit 16) drives the TextInputLayout error, while invoiceNoText (bit 8)
            // goes to errorView below.
            nameLayout.setErrorText(remoteNo)
        }
        if ((flags and 193) != 0L) {
            labelView.setTextOrHide(label)
        }
        if ((flags and 196) != 0L) {
            invoiceGroup.setVisibleFromBoolean(selfInput)
        }
        if ((flags and 200) != 0L) {
            errorView.setTextOrHide(invoiceNo)
        }

    }
}
