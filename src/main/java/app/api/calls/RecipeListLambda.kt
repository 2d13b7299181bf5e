/*
 * Passes each recipe list request straight to the recipe API, and the second constructor drops its
 * extra argument.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.RecipeListRequest

class RecipeListLambda(val repository: RecipeRepository) : suspend (RecipeListRequest) -> Any? {
    constructor(repository: RecipeRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(payload: RecipeListRequest) =
        repository.api.listRecipes(payload)
}
