package forgot

import android.util.SparseArray
import validation.ValidatorGroup
import androidx.lifecycle.MutableLiveData
import app.api.calls.VerificationRepository
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.R
import validation.InputValidator

/**
 * The forgot-password screen: the mobile that receives the reset code. Same members as the start
 * screen's MobileVerifyViewModel, since both screens share one layout binding.
 */
class ForgotViewModel(val repository: VerificationRepository) : BaseViewModel()
{
    val submitEnabled = MutableLiveData(false)
    val validator = ValidatorGroup(16, 0.toByte())
    val mobile = MutableLiveData("")
    val error = MutableLiveData<String>()
    val mobileRule = InputValidator("required;mobile", R.string.mobile, -1, error, mobile)

    init
    {
        (validator.s as SparseArray<Any>).put(R.string.mobile, mobileRule)
    }
}
