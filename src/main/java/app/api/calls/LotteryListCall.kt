/*
 * A suspend function that sends each lottery list request to the lottery API and yields the reply.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.LotteryListRequest

class LotteryListCall(private val repository: LotteryRepository) : suspend (LotteryListRequest) -> Any? {
    override suspend fun invoke(request: LotteryListRequest) = repository.api.listLotteries(request)
}
