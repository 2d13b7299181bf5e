/*
 * Holds the exchange list's state: a first-load flag, a list request with all fields zero,
 * category status data, and a lazily built action that the list collector consumes.
 */
package app.exchange.fragment

import app.api.calls.ExchangeRepository
import app.modules.callbacks.LambdaDispatcher
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

import tw.com.cydatro.app.repositories.models.ExchangeModel
import tw.com.cydatro.app.repositories.request.ExchangeListRequest

class ExchangeViewModel(
    @JvmField val repository: ExchangeRepository
): BaseViewModel() {
    @JvmField var isFirstLoad: Boolean = true
    @JvmField val request: ExchangeListRequest = ExchangeListRequest(0, 0, 0)
    @JvmField val categories: StatusLiveData<List<ExchangeModel.Category>> = StatusLiveData<List<ExchangeModel.Category>>()
    /**
     * LambdaDispatcher builds this value on the first read of value, under Kotlin's default
     * synchronized lazy mode. ExchangeLoadCollector reads it as a Flow of PagingData.
     */
    @JvmField
    val lazyAction = kotlin.lazy(LambdaDispatcher(21, this))
}
