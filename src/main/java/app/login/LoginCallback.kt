package app.login

import tw.com.cydatro.app.modules.account.login.LoginFragment

// kind 0 runs the input validation and publishes the result; any other kind closes the activity
// with the logged-in result
class LoginCallback(
    private val handler: LoginFragment,
    private val callbackId: Int,
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws unless the fragment is attached, so both branches need an
        // attached fragment.
        when (callbackId) {
            0 -> {
                handler.viewModel.submitEnabled.postValue(handler.viewModel.validator.f(handler.requireActivity(), false))
            }
            else -> {
                // Result code 10001 tells the main screen that the member logged in.
                handler.requireActivity().setResult(10001)
                handler.requireActivity().finish()
            }
        }
    }
}
