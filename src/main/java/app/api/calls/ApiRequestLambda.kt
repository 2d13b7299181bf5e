/*
 * Wraps one deferred API call as a suspend function object; it stores a repository, an Int, a
 * Serializable value and a case index, and each invoke chooses the call by caseIndex and sends it
 * again.
 */
package app.api.calls

import app.remote.base.PagingRepository
import java.io.Serializable
import tw.com.cydatro.app.repositories.request.CarrierUpdateRequest
import tw.com.cydatro.app.repositories.request.MemberVerifyEmailRequest
import tw.com.cydatro.app.repositories.request.VerificationSendRequest

/**
 * 說明：以單一 class 集中處理常見 API request lambda，由 caseIndex 決定轉發給哪個 repository 的 api。
 */
class ApiRequestLambda(
    private val repositoryRef: PagingRepository,
    private val firstIntArg: Int,
    private val valueArg: Serializable?,
    private val caseIndex: Int,
) : suspend () -> Any? {
    constructor(repository: PagingRepository, id: Int, value: Serializable?, continuation: Any?, caseIndex: Int) : this(repository, id, value, caseIndex)

    /**
     * Cases 0, 1 and 2 need a CartRepository, a CarrierRepository and a MemberRepository; any
     * other index, such as 3 or -1, needs a VerificationRepository, and a wrong type throws
     * ClassCastException.
     */
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> (repositoryRef as CartRepository).api.updateAddress(firstIntArg, valueArg as HashMap<String, Any?>)
        1 -> (repositoryRef as CarrierRepository).api.updateCarrier(CarrierUpdateRequest(firstIntArg, valueArg as String))
        2 -> (repositoryRef as MemberRepository).api.verifyMemberEmail(MemberVerifyEmailRequest(firstIntArg, valueArg as String))
        else -> (repositoryRef as VerificationRepository).api.sendVerification(VerificationSendRequest(firstIntArg, valueArg as String))
    }
}
