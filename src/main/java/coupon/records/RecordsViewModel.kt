/*
 * Builds the records pager once, on the first read of recordsFlow.value, from a ListRequest and a
 * ListLambda over the same repository.
 */
package coupon.records

import app.api.calls.ListLambda
import app.api.calls.ListRepository2
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.ListRequest

class RecordsViewModel(private val repository: ListRepository2) : BaseViewModel() {

    val recordsFlow = lazy {
        repository.createPagerWithRequest(ListRequest(0, 0), ListLambda(repository))
    }
}
