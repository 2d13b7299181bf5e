/*
 * Holds the list repository and a lazy items value that RecordFlowLambda casts to a paging flow
 * and collects.
 */
package app.member.recordlist

import app.api.calls.ListRepository
import app.modules.callbacks.LambdaDispatcher
import app.viewmodel4.BaseViewModel

class RecordViewModel(
    val repository: ListRepository
) : BaseViewModel() {
    val itemsLazy = lazy(LambdaDispatcher(16, this))
}
