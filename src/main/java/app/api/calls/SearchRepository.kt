package app.api.calls

import app.remote.base.PagingRepository
import app.remote.api.SearchApi
import app.repositories.data.SearchHistoryStore

/**
 * Holds both the remote search API and the search history store.
 */
class SearchRepository(
    val api: SearchApi,
    val dao: SearchHistoryStore
) : PagingRepository()
