package tracking

import app.api.calls.ListKeyRepository
import app.modules.callbacks.LambdaDispatcher
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.ListRequest

/**
 * The tracked products: count is their total, which the toolbar title shows, and pages the paged
 * product list.
 */
class ListViewModel(val repository: ListKeyRepository) : BaseViewModel() {

    /**
     * One request serves the count and the pages.
     */
    val request = lazy { ListRequest(0, 0) }

    val count = StatusLiveData(0)

    /**
     * Built on first read and then reused, so every collector shares one paging stream.
     */
    val pages = lazy(LambdaDispatcher(3, this))
}
