/*
 * A paging repository whose only added member is a FAQ API.
 */
package app.api.calls

import app.remote.api.FaqApi
import app.remote.base.PagingRepository

class FaqRepository(
    val api: FaqApi
) : PagingRepository()
