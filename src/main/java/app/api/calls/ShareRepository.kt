/*
 * Holds the share API for calls, inheriting the shared paging repository base.
 */
package app.api.calls

import app.remote.base.PagingRepository
import app.remote.api.ShareApi

class ShareRepository(val api: ShareApi) : PagingRepository()
