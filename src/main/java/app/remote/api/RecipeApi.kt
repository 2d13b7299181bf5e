/*
 * Declares recipe endpoints: a bodiless GET index and a POST list whose pages decode into
 * ArticleModel.Item, the same item type the article list uses.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.request.RecipeListRequest
import tw.com.cydatro.app.repositories.response.RecipeIndexResult

interface RecipeApi {
    @GET("/api/v1/recipe")
    suspend fun getRecipeIndex(): ApiResponse<RecipeIndexResult>

    @POST("/api/v1/recipe/list")
    suspend fun listRecipes(@Body request: RecipeListRequest): ApiResponse<PagingModel<ArticleModel.Item>>
}
