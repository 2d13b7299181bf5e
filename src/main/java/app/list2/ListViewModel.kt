package app.list2

import androidx.lifecycle.viewModelScope
import app.api.PagedSourceRequest
import app.api.calls.ActivityListCall
import app.api.calls.ActivityRepository
import app.api.calls.ArticleListCall
import app.api.calls.ArticleRepository
import app.api.calls.NoArgMultiCall
import app.config.PagerConfig
import app.factory.PagingSourceFactory
import app.mapper.ResponseMapper
import app.paging.AsyncHelper
import app.paging.ListPager
import app.paging.source.BasePagingSource
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.ActivityListRequest
import tw.com.cydatro.app.repositories.request.ArticleListRequest

/**
 * Holds both repositories and the status LiveData used by the article and activity fragments.
 */
class ListViewModel constructor(
    val repository: ArticleRepository,
    val activityRepository: ActivityRepository
) : BaseViewModel() {
    /**
     * The no-arg StatusLiveData constructor calls setValue, which LiveData allows only on the main
     * thread. Each status starts with a null value and RESET.
     */
    val refreshStatus : StatusLiveData<Any?> = StatusLiveData<Any?>()
    val footerStatus : StatusLiveData<Any?> = StatusLiveData<Any?>()
    val articleStatus : StatusLiveData<Any?> = StatusLiveData<Any?>()
    val articleRequest = ArticleListRequest(0, 0, 0, 12)
    val activityRequest = ActivityListRequest(0, 0, 0)
    /**
     * Built once per ViewModel on first access, with the shared flow tied to viewModelScope, so it
     * stops when the ViewModel is cleared.
     */
    val articlePagerLazy = lazy(
        initializer = {
            val mapper = ResponseMapper()
            val refreshCall = NoArgMultiCall(repository, null, 1)
            val listCall = ArticleListCall(repository, null)
            val sourceRequest = PagedSourceRequest(articleRequest, listCall, null)
            val config = PagerConfig(5, 0, 62)
            val source = BasePagingSource(1, mapper, refreshCall, sourceRequest)
            AsyncHelper.asAsyncSharedFlow(
                ListPager(PagingSourceFactory(22, source, null), config).flow,
                viewModelScope
            )
        }
    )
    /**
     * Built lazily like the article pager, and also reused across fragment view recreations.
     */
    val activityPagerLazy = lazy(
        initializer = {
            AsyncHelper.asAsyncSharedFlow(
                activityRepository.createPagerWithRequest(activityRequest,
                    ActivityListCall(activityRepository, null)),
                viewModelScope
            )
        }
    )
}
