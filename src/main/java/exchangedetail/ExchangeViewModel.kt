/*
 * Holds the repository, the page the loader reads, and the observable exchange detail that result
 * handlers update.
 */
package exchangedetail

import app.api.calls.ExchangeRepository
import app.status.StatusLiveData
import tw.com.cydatro.app.repositories.models.ExchangeModel
import app.viewmodel4.BaseViewModel

class ExchangeViewModel(
    val repository: ExchangeRepository

) : BaseViewModel() {

    var page: Int = 0
    val pageState = StatusLiveData<ExchangeModel.Detail>()

}
