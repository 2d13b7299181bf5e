/*
 * A paging repository that gives lottery list calls a lottery API.
 */
package app.api.calls

import app.remote.api.LotteryApi
import app.remote.base.PagingRepository

class LotteryRepository(
    val api: LotteryApi
) : PagingRepository()
