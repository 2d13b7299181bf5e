/*
 * Declares four cashier lookups, all GETs with no body and no Authorization header; three are
 * keyed by a numeric id in the path and one by a uuid string, e.g. id 9 requests
 * /api/v1/member/cashier/check/9.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.response.CashierApplyResult
import tw.com.cydatro.app.repositories.response.CashierCheckResult
import tw.com.cydatro.app.repositories.response.CashierInfoResult
import tw.com.cydatro.app.repositories.response.CashierResult

interface CashierApi {
    @GET("/api/v1/member/cashier/check/{id}")
    suspend fun getCashierCheck(@Path("id") id: Int): ApiResponse<CashierCheckResult>

    @GET("/api/v1/member/cashier/info/{id}")
    suspend fun getCashierInfo(@Path("id") id: Int): ApiResponse<CashierInfoResult>

    @GET("/api/v1/member/cashier/result/{id}")
    suspend fun getCashierResult(@Path("id") id: Int): ApiResponse<CashierResult>

    @GET("/api/v1/member/cashier/apply/{uuid}")
    suspend fun getCashierApply(@Path("uuid") uuid: String): ApiResponse<CashierApplyResult>
}
