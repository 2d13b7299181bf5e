/*
 * Holds the repository, a status holder for the favorite index, and two lazily built list flows
 * that differ only in the number passed to their supplier.
 */
package app.listing

import app.api.calls.ListKeyRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.response.FavoriteIndexResult

class FavoriteViewModel(@JvmField val repository: ListKeyRepository) : BaseViewModel() {
    val articleFlow = lazy(ListRequestSupplier(this, 0))
    val favoriteFlow = lazy(ListRequestSupplier(this, 1))
    val favoriteIndex = StatusLiveData<FavoriteIndexResult>()
}
