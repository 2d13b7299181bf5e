/*
 * Declares one authorized POST that sends a CarrierUpdateRequest; the reply's data is left untyped
 * as Any.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.request.CarrierUpdateRequest

interface CarrierApi {
    @Headers("Authorization: true")
    @POST("/api/v1/member/carrier/update")
    suspend fun updateCarrier(@Body request: CarrierUpdateRequest): ApiResponse<Any>
}
