/*
 * Adapts an ArticleRepository2 into a suspend function that forwards each ArticleListRequest to
 * listArticles.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ArticleListRequest

class ArticleListLambda(
    private val repositoryRef: ArticleRepository2,
) : suspend (ArticleListRequest) -> Any? {
    override suspend fun invoke(requestArg: ArticleListRequest): Any? = repositoryRef.api.listArticles(requestArg)
}
