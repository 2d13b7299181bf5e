/*
 * Declares article endpoints: a bodiless GET for the index and a POST that sends a list request
 * and returns one page of ArticleModel items.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.request.ArticleListRequest
import tw.com.cydatro.app.repositories.response.ArticleIndexResult

interface ArticleApi {
    @GET("/api/v1/article")
    suspend fun getArticleIndex(): ApiResponse<ArticleIndexResult>

    @POST("/api/v1/article/list")
    suspend fun listArticles(@Body request: ArticleListRequest): ApiResponse<PagingModel<ArticleModel.Item>>
}
