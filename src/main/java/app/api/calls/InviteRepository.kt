/*
 * A paging repository that gives its callers an invite API.
 */
package app.api.calls

import app.remote.api.InviteApi
import app.remote.base.PagingRepository

class InviteRepository(val api: InviteApi) : PagingRepository()
