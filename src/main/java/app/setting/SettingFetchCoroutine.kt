/*
 * Suspending callback returning the member repository's flow result for a NoArgApiCall built on
 * that same repository.
 */
package app.setting

import app.api.calls.NoArgApiCall

class SettingFetchCoroutine (
    private val viewModel: SettingViewModel
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        val repo = viewModel.repository
        return repo.flow( NoArgApiCall(repo) )
    }
}
