/*
 * Holds the donor choice and its text fields, and keeps a validator group that follows that
 * choice. selectDonor records the id and donor, clears and refills the group, and sets
 * selectedText. applyRemoteRequired later feeds a state and a label into the remote rule.
 */
package app.dispatch2

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.calls.CartRepository2
import app.entity.NamedEntity
import validation.InputValidator
import app.viewmodel4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.CartListModel
import validation.ValidatorGroup

@HiltViewModel
// Signature: Lapp/viewmodel4/BaseViewModel;
class DonorViewModel @Inject constructor(val repository: CartRepository2) : BaseViewModel() {

    val selectedId = MutableLiveData(0)
    val selectedDonor = MutableLiveData<CartListModel.Donor?>(null)
    val choiceGroup = ValidatorGroup(16, 0.toByte())
    val selectedText = MutableLiveData<String>()
    val invoiceNoText = MutableLiveData<String>()
    val donateNoText = MutableLiveData<String>()
    val invoiceLabel = MutableLiveData<String?>()
    val remoteNoText = MutableLiveData<String>()

    /**
     * Both rules are put into choiceGroup's SparseArray, keyed by their prompt string ids, when
     * the view model is built. selectDonor clears that array and passes the rules to choiceGroup.a
     * again for each new choice.
     */
    val requiredRule: InputValidator = InputValidator(
        "required",
        R.string.prompt_text_field_required,
        -1,
        invoiceNoText,
        selectedText
    ).also { (choiceGroup.s as SparseArray<Any>).put(R.string.prompt_text_field_required, it) }
    val remoteRule: InputValidator = InputValidator(
        "required;remote",
        R.string.prompt_text_field_required_is_remote,
        0,
        remoteNoText,
        donateNoText
    ).also { (choiceGroup.s as SparseArray<Any>).put(R.string.prompt_text_field_required_is_remote, it) }

    fun selectDonor(donor: NamedEntity?, view: View, checked: Boolean) {
        val id = donor?.id ?: 0
        selectedId.value = id
        selectedDonor.value = donor as CartListModel.Donor?
        (choiceGroup.s as SparseArray<*>).clear()
        val required = requiredRule
        var passed: String? = null
        // Id -1, the donor built for an unmatched donate number, uses both rules and sets
        // selectedText to "-1". Id 0 gives an empty text, and any other id gives its decimal
        // string (5 gives "5"); both of these use only the required rule.
        if (id == -1) {
            choiceGroup.a(required)
            choiceGroup.a(remoteRule)
            passed = "-1"
        } else {
            passed = if (id == 0) "" else id.toString()
            choiceGroup.a(required)
        }
        selectedText.value = passed
        // Validation runs only when checked is true, and it checks the text that was just stored.
        if (checked) {
            val context: Context = view.context
            required.validateInput(context, passed)
        }
    }

    fun applyRemoteRequired(context: Context, state: Int, label: String) {
        invoiceLabel.value = label
        val rule = remoteRule
        rule.state = state
        rule.updateStatus(context, true)
    }
}
