/*
 * Holds the exhibition API for calls, inheriting the shared paging repository base.
 */
package app.api.calls

import app.remote.base.PagingRepository
import app.remote.api.ExhibitionApi

class StockRepository(val api: ExhibitionApi) : PagingRepository()
