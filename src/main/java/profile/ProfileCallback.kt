package profile

import androidx.navigation.fragment.NavHostFragment
import app.actions.ActionLambda
import app.api.ApiResult
import app.status.ResultStatus
import tw.com.cydatro.app.modules.member.profile.ProfileFragment

/**
 * The profile screen's answers: 4 is the leave-without-saving dialog (true leaves), 5 the result of
 * saving, which marks the form saved, tells of a completion reward and goes back.
 */
class ProfileCallback(private val fragment: ProfileFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> if (value == true) {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            else -> {
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                if (result.status == ResultStatus.SUCCESS) {
                    fragment.profileViewModel.enabled = false
                    ActionLambda(17, result, fragment)()
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        }
    }
}
