package account.start

import android.util.SparseArray
import validation.ValidatorGroup
import androidx.lifecycle.MutableLiveData
import app.api.calls.VerificationRepository
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.R
import validation.InputValidator

class MobileVerifyViewModel(val repository: VerificationRepository) : BaseViewModel()
{
    val submitEnabled = MutableLiveData(false)
    val validator = ValidatorGroup(16, 0.toByte())
    val mobile = MutableLiveData("")
    val error = MutableLiveData<String>()
    val mobileRule = InputValidator("required;mobile", R.string.mobile, -1, error, mobile)

    /**
     * Keyed by R.string.mobile, the same id given to mobileRule; a later put under this key
     * replaces the rule.
     */
    init
    {
        (validator.s as SparseArray<Any>).put(R.string.mobile, mobileRule)
    }
}
