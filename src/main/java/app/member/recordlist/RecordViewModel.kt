package app.member.recordlist

import app.api.calls.ListRepository
import app.initializers.BoundInitializer
import app.viewmodel4.BaseViewModel

class RecordViewModel(
    val repository: ListRepository
) : BaseViewModel() {
    val itemsLazy = lazy(BoundInitializer(16, this))
}
