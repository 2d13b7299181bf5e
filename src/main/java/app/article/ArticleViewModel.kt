package app.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.api.calls.ArticleListLambda
import app.api.calls.ArticleRepository2
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.ArticleListRequest

class ArticleViewModel(val repository: ArticleRepository2) : BaseViewModel() {
    /**
     * The selected category tab: 0 for all, 1 once a category was passed in.
     */
    val categoryState = MutableLiveData(0)
    val params = ArticleListRequest(0, 0, 0, 12)
    val requestState = StatusLiveData<Any?>()

    /**
     * Built on first read from params as they stand then, and kept for the view model's lifetime.
     */
    val pagingData by lazy {
        repository.createPagerWithRequest(params, ArticleListLambda(repository))
            .cachedIn(viewModelScope)
    }
}
