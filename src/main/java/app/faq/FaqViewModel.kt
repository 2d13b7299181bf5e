/*
 * Holds the FAQ repository, a list request, category live data and the FAQ pages.
 */
package app.faq

import app.api.calls.FaqRepository
import app.modules.callbacks.LambdaDispatcher
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.FaqModel
import tw.com.cydatro.app.repositories.request.FaqListRequest

class FaqViewModel(val repository: FaqRepository) : BaseViewModel() {
    val request = FaqListRequest(-1, 0, 0)
    val categories = StatusLiveData<List<FaqModel.Category>>()
    /**
     * Built on first access; FaqStateCollector reads its value as a flow of paging data.
     */
    val pages = lazy(LambdaDispatcher(24, this))
}
