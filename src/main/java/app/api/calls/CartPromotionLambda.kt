/*
 * Defers one of three cart calls on a CartRepository2, all of which take the same stored String
 * and Int.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.CartApplyPromotionRequest

class CartPromotionLambda(
    private val caseIndex: Int,
    private val repositoryRef: CartRepository2,
    private val firstStringArg: String,
    private val firstIntArg: Int,
) : suspend () -> Any? {
    constructor(repository: CartRepository2, type: String, id: Int, continuation: Any?, caseIndex: Int) : this(caseIndex, repository, type, id)

    /**
     * caseIndex 0 applies a promotion through a CartApplyPromotionRequest, 1 fetches a cart item,
     * and any other value, such as 2, fetches cart settings.
     */
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> repositoryRef.api.applyCartPromotion(CartApplyPromotionRequest(firstStringArg, firstIntArg))
        1 -> repositoryRef.api.getCartItem(firstStringArg, firstIntArg)
        else -> repositoryRef.api.getCartSettings(firstStringArg, firstIntArg)
    }
}
