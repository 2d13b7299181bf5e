package app.api.calls

import tw.com.cydatro.app.repositories.request.RecipeListRequest

class RecipeListLambda(val repository: RecipeRepository) {

    /**
     * Each call forwards payload unchanged to listRecipes; no state is kept between calls.
     */
    suspend operator fun invoke(payload: RecipeListRequest) =
        repository.api.listRecipes(payload)
}
