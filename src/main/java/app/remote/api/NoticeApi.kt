/*
 * Declares notice endpoints, both sent with the header Authorization: true. One POST lists a page
 * of NoticeModel items for a NoticeListRequest, and another sends a NoticeDeleteRequest to the
 * delete path and gets back only ApiResponse<Any>.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.NoticeModel
import tw.com.cydatro.app.repositories.request.NoticeDeleteRequest
import tw.com.cydatro.app.repositories.request.NoticeListRequest

interface NoticeApi {

    @POST("/api/v1/member/notice/list")
    @Headers("Authorization: true")
    suspend fun listNotices(
        @Body noticeListRequest: NoticeListRequest
    ): ApiResponse<PagingModel<NoticeModel.Item>>

    @POST("/api/v1/member/notice/delete")
    @Headers("Authorization: true")
    suspend fun deleteNotice(
        @Body noticeDeleteRequest: NoticeDeleteRequest
    ): ApiResponse<Any>
}
