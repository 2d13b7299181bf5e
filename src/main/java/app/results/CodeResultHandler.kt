package app.results

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiResult
import app.status.ResultStatus
import app.ui.base.BaseBindingFragment
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.response.VerificationSendResult

/**
 * Handles the result of sending an SMS code for [mobile]: 7 from the forgot-password screen, 11
 * from the start screen. A sent code opens the verify screen with the code's type (1 resets the
 * password, 0 signs up) and key; on the start screen a mobile that is already a member (409)
 * opens the log-in screen instead.
 */
class CodeResultHandler(
    private val id: Int,
    private val fragment: BaseBindingFragment<*>,
    private val mobile: String
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val result = value as ApiResult<*>
        val status = result.status
        when (id) {
            7 -> {
                fragment.handleStatus(status)
                if (status == ResultStatus.SUCCESS) {
                    openVerify(R.id.action_forget_password_to_verify, 1, result.data as VerificationSendResult)
                }
            }
            11 -> {
                fragment.handleStatus(status, arrayOf(409))
                if (status == ResultStatus.SUCCESS) {
                    openVerify(R.id.action_start_to_verify, 0, result.data as VerificationSendResult)
                } else if (status == ResultStatus.ERROR && status.code == 409) {
                    navigate(R.id.action_start_to_login, Bundle().apply { putString("mobile", mobile) })
                }
            }
        }
    }

    private fun openVerify(action: Int, type: Int, data: VerificationSendResult) {
        navigate(action, Bundle().apply {
            putInt("type", type)
            putString("key", data.verificationKey)
            putString("mobile", mobile)
        })
    }

    /**
     * A second result after the screen has moved on finds no such action and is dropped.
     */
    private fun navigate(action: Int, args: Bundle) {
        val navController = NavHostFragment.findNavController(fragment)
        if (navController.currentDestination?.getAction(action) != null) {
            navController.navigate(action, args, null)
        }
    }
}
