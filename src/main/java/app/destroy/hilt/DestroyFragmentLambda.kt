/*
 * Runs the two steps of account deletion for DestroyFragment. An instance of kind 0 receives the
 * confirmation answer and, when the answer is true, sends a MemberActionCall built from the
 * entered name. It observes that request with a new kind-1 instance. The kind-1 step passes the
 * returned status to the fragment and, on SUCCESS only, shows an image toast whose callback is a
 * LambdaDispatcher.
 */
package app.destroy.hilt

import app.api.ApiResult
import app.api.calls.MemberActionCall
import app.dialog.DialogHelper
import aboutdevice.ObserverDelegate
import app.modules.callbacks.LambdaDispatcher
import app.status.ResultStatus
import tw.com.cydatro.app.modules.member.destroy.DestroyFragment

// kind 0 handles the confirmation answer, any other kind handles the deletion result
class DestroyFragmentLambda(val fragment: DestroyFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The argument is cast directly, so a non-Boolean answer throws
                // ClassCastException.
                val isChecked = p1 as Boolean
                if (isChecked) {
                    val viewModel = fragment.viewModelLazy.value
                    val repo = viewModel.repository
                    // nameLiveData must already hold a value, because the !! throws if the name
                    // was never set.
                    val name = viewModel.nameLiveData.value!!
                    // The observer is bound to viewLifecycleOwner, so the result step runs only
                    // while the fragment's view is alive.
                    repo.request(MemberActionCall(1, repo, name)).observe(fragment.viewLifecycleOwner, ObserverDelegate(DestroyFragmentLambda(fragment, 1), 11))
                }
            }
            else -> {
                val result = p1 as ApiResult<*>
                // Every status is handed to the fragment, including failures, before the success
                // check.
                fragment.handleStatus(result.status)
                if (result.status == ResultStatus.SUCCESS) {
                    val activity = fragment.requireActivity()
                    val title = "帳號刪除成功"
                    DialogHelper.showImageToast(activity, 2131231106, title, LambdaDispatcher(17, fragment))
                }
            }
        }
    }
}
