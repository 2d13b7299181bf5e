package app.login

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountRepository
import app.prefs.AccountStore
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import validation.InputValidator

class LoginViewModel(
    val device: DeviceNameProvider,
    authenticator: AccountStore,
    val repository: AccountRepository,
) : BaseViewModel() {
    val loading = MutableLiveData(false)

    val validationRules = androidx.core.view.e_2(16, 0)
    val mobileErrors = MutableLiveData<String>()
    val mobileInput = MutableLiveData<String>()
    val mobileRule: InputValidator
    val requiredErrors = MutableLiveData<String>()
    val requiredInput = MutableLiveData<String>()
    val requiredRule: InputValidator

    init {
        // Mobile input must pass both the required and the mobile rule. Its errors go to
        // mobileErrors.
        val mobileValidator = InputValidator("required;mobile", 2131951916, -1, mobileInput, mobileErrors)
        // validators are registered by their resource id
        val rules = validationRules.s as SparseArray<Any>
        // Each validator is keyed by its own id. A repeated id would replace the earlier
        // validator, because SparseArray.put overwrites.
        rules.put(2131951916, mobileValidator)
        mobileRule = mobileValidator
        val requiredValidator = InputValidator("required", 2131952043, -1, requiredInput, requiredErrors)
        rules.put(2131952043, requiredValidator)
        requiredRule = requiredValidator
    }
}
