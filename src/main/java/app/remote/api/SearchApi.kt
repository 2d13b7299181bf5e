/*
 * Declares search endpoints, none with an Authorization header; five POSTs share the
 * SearchListRequest body, so one request object can be sent to any of them.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.NullablePagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.SearchModel
import tw.com.cydatro.app.repositories.request.SearchCountRequest
import tw.com.cydatro.app.repositories.request.SearchListRequest
import tw.com.cydatro.app.repositories.response.CountResult
import tw.com.cydatro.app.repositories.response.SearchIndexResult
import tw.com.cydatro.app.repositories.response.SearchOverviewResult

interface SearchApi {
    @GET("/api/v1/search")
    suspend fun getSearchIndex(): ApiResponse<SearchIndexResult>

    /**
     * The per-type searches decode NullablePagingModel rather than the PagingModel other list
     * calls use, while searchAll returns a single overview result across types.
     */
    @POST("/api/v1/search/activity")
    suspend fun searchActivities(@Body request: SearchListRequest): ApiResponse<NullablePagingModel<SearchModel.Item>>

    @POST("/api/v1/search/recipe")
    suspend fun searchRecipes(@Body request: SearchListRequest): ApiResponse<NullablePagingModel<SearchModel.Item>>

    @POST("/api/v1/search/all")
    suspend fun searchAll(@Body request: SearchListRequest): ApiResponse<SearchOverviewResult>

    /**
     * Counting takes its own SearchCountRequest and returns the CountResult type that
     * CartApi.getCartCount also decodes.
     */
    @POST("/api/v1/search/count")
    suspend fun countSearch(@Body request: SearchCountRequest): ApiResponse<CountResult>

    @POST("/api/v1/search/product")
    suspend fun searchProducts(@Body request: SearchListRequest): ApiResponse<NullablePagingModel<SearchModel.Item>>

    @POST("/api/v1/search/article")
    suspend fun searchArticles(@Body request: SearchListRequest): ApiResponse<NullablePagingModel<SearchModel.Item>>
}
