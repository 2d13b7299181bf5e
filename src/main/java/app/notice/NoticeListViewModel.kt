package app.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.Identifiable
import app.api.calls.NoticeRepository
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import tw.com.cydatro.app.repositories.request.NoticeListRequest

/**
 * The notice inbox: the current request (its type is the tab), the pages it loads, and the edit
 * mode with its selection count.
 */
class NoticeListViewModel(val repository: NoticeRepository) : BaseViewModel() {
    /** Type 1 holds the member's own messages, type 2 the news. */
    val request = MutableStateFlow(NoticeListRequest(1, 0, 20))
    val editMode = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)

    /** Notices that arrived while the list was away; a positive count scrolls back to the top. */
    var pendingCount = 0

    /** Counts the notices opened from this list. */
    var step = 0

    private val pages = MutableStateFlow<Flow<PagingData<Identifiable>>?>(null)

    /** The pages of the latest loaded request. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val noticeFlow: Lazy<Flow<PagingData<Identifiable>>> = lazy { pages.filterNotNull().flatMapLatest { it } }

    fun load(request: NoticeListRequest) {
        val loaded = request.copy()
        @Suppress("UNCHECKED_CAST")
        val flow = repository.createPagerWithRequest(loaded) { repository.api.listNotices(it) }
            as Flow<PagingData<Identifiable>>
        pages.value = flow.cachedIn(viewModelScope)
    }
}
