/*
 * Declares Retrofit calls for a member's favorites, each sent with the header Authorization: true.
 * There is an index GET, paged list POSTs for products and for a type named in the path, a product
 * count POST that shares the ListRequest body, and a per-product existence GET.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.request.ListRequest
import tw.com.cydatro.app.repositories.response.CountResult
import tw.com.cydatro.app.repositories.response.FavoriteExistsResult
import tw.com.cydatro.app.repositories.response.FavoriteIndexResult

interface FavoriteApi {

    @GET("/api/v1/member/favorite")
    @Headers("Authorization: true")
    suspend fun getFavoriteIndex(

    ): ApiResponse<FavoriteIndexResult>

    @POST("/api/v1/member/favorite/product")
    @Headers("Authorization: true")
    suspend fun listFavoriteProducts(
        @Body listRequest: ListRequest
    ): ApiResponse<PagingModel<ProductModel.Item>>

    /**
     * The type string is URL-encoded into one path segment, and passing "product" yields the same
     * URL as listFavoriteProducts, yet the reply here is read as ArticleModel items.
     */
    @POST("/api/v1/member/favorite/{type}")
    @Headers("Authorization: true")
    suspend fun listFavorites(
        @Path("type") type: String,
        @Body listRequest: ListRequest
    ): ApiResponse<PagingModel<ArticleModel.Item>>

    @POST("/api/v1/member/favorite/product/count")
    @Headers("Authorization: true")
    suspend fun countFavoriteProducts(
        @Body listRequest: ListRequest
    ): ApiResponse<CountResult>

    /**
     * Product id 8 requests /api/v1/member/favorite/product/exists/8, and the reply is read as
     * FavoriteExistsResult.
     */
    @GET("/api/v1/member/favorite/product/exists/{id}")
    @Headers("Authorization: true")
    suspend fun checkFavoriteExists(
        @Path("id") id: Int
    ): ApiResponse<FavoriteExistsResult>
}
