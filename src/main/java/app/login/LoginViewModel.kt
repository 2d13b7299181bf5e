/*
 * Holds the login form state: mobile and code inputs with their error LiveData, and a
 * submitEnabled flag that starts false. It also holds a ValidatorGroup, in which init registers
 * one InputValidator per input, keyed by the same id the validator is built with.
 */
package app.login

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountRepository
import app.prefs.AccountStore
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import validation.InputValidator
import validation.ValidatorGroup

class LoginViewModel(
    val device: DeviceNameProvider,
    authenticator: AccountStore,
    val repository: AccountRepository,
) : BaseViewModel() {
    val submitEnabled = MutableLiveData(false)

    val validator = ValidatorGroup(16, 0)
    val mobile = MutableLiveData<String>()
    val mobileError = MutableLiveData<String>()
    val mobileRule: InputValidator
    val code = MutableLiveData<String>()
    val codeError = MutableLiveData<String>()
    val codeRule: InputValidator

    init {
        // Mobile input must pass both the required and the mobile rule. Its errors go to
        // mobileError.
        val mobileValidator = InputValidator("required;mobile", 2131951916, -1, mobileError, mobile)
        // validators are registered by their resource id
        val rules = validator.s as SparseArray<Any>
        // SparseArray.put replaces any entry already under this key, so each id holds one
        // validator.
        rules.put(2131951916, mobileValidator)
        mobileRule = mobileValidator
        // The code input is checked only for presence, and its errors go to codeError.
        val requiredValidator = InputValidator("required", 2131952043, -1, codeError, code)
        rules.put(2131952043, requiredValidator)
        codeRule = requiredValidator
    }
}
