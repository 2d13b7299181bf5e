package app.login

import tw.com.cydatro.app.modules.account.login.LoginFragment

// kind 0 runs the input validation and publishes the result; any other kind closes the activity
class LoginCallback(
    private val fragment: LoginFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws unless the fragment is attached, so both branches need an
        // attached fragment.
        when (kind) {
            0 -> {
                fragment.viewModel.submitEnabled.postValue(fragment.viewModel.validator.f(fragment.requireActivity(), false))
            }
            else -> fragment.requireActivity().finish()
        }
    }
}
