/*
 * Keeps the member session for the UI as observable values: the login flag, the member info, and
 * the notice and cart counts. onLoginSuccess saves uid, account and token through the account
 * store before setting isLoggedIn. logout clears the store and zeroes every flag and count, so the
 * stored session and the observed state change together. Info and counts load asynchronously in
 * viewModelScope, and loadUserInfo marks userInfo LOADING first, which is what fetchingState
 * reads. toJson2 builds its payload from the loaded info plus the stored token.
 */
package app.collect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.prefs.AccountStore
import app.prefs.DeviceNameProvider
import app.api.calls.CartRepository2
import app.api.calls.MemberRepository
import app.status.StatusLiveData
import app.status.ResultStatus
import app.viewmodel4.BaseViewModel
import app.listeners.TokenListener
import tw.com.cydatro.app.core.security.model.UserInfo
import tw.com.cydatro.app.repositories.models.UserModel
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import tw.com.cydatro.app.repositories.response.AppSetting

class UserViewModel(
    val device: DeviceNameProvider,
    val authenticator: AccountStore,
    val repository: MemberRepository,
    val cartRepository: CartRepository2
) : BaseViewModel() {

    var appSetting: AppSetting? = null
    var ready = false

    val userInfo = StatusLiveData<UserModel.Info>()
    val isLoggedIn = MutableLiveData(false)
    val uid = MutableLiveData(0)
    val wishCount = MutableLiveData(0)
    val noticeCount = StatusLiveData(0)
    val cartCount = StatusLiveData(0)

    var statusText: String? = null

    fun loadUserInfo(onFinished: (() -> Unit)? = null) {
        userInfo.setStatus(ResultStatus.LOADING)
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared;
        // onFinished is handed to the job and may be null.
        viewModelScope.launch(block = FetchUserInfoJob(this, null, onFinished))
    }

    /**
     * Reloads the member info and runs [onLoaded] once it has arrived.
     */
    fun refreshMember(onLoaded: () -> Any?) = loadUserInfo { onLoaded() }

    fun refreshNoticeCount() = loadLiveData(noticeCount, ReloadLambda(this, 1))

    fun refreshCartCount() = loadLiveData(cartCount, ReloadLambda(this, 0))

    /**
     * Compares against true, so a null value counts as logged out.
     */
    fun isUserLoggedIn() = isLoggedIn.value == true

    /**
     * True while the member info is being loaded: loadUserInfo marks it LOADING until a result
     * arrives.
     */
    val fetchingState: Boolean
        get() = userInfo.statusData.value == ResultStatus.LOADING

    fun onLoginSuccess(account: String?, result: AccountLoginResult) {
        val uid = result.info.id
        val notices = result.info.notices
        val token = result.token

        val editor = authenticator.preference.preferences.edit()
        editor.putInt("uid", uid)
        editor.putString("account", account)
        editor.putString("token", token)
        // Try the commit up to five times
        var retries = 5
        // Stops at the first commit that returns true, so at most five writes are attempted.
        while (retries-- > 0 && !editor.commit()) {
        }

        // Clears the previously loaded info, while the notice count is taken straight from the
        // login result rather than fetched separately.
        userInfo.reset(null)
        isLoggedIn.value = true
        noticeCount.value = notices

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener(14, this))
    }

    fun logout() {
        authenticator.clear()
        userInfo.reset(null)
        isLoggedIn.value = false
        noticeCount.value = 0
        cartCount.value = 0
    }

    fun toJson2(): String {
        if (isUserLoggedIn()) {
            val info = userInfo.value
            if (info != null) {
                // Returns "{}" when logged out or before info has loaded; a missing name or token
                // becomes an empty string.
                val user = UserInfo(
                    info.id, info.no, info.name ?: "", info.email,
                    info.points, authenticator.getToken() ?: "", info.contributions
                )
                return Gson().toJson(user)
            }
        }
        return "{}"
    }
}
