/*
 * Keeps the member repository that RepositoryDispatch selector 0 reads, plus a userInfo LiveData
 * with no initial value and a StatusLiveData for state.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

import app.api.calls.MemberRepository
import app.prefs.AccountStore
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

import java.util.Date

class MainViewModel(authenticator: AccountStore, val repository: MemberRepository) :
    BaseViewModel() {

    val userInfo = MutableLiveData<Any>()

    val stateHolder = StatusLiveData<Any?>()
    init {
        Date()
        MutableLiveData(0)
    }
}
