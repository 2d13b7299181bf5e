/*
 * Fetches one explore feed without arguments, picked by kind: 0 articles, 1 overview, any other
 * value recipes.
 */
package app.api.calls

class NoArgMultiCall(private val repository: ArticleRepository, private val kind: Int) : suspend () -> Any? {
    /**
     * The continuation argument is dropped; only repository and kind are kept.
     */
    constructor(repository: ArticleRepository, continuation: Any?, kind: Int) : this(repository, kind)

    override suspend fun invoke() = when (kind) {
        0 -> repository.api.getExploreArticles()
        1 -> repository.api.getExploreOverview()
        else -> repository.api.getExploreRecipes()
    }
}
