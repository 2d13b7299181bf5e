/*
 * Acts on values pushed to a MemberFragment, with kind choosing how. Kind 1 takes a Boolean
 * refresh flag: true restarts the refresh animation and resets and re-observes userInfo; false
 * ends the refresh and reports success. Kind 0 shows or hides the badge from a count. Every other
 * kind, such as the 2 registered here, posts the member's user info to MainViewModel.
 */
package app.viewmodel

import app.databinding.RefreshPageBinding
import app.status.ResultStatus
import app.ui.base.BaseBindingFragment
import tw.com.cydatro.app.modules.member.MemberFragment
import tw.com.cydatro.app.repositories.models.UserModel

@Suppress("UNCHECKED_CAST")
class MemberFragmentCallback(val fragment: MemberFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                // p1 must be a non-null Boolean; any other value makes this cast throw.
                val data = p1 as Boolean
                if (data) {
                    val binding = fragment.binding as RefreshPageBinding
                    binding.refreshLayout.autoRefreshAnimationOnly()
                    // Refreshing clears userInfo with reset(null) and observes it again with a kind 2
                    // callback, so new values take the last branch.
                    fragment.observeOnViewLifecycle(fragment.memberViewModel.userInfo)
                    fragment.memberViewModel.userInfo.reset(null)
                    BaseBindingFragment.observeLiveData(
                        fragment, fragment.memberViewModel.userInfo,
                        true,
                        onSuccess = MemberFragmentCallback(fragment, 2)
                    )

                    BaseBindingFragment.observeLiveData(fragment, (fragment.viewModel as MainViewModel).stateHolder, false)
                } else {
                    val binding = fragment.binding as RefreshPageBinding
                    // After the refresh ends, the fragment is told the load succeeded.
                    binding.refreshLayout.finishRefresh()

                    fragment.onLoadStateChanged(ResultStatus.SUCCESS)
                }
                return Unit
            }

            0 -> {
                // A null count is treated as 0. For example, 3 shows the badge with number 3,
                // while 0 or a negative value hides it.
                val d = p1 as Int?
                val n = d ?: 0
                if (n > 0) {
                    fragment.badgeDrawable.isVisible = true
                    fragment.badgeDrawable.number = n
                } else {
                    fragment.badgeDrawable.isVisible = false
                }
                return Unit
            }
        }
        // hand the member's current info to the main view model
        val user = p1 as UserModel.Info
        // The posted value comes from userInfo, not from p1, and !! throws when userInfo holds
        // null.
        val data = fragment.memberViewModel.userInfo.value!! as UserModel.Info
        (fragment.viewModel as MainViewModel).userInfo.postValue(data)
        return Unit
    }
}
