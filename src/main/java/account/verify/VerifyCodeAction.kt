/*
 * Handles the verify-code API result for a VerifyFragment. invoke first hands the status to
 * dispatchStatus, naming 422 and 427. On success it moves to the set-password screen when type is
 * 0, or the reset-password screen otherwise, passing mobile, code and key in a Bundle. Errors 422
 * and 427 get their own acknowledge dialogs.
 */
package account.verify

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiResult
import app.dialog.DialogHelper
import app.status.ResultStatus
import app.ui.base.dispatchStatus
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.account.verify.VerifyFragment

class VerifyCodeAction(
    private val fragment: VerifyFragment,
    private val type: Int,
    private val mobile: String,
    private val code: String,
    private val key: String
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Any value that is not an ApiResult throws ClassCastException here.
        val result = value as ApiResult<*>
        //handle status
        val status = result.status
        fragment.dispatchStatus(status, arrayOf(422, 427))

        when(status) {
            ResultStatus.SUCCESS -> {
                if (type == 0) {
                    val navController = NavHostFragment.findNavController(fragment)
                    val currentDest = navController.currentDestination
                    // Navigates only when the current destination owns this action. navigate with
                    // an action the destination lacks throws IllegalArgumentException, so a repeat
                    // result after leaving the screen does nothing.
                    if(currentDest?.getAction(R.id.action_verify_to_set_password) != null) {
                        navController.navigate(
                            R.id.action_verify_to_set_password,
                            Bundle().apply {
                                putString("mobile", mobile)
                                putString("code", code)
                                putString("key", key)
                            },
                            null
                        )
                    }
                } else {
                    val navController = NavHostFragment.findNavController(fragment)
                    val currentDest = navController.currentDestination
                    if(currentDest?.getAction(R.id.action_forget_password_to_reset_password) != null) {
                        navController.navigate(
                            R.id.action_forget_password_to_reset_password,
                            Bundle().apply {
                                putString("mobile", mobile)
                                putString("code", code)
                                putString("key", key)
                            },
                            null
                        )
                    }
                }
            }
            ResultStatus.ERROR -> {
                // Error codes other than 422 and 427 show no dialog here.
                when(status.code) {
                    422 -> {
                        DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "驗證碼有誤", "請重新確認簡訊驗證碼")
                    }
                    427 -> {
                        DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "請重新取得驗證碼！", "你的手機驗證碼已過期失效，請重新取得驗證碼。")
                    }
                }
            }
            else -> {}
        }
    }
}
