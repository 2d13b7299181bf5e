/*
 * A suspend function that sends an article list request to the repository's article API, not its
 * explore API, and yields the reply.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ArticleListRequest

class ArticleListCall(private val repository: ArticleRepository) : suspend (ArticleListRequest) -> Any? {
    constructor(repository: ArticleRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: ArticleListRequest) = repository.articleApi.listArticles(request)
}
