/*
 * A paging repository that gives favorite list calls a favorite API.
 */
package app.api.calls

import app.remote.api.FavoriteApi
import app.remote.base.PagingRepository

class ListKeyRepository(val api: FavoriteApi) : PagingRepository()
