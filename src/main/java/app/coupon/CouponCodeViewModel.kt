package app.coupon

import android.util.SparseArray
import validation.ValidatorGroup
import androidx.lifecycle.MutableLiveData
import app.api.calls.CouponRepository
import app.viewmodel4.BaseViewModel
import validation.InputValidator

/**
 * ViewModel for the coupon-code redemption screen.
 * Holds: loading state, message registry (validators by string id), error text,
 * result message, and the coupon code input state.
 */

class CouponCodeViewModel(val repository: CouponRepository) : BaseViewModel() {
    val isSubmitEnabled = MutableLiveData(false)
    val validator: ValidatorGroup = ValidatorGroup(16, 0.toByte())
    val voucher = MutableLiveData<String>()
    val voucherErrors = MutableLiveData<String>()
    /**
     * Properties initialise in declaration order, so result and errorMessage already exist here.
     * Moving them below would pass null to the validator.
     */
    val codeState: InputValidator = InputValidator("required", 2131951749, -1, voucherErrors, voucher)

    /**
     * The key matches the id the validator was built with, 2131951749.
     */
    init {
        (validator.s as SparseArray<Any>).put(2131951749, codeState)
    }
}
