/*
 * Holds the deletion screen's state: the stored account, the entered name and an error message. A
 * "required" InputValidator reads nameLiveData and writes errorLiveData. The init block registers
 * that validator in the ValidatorGroup's sparse array, using the same number as its key that it
 * passes to the validator.
 */
package app.destroy.hilt

import android.util.SparseArray
import validation.ValidatorGroup
import androidx.lifecycle.MutableLiveData
import app.api.calls.MemberRepository
import app.prefs.AccountStore
import app.viewmodel4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import validation.InputValidator

@HiltViewModel
class DestroyViewModel @Inject constructor(authenticator: AccountStore, @JvmField val repository: MemberRepository) : BaseViewModel() {
    val userLiveData = MutableLiveData(authenticator.getAccount())
    val nameLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    val checker = ValidatorGroup(16, 0.toByte())
    val requiredRule = InputValidator("required", 2131952043, -1, errorLiveData, nameLiveData)
    init {
        @Suppress("UNCHECKED_CAST")
        (checker.s as SparseArray<Any?>).put(2131952043, requiredRule)
    }
}
