/*
 * Declares FAQ endpoints: a GET for the index result and a POST that sends a FaqListRequest body
 * and returns one PagingModel page of FaqModel items.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.FaqModel
import tw.com.cydatro.app.repositories.request.FaqListRequest
import tw.com.cydatro.app.repositories.response.FaqIndexResult

interface FaqApi {

    @GET("/api/v1/faq")
    suspend fun getFaqIndex(

    ): ApiResponse<FaqIndexResult>

    @POST("/api/v1/faq/list")
    suspend fun listFaqs(
        @Body faqListRequest: FaqListRequest
    ): ApiResponse<PagingModel<FaqModel.Item>>
}
