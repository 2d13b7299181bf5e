/*
 * Holds the carrier settings screen's current step, the input and error text for the mobile and
 * nature carrier fields, and one validation rule per field. Both rules are put into tagStore's
 * sparse array at construction, keyed by their string resource ids. setStep then clears that array
 * and hands only the rule for the new step to tagStore.a.
 */
package app.valsavia

import android.util.SparseArray
import validation.ValidatorGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.calls.CarrierRepository
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.R
import validation.InputValidator

class CarrierViewModel(val repository: CarrierRepository) : BaseViewModel() {

    /**
     * Declared before the rules because their initializers register into it, and property
     * initializers run in declaration order.
     */
    val tagStore = ValidatorGroup(16, 0.toByte())

    private val _step = MutableLiveData<Int>(INITIAL_STEP)
    val step: LiveData<Int> = _step

    private val _mobileCarrierText = MutableLiveData<String>("")
    val mobileCarrierText: LiveData<String> = _mobileCarrierText

    private val _natureCarrierText = MutableLiveData<String>("")
    val natureCarrierText: LiveData<String> = _natureCarrierText

    private val _mobileCarrierInput = MutableLiveData<String>()
    val mobileCarrierInput: MutableLiveData<String> = _mobileCarrierInput

    private val _natureCarrierInput = MutableLiveData<String>()
    val natureCarrierInput: MutableLiveData<String> = _natureCarrierInput

    val mobileCarrierRule = InputValidator(
        rules = "required;mobile_carrier",
        messageResId = R.string.tag_mobile_carrier,
        state = -1,
        errorMessage = _mobileCarrierInput,
        inputValue = _mobileCarrierText,
    ).also { (tagStore.s as SparseArray<Any>).put(R.string.tag_mobile_carrier, it) }

    val natureCarrierRule = InputValidator(
        rules = "required;nature_carrier",
        messageResId = R.string.tag_nature_carrier,
        state = -1,
        errorMessage = _natureCarrierInput,
        inputValue = _natureCarrierText,
    ).also { (tagStore.s as SparseArray<Any>).put(R.string.tag_nature_carrier, it) }

    fun setStep(step: Int) {
        (tagStore.s as SparseArray<*>).clear()
        _step.value = step
        // After clearing, setStep(2) passes mobileCarrierRule to tagStore.a, setStep(3) passes
        // natureCarrierRule, and step 1 or any other value passes nothing.
        when (step) {
            2 -> tagStore.a(mobileCarrierRule)
            3 -> tagStore.a(natureCarrierRule)
        }
    }

    companion object {
        private const val INITIAL_STEP = 1
    }
}
