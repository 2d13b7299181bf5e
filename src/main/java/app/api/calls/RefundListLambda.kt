/*
 * A suspend function object that forwards a refund list request to the repository's refund API and
 * returns its result.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.RefundListRequest

/**
 * 退款列表 Lambda
 */
class RefundListLambda(private val repository: RefundRepository) : suspend (RefundListRequest) -> Any? {
    constructor(repository: RefundRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: RefundListRequest) = repository.api.listRefunds(request)
}
