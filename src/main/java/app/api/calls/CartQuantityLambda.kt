/*
 * Defers a call that sends the same String and two Ints either as a cart quantity change or as a
 * member collect request, and returns the resulting ApiResponse.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.CartChangeQuantityRequest
import tw.com.cydatro.app.repositories.request.MemberCollectRequest
import app.remote.base.PagingRepository
import net.dornelor.library.core.api.ApiResponse

class CartQuantityLambda(
    private val repositoryRef: PagingRepository,
    private val memberIdArg: String,
    private val skuIdArg: Int,
    private val quantityArg: Int,
    private val caseIndex: Int,
) : suspend () -> ApiResponse<*> {
    /**
     * caseIndex 0 needs a CartRepository2 and any other value needs a MemberRepository; otherwise
     * the cast throws ClassCastException.
     */
    override suspend fun invoke(): ApiResponse<*> = when (caseIndex) {
        0 -> (repositoryRef as CartRepository2).api.changeCartQuantity(CartChangeQuantityRequest(memberIdArg, skuIdArg, quantityArg))
        else -> (repositoryRef as MemberRepository).api.collectMember(MemberCollectRequest(memberIdArg, skuIdArg, quantityArg))
    }
}
