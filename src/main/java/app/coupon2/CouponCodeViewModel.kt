/*
 * Holds the coupon-code screen's loading, error and submit LiveData, plus a ValidatorGroup that
 * requiredValidate registers into.
 */
package app.coupon2

import android.util.SparseArray
import validation.ValidatorGroup
import androidx.lifecycle.MutableLiveData
import app.api.calls.CouponRepository
import app.viewmodel4.BaseViewModel
import validation.InputValidator

class CouponCodeViewModel(
    val repository: CouponRepository
) : BaseViewModel() {

    var loadState: Int = 0
    val loading = MutableLiveData(false)

    val executeRequest = ValidatorGroup(16, 0.toByte())

    val error = MutableLiveData<String>()

    /**
     * submitResult, error and executeRequest are read while requiredValidate initializes, so their
     * declarations must stay above it.
     */
    val submitResult = MutableLiveData<String>()

    // Registered in the validator table under its message resource id
    val requiredValidate = InputValidator("required", 2131951749, -1, submitResult, error).also {
        (executeRequest.s as SparseArray<Any?>).put(2131951749, it)
    }
}
