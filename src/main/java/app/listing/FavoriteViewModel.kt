package app.listing

import app.api.calls.ListKeyRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class FavoriteViewModel(val repository: ListKeyRepository) : BaseViewModel() {
    /**
     * getData runs only on first read, so an unread flow never queries.
     */
    val articleFlow = lazy {repository.getData("article")
    }
    val favoriteFlow = lazy {repository.getData()
    }
    val cache = StatusLiveData<Any?>()
}
