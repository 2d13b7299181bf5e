package account.start

import android.util.SparseArray
import androidx.core.view.e_2
import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountRepository
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.R
import validation.InputValidator

class MobileVerifyViewModel(val repository: AccountRepository) : BaseViewModel()
{
    val loading = MutableLiveData(false)
    val validators = e_2(16, 0.toByte())
    val phone = MutableLiveData("")
    val error = MutableLiveData<String>()
    val phoneRule = InputValidator("required;mobile", R.string.telephone, -1, error, phone)

    /**
     * Keyed by R.string.telephone, the same id given to phoneRule; a later put under this key
     * replaces the rule.
     */
    init
    {
        (validators.s as SparseArray<Any>).put(R.string.telephone, phoneRule)
    }
}
