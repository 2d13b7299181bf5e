/*
 * Declares the Retrofit calls for a member account: reading info, profile, settings, notice count
 * and invoice wins; updating profile, settings and password; email checks and verification; task
 * completion, token, logout and destroy. Every method carries the static header Authorization:
 * true. Profile updates and password changes send an open HashMap body, while the other writes
 * send typed request objects. /member/profile and /member/setting are each used by a GET for
 * reading and a POST for writing, told apart only by the HTTP method.
 */
package app.remote.api

import java.util.HashMap
import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.UserModel
import tw.com.cydatro.app.repositories.request.MemberCheckEmailRequest
import tw.com.cydatro.app.repositories.request.MemberCollectRequest
import tw.com.cydatro.app.repositories.request.MemberDestroyRequest
import tw.com.cydatro.app.repositories.request.MemberLogoutRequest
import tw.com.cydatro.app.repositories.request.MemberSettingRequest
import tw.com.cydatro.app.repositories.request.MemberTokenRequest
import tw.com.cydatro.app.repositories.request.MemberVerifyEmailRequest
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import tw.com.cydatro.app.repositories.response.CountResult
import tw.com.cydatro.app.repositories.response.MemberCollectResult
import tw.com.cydatro.app.repositories.response.MemberInvoiceLotteryResult
import tw.com.cydatro.app.repositories.response.MemberMgmExistsRequest
import tw.com.cydatro.app.repositories.response.MemberUpdateProfileResult
import tw.com.cydatro.app.repositories.response.RemoteCheckResult
import tw.com.cydatro.app.repositories.response.TaskCompleteResult

interface MemberApi {

    @GET("/api/v1/member/info")
    @Headers("Authorization: true")
    suspend fun getMemberInfo(

    ): ApiResponse<UserModel.Info>

    @GET("/api/v1/member/profile")
    @Headers("Authorization: true")
    suspend fun getMemberProfile(

    ): ApiResponse<UserModel.Profile>

    /**
     * The POST is sent with a MemberDestroyRequest body and the reply is typed ApiResponse<Any>,
     * so callers get only the wrapper and no model.
     */
    @POST("/api/v1/member/destroy")
    @Headers("Authorization: true")
    suspend fun destroyMember(
        @Body memberDestroyRequest: MemberDestroyRequest
    ): ApiResponse<Any>

    /**
     * Uses the same path as getMemberProfile but with POST; the body is an open map rather than a
     * request type, so the Retrofit converter decides how its Any? values, nulls included, are
     * written.
     */
    @POST("/api/v1/member/profile")
    @Headers("Authorization: true")
    suspend fun updateMemberProfile(
        @Body map: HashMap<String, Any?>
    ): ApiResponse<MemberUpdateProfileResult>

    /**
     * Both path values fill separate segments in order, so type "share" and id 3 give
     * /api/v1/member/task/complete/share/3; the string is URL-encoded first.
     */
    @POST("/api/v1/member/task/complete/{type}/{id}")
    @Headers("Authorization: true")
    suspend fun completeMemberTask(
        @Path("type") type: String,
        @Path("id") id: Int
    ): ApiResponse<TaskCompleteResult>

    @GET("/api/v1/member/invoice/wins")
    @Headers("Authorization: true")
    suspend fun getInvoiceWins(

    ): ApiResponse<MemberInvoiceLotteryResult>

    @GET("/api/v1/member/mgm/exists")
    @Headers("Authorization: true")
    suspend fun getMgmExists(

    ): ApiResponse<MemberMgmExistsRequest>

    /**
     * Like updateMemberProfile, this sends an open map, but the reply is read as
     * AccountLoginResult rather than Any.
     */
    @POST("/api/v1/member/password")
    @Headers("Authorization: true")
    suspend fun changePassword(
        @Body map: HashMap<String, Any?>
    ): ApiResponse<AccountLoginResult>

    @POST("/api/v1/member/collect")
    @Headers("Authorization: true")
    suspend fun collectMember(
        @Body memberCollectRequest: MemberCollectRequest
    ): ApiResponse<MemberCollectResult>

    @POST("/api/v1/member/logout")
    @Headers("Authorization: true")
    suspend fun logoutMember(
        @Body memberLogoutRequest: MemberLogoutRequest
    ): ApiResponse<Any>

    @POST("/api/v1/member/token")
    @Headers("Authorization: true")
    suspend fun refreshMemberToken(
        @Body memberTokenRequest: MemberTokenRequest
    ): ApiResponse<Any>

    /**
     * Is the POST counterpart of getMemberSetting on the same path, taking a typed
     * MemberSettingRequest instead of a map.
     */
    @POST("/api/v1/member/setting")
    @Headers("Authorization: true")
    suspend fun updateMemberSetting(
        @Body memberSettingRequest: MemberSettingRequest
    ): ApiResponse<Any>

    /**
     * Unlike the count calls in other interfaces, this is a GET with no body that returns
     * CountResult.
     */
    @GET("/api/v1/member/notice/count")
    @Headers("Authorization: true")
    suspend fun getNoticeCount(

    ): ApiResponse<CountResult>

    @POST("/api/v1/member/verify/email")
    @Headers("Authorization: true")
    suspend fun verifyMemberEmail(
        @Body memberVerifyEmailRequest: MemberVerifyEmailRequest
    ): ApiResponse<Any>

    @GET("/api/v1/member/setting")
    @Headers("Authorization: true")
    suspend fun getMemberSetting(

    ): ApiResponse<UserModel.Setting>

    /**
     * Sends a MemberCheckEmailRequest and reads the outcome as RemoteCheckResult, whereas
     * verifyMemberEmail on the sibling path returns no model.
     */
    @POST("/api/v1/member/check/email")
    @Headers("Authorization: true")
    suspend fun checkMemberEmail(
        @Body memberCheckEmailRequest: MemberCheckEmailRequest
    ): ApiResponse<RemoteCheckResult>
}
