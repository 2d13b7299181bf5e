/*
 * Declares the account endpoints as Retrofit suspend calls, each a POST whose body is serialized
 * by the configured converter and whose reply is wrapped in ApiResponse.
 */
package app.remote.api

import java.util.HashMap
import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.request.AccountCheckInvitationRequest
import tw.com.cydatro.app.repositories.request.AccountLoginRequest
import tw.com.cydatro.app.repositories.request.AccountLoginWithTokenRequest
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import tw.com.cydatro.app.repositories.response.RemoteCheckResult

/**
 * None of these endpoints carry the Authorization: true header.
 */
interface AccountApi {
    @POST("/api/v1/account/login_with_token")
    suspend fun loginWithToken(@Body request: AccountLoginWithTokenRequest): ApiResponse<AccountLoginResult>

    /**
     * Reset, initialize and register send untyped maps, so the caller alone decides which field
     * names go out, yet all three share the AccountLoginResult reply with the two login calls.
     */
    @POST("/api/v1/account/reset_password")
    suspend fun resetPassword(@Body map: HashMap<String, Any?>): ApiResponse<AccountLoginResult>

    @POST("/api/v1/account/initialize")
    suspend fun initializeAccount(@Body map: HashMap<String, Any?>): ApiResponse<AccountLoginResult>

    @POST("/api/v1/account/register")
    suspend fun registerAccount(@Body map: HashMap<String, Any?>): ApiResponse<AccountLoginResult>

    @POST("/api/v1/account/login")
    suspend fun login(@Body request: AccountLoginRequest): ApiResponse<AccountLoginResult>

    @POST("/api/v1/account/invitation/check")
    suspend fun checkInvitation(@Body request: AccountCheckInvitationRequest): ApiResponse<RemoteCheckResult>
}
