/*
 * Declares one POST that sends a refund list request and decodes a page of refund items, without
 * the Authorization: true header.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.RefundModel
import tw.com.cydatro.app.repositories.request.RefundListRequest

interface RefundApi {
    @POST("/api/v1/member/productorderrefund/list")
    suspend fun listRefunds(@Body request: RefundListRequest): ApiResponse<PagingModel<RefundModel.Item>>
}
