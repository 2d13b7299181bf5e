/*
 * Declares verification calls, neither authorized: send returns a VerificationSendResult, while
 * verify's reply data is left untyped as Any, so callers can rely only on the ApiResponse wrapper.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.request.VerificationSendRequest
import tw.com.cydatro.app.repositories.request.VerificationVerifyRequest
import tw.com.cydatro.app.repositories.response.VerificationSendResult

interface VerificationApi {
    @POST("/api/v1/verification/verify")
    suspend fun verify(@Body request: VerificationVerifyRequest): ApiResponse<Any>

    @POST("/api/v1/verification/send")
    suspend fun sendVerification(@Body request: VerificationSendRequest): ApiResponse<VerificationSendResult>
}
