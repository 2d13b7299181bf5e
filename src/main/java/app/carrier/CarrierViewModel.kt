/*
 * Keeps the carrier form state: the selected type, the mobile and nature numbers, and per-type
 * flags raised when an entry differs from the cart's default carrier. Both InputValidator fields
 * are put into selector's SparseArray at construction. applyCarrier clears that array, then passes
 * selector.a only the field for type 2 or 3. updateErrors recomputes the flags and is shared by
 * applyCarrier and text edits.
 */
package app.carrier

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.api.calls.CarrierRepository
import app.api.calls.CartRepository2
import app.viewmodel4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import validation.InputValidator
import validation.ValidatorGroup

@HiltViewModel
class CarrierViewModel @Inject constructor(
    repository: CartRepository2,
    val carrierRepository: CarrierRepository
) : BaseViewModel() {
    val selector = ValidatorGroup(16, 0.toByte())

    val carrierType = MutableLiveData(1)
    val mobileCarrierNo = MutableLiveData("")
    val natureCarrierNo = MutableLiveData("")
    val requiredFlag = MutableLiveData(false)
    val errorState = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    val errorTypeOne = MutableLiveData(false)
    val errorMobile = MutableLiveData(false)
    val errorNature = MutableLiveData(false)

    val mobileInput = MutableLiveData<String>()
    val natureInput = MutableLiveData<String>()

    val mobileField = InputValidator(
        "required;mobile_carrier",
        2131951681,
        -1,
        mobileInput,
        mobileCarrierNo
    ).also { (selector.s as SparseArray<Any?>).put(2131951681, it) }

    val natureField = InputValidator(
        "required;nature_carrier",
        2131951682,
        -1,
        natureInput,
        natureCarrierNo
    ).also { (selector.s as SparseArray<Any?>).put(2131951682, it) }

    /** Flags the given carrier type when its number differs from the default carrier. */
    fun updateErrors(carrierType: Int, defaultType: Int, no: String, defaultCarrierNo: String) {
        // Resetting all three flags first leaves at most one true, and none for a type outside 1
        // to 3.
        errorMobile.value = false
        errorNature.value = false
        errorTypeOne.value = false

        // Only the typed number loses its spaces. For example, with type 2, default type 2, "AB
        // 12" against "AB12" counts as the same, so nothing is flagged.
        val sameAsOriginal = carrierType == defaultType && no.replace(" ", "") == defaultCarrierNo

        when (carrierType) {
            1 -> if (!sameAsOriginal) errorTypeOne.value = true
            2 -> if (!sameAsOriginal) errorMobile.value = true
            3 -> if (!sameAsOriginal) errorNature.value = true
        }
    }

    /** Selects the carrier type, switches to its validator and refreshes the flags. */
    fun applyCarrier(carrierType: Int, defaultType: Int, defaultCarrierNo: String) {
        (selector.s as SparseArray<*>).clear()
        this.carrierType.value = carrierType

        // Type 1 passes an empty number, so it stays unflagged only if the default type is 1 and
        // the default number is empty.
        val carrierNo = when (carrierType) {
            2 -> mobileCarrierNo.value.orEmpty().also { selector.a(mobileField) }
            3 -> natureCarrierNo.value.orEmpty().also { selector.a(natureField) }
            else -> ""
        }.orEmpty()

        updateErrors(carrierType, defaultType, carrierNo, defaultCarrierNo)
    }
}
