/*
 * Declares product catalog calls without the Authorization header. A filter GET returns
 * ProductFilterResult, and one ProductListRequest body type drives both the count POST and the
 * paged list POST. The detail and SKU GETs take a numeric product id.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.request.ProductListRequest
import tw.com.cydatro.app.repositories.response.CountResult
import tw.com.cydatro.app.repositories.response.ProductDetailResult
import tw.com.cydatro.app.repositories.response.ProductFilterResult
import tw.com.cydatro.app.repositories.response.ProductIndexResult
import tw.com.cydatro.app.repositories.response.ProductSkuResult

interface ProductApi {

    /**
     * Index and filter use separate paths, /api/v1/product/app and /api/v1/product, and neither
     * takes parameters.
     */
    @GET("/api/v1/product/app")
    suspend fun getProductIndex(

    ): ApiResponse<ProductIndexResult>

    @GET("/api/v1/product/detail/{id}")
    suspend fun getProductDetail(
        @Path("id") id: Int
    ): ApiResponse<ProductDetailResult>

    @POST("/api/v1/product/count")
    suspend fun countProducts(
        @Body productListRequest: ProductListRequest
    ): ApiResponse<CountResult>

    @GET("/api/v1/product")
    suspend fun getProductFilter(

    ): ApiResponse<ProductFilterResult>

    @POST("/api/v1/product/list")
    suspend fun listProducts(
        @Body productListRequest: ProductListRequest
    ): ApiResponse<PagingModel<ProductModel.Item>>

    /**
     * Product id 7 requests /api/v1/product/skus/7, and the reply is read as ProductSkuResult.
     */
    @GET("/api/v1/product/skus/{id}")
    suspend fun getProductSkus(
        @Path("id") id: Int
    ): ApiResponse<ProductSkuResult>
}
