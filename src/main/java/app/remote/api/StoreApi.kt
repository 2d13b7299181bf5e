/*
 * Declares store endpoints with no Authorization header: bodiless GETs for the index, one store's
 * detail, all stores and one promotion, plus a POST that pages through a store list.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.StoreModel
import tw.com.cydatro.app.repositories.request.StoreListRequest
import tw.com.cydatro.app.repositories.response.StoreActivityResult
import tw.com.cydatro.app.repositories.response.StoreDetailResult
import tw.com.cydatro.app.repositories.response.StoreIndexResult

interface StoreApi {
    @GET("/api/v1/store")
    suspend fun getStoreIndex(): ApiResponse<StoreIndexResult>

    /**
     * The detail id is a String while getStorePromotion takes an Int; both are written into the
     * path as text, e.g. "A1" gives /api/v1/store/detail/A1.
     */
    @GET("/api/v1/store/detail/{id}")
    suspend fun getStoreDetail(@Path("id") id: String): ApiResponse<StoreDetailResult>

    @POST("/api/v1/store/list")
    suspend fun listStores(@Body request: StoreListRequest): ApiResponse<PagingModel<StoreModel.Item>>

    @GET("/api/v1/store/all")
    suspend fun getStoreAll(): ApiResponse<StoreActivityResult>

    @GET("/api/v1/store/promotion/{id}")
    suspend fun getStorePromotion(@Path("id") id: Int): ApiResponse<StoreActivityResult>
}
