/*
 * Holds the lottery screen's state: the repository, loading and tab-scroll flags, category status
 * data, a lazily built request and a lazily built paging flow that LotteryStateLoader collects.
 */
package app.lottery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.exchange.fragment.DefaultValueFactory
import app.tabs.FunctionDispatcher
import app.api.calls.LotteryRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import java.util.Date
import tw.com.cydatro.app.repositories.models.LotteryModel

class LotteryViewModel(val repository: LotteryRepository) : BaseViewModel() {
    private val createdAt = Date()

    private val lastLotteryTime: MutableLiveData<Date?> = MutableLiveData()

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val request = lazy(DefaultValueFactory(9))
    /**
     * Property delegation creates the flow once, on first access rather than at construction.
     */
    val pagingDataFlow by lazy(FunctionDispatcher(6, this))

    @JvmField val categories = StatusLiveData<List<LotteryModel.Category>>()

    /**
     * True when the category tabs are wider than the tab bar, so the bar scrolls.
     */
    val tabsScrollable: MutableLiveData<Boolean> = MutableLiveData(false)
}
