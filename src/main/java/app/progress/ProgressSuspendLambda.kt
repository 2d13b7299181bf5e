package app.progress

import app.api.calls.CustomerOrderRepository
import app.api.calls.ListRepository
import app.api.calls.MemberRepository
import app.api.calls.ShareRepository
import app.api.calls.StockRepository
import app.remote.base.PagingRepository

/**
 * One call by an Int id; [caseIndex] picks the call and the repository it casts to: 2 the order
 * question, 3 the exhibition, 5 completes the video task, 6 the product's share text, any other
 * value the topic detail.
 */
class ProgressSuspendLambda(
    private val repository: PagingRepository,
    private val id: Int,
    private val continuation: Any?,
    private val caseIndex: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (caseIndex) {
        2 -> (repository as CustomerOrderRepository).api.getCustomerOrderDetail(id)
        3 -> (repository as StockRepository).api.getExhibition(id)
        5 -> (repository as MemberRepository).api.completeMemberTask("video", id)
        6 -> (repository as ShareRepository).api.getShare("product", id)
        else -> (repository as ListRepository).api.getTopicDetail(id)
    }
}
