/*
 * Holds the state the list fragments share: three StatusLiveData for load results, the article and
 * activity request objects, and two paging flows built lazily. A pager is created only when a
 * fragment first reads its lazy value. Both flows are cached in viewModelScope, so a collector
 * that returns after its view is recreated gets the pages already loaded and does not start a new
 * request. This lasts until the view model is cleared.
 */
package app.list2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.PagedSourceRequest
import app.api.calls.ActivityListCall
import app.api.calls.ActivityRepository
import app.api.calls.ArticleListCall
import app.api.calls.ArticleRepository
import app.api.calls.NoArgMultiCall
import app.mapper.ExploreOverviewMapper
import app.paging.source.BasePagingSource
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.ActivityListRequest
import tw.com.cydatro.app.repositories.request.ArticleListRequest

class ListViewModel constructor(
    val repository: ArticleRepository,
    val activityRepository: ActivityRepository
) : BaseViewModel() {
    /**
     * The no-arg StatusLiveData constructor calls setValue, which LiveData allows only on the main
     * thread. Each status starts with a null value and EMPTY.
     */
    val refreshStatus : StatusLiveData<Any?> = StatusLiveData<Any?>()
    val footerStatus : StatusLiveData<Any?> = StatusLiveData<Any?>()
    val articleStatus : StatusLiveData<Any?> = StatusLiveData<Any?>()
    val articleRequest = ArticleListRequest(0, 0, 0, 12)
    val activityRequest = ActivityListRequest(0, 0, 0)
    val articlePagerLazy = lazy(
        initializer = {
            val mapper = ExploreOverviewMapper()
            val refreshCall = NoArgMultiCall(repository, null, 1)
            val listCall = ArticleListCall(repository, null)
            val sourceRequest = PagedSourceRequest(articleRequest, listCall, null)
            val config = PagingConfig(5)
            // Each refresh needs a new source, so the factory builds one per call.
            Pager(config) { BasePagingSource(1, mapper, refreshCall, sourceRequest) }.flow
                .cachedIn(viewModelScope)
        }
    )
    /**
     * Unlike articlePagerLazy, the repository builds this Pager from activityRequest, and
     * ActivityListFragment2 collects it.
     */
    val activityPagerLazy = lazy(
        initializer = {
            activityRepository.createPagerWithRequest(activityRequest,
                    ActivityListCall(activityRepository, null))
                .cachedIn(viewModelScope)
        }
    )
}
