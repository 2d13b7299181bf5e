/*
 * Declares three parameterless GET calls for the explore section, each returning its own result
 * type: an overview, recipes and articles.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.GET
import tw.com.cydatro.app.repositories.response.ExploreArticleResult
import tw.com.cydatro.app.repositories.response.ExploreOverviewResult
import tw.com.cydatro.app.repositories.response.ExploreRecipeResult

interface ExploreApi {

    @GET("/api/v1/explore/overview")
    suspend fun getExploreOverview(

    ): ApiResponse<ExploreOverviewResult>

    /**
     * Recipes and articles come from sibling paths under /api/v1/explore with no paging body,
     * unlike the list calls in other interfaces that send a request object.
     */
    @GET("/api/v1/explore/recipe")
    suspend fun getExploreRecipes(

    ): ApiResponse<ExploreRecipeResult>

    @GET("/api/v1/explore/article")
    suspend fun getExploreArticles(

    ): ApiResponse<ExploreArticleResult>
}
