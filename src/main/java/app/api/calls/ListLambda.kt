/*
 * Lists promotions for the given request through the repository's promotion API when invoked.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ListRequest

class ListLambda(val repository: ListRepository2 ) : suspend (ListRequest) -> Any? {

    override suspend fun invoke(payload: ListRequest) =
        repository.api.listPromotions(payload)
}
