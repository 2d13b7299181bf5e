package app.ui.home

import app.api.ApiResult
import app.api.calls.AuthenticatedRepository
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow

class HomeViewModel(val repository: AuthenticatedRepository) : BaseViewModel() {
    var state: Int = 0
    // 0 = not due yet, 1 = due, 2 = scheduled
    var ratePromptState: Int = 0
    var lastLoadTime: Long = 0
    /**
     * -1 means unknown, so the first login callback always differs and triggers a reload.
     */
    var loginState: Int = -1
    /**
     * The page of the home task pager last selected; the pager is put back on it when rebound.
     */
    var selectedPosition: Int = 0
    val stateFlow = StatusLiveData<Any?>()

    /**
     * The home feed, mapped into its sections: the dispatcher's default case.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchHome(): Flow<ApiResult<Any?>> =
        RepositoryDispatch(29, this, null).invoke() as Flow<ApiResult<Any?>>
}
