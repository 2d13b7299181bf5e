/*
 * Turns results for a RegisterFragment into one callback whose behavior is fixed by mode at
 * construction. Mode 0 passes an invitation-code check result's status to the fragment and maps it
 * to a three-state BooleanHolder. Any other mode reads the value as a Boolean and finishes the
 * host activity.
 */
package app.register

import app.api.ApiResult
import app.status.ResultStatus
import app.ui.base.dispatchStatus
import app.validation.BooleanHolder
import tw.com.cydatro.app.modules.account.register.RegisterFragment
import tw.com.cydatro.app.repositories.response.RemoteCheckResult

/**
 * Callbacks used by RegisterFragment, selected by [mode].
 */
class RegisterCheckCallback (

    val fragment : RegisterFragment,
    val mode: Int
) : Function1<Any,Any> {

    override fun invoke(value: Any): Any {
        return when(mode) {

            // invitation code checker
            0 -> {
                val result = value as ApiResult<RemoteCheckResult>
                val status = result.status
                fragment.dispatchStatus(status)
                val remoteCheckResult: RemoteCheckResult? = result.data
                // ERROR yields false, SUCCESS yields the validity flag, and any other status
                // yields null, meaning no answer yet.
                when(status) {
                    ResultStatus.ERROR -> BooleanHolder(false)
                    // SUCCESS alone is not enough: a null data payload or valid == false still
                    // gives false.
                    ResultStatus.SUCCESS -> BooleanHolder(remoteCheckResult != null && remoteCheckResult.valid)
                    else -> BooleanHolder(null)
                }
            }

            // close the activity, reporting success when requested
            else -> {

                val success = value as Boolean
                if (success) {

                    // The result code is set before finish so that it is delivered with the
                    // finish; when the value is false, no result is set.
                    fragment.requireActivity().setResult(10001)
                }

                // This branch's value is Unit, which is what invoke returns in this mode.
                fragment.requireActivity().finish()
            }
        }
    }
}
