/*
 * Wraps one of eighteen zero-argument suspend calls in a function object: the constructors record
 * a case number, an untyped argument and an int, and invoke picks the call by case number, casting
 * the argument to the type that call needs. Cases 0, 2 and 3 hand the label to a flow-building
 * repository call, case 1 runs a script interface, and every other case fetches an index from a
 * repository's api.
 */
package app.cart.coroutine

import app.api.calls.ActivityRepository
import app.api.calls.ArticleRepository2
import app.api.calls.AuthenticatedRepository
import app.api.calls.CartRepository
import app.api.calls.CouponRepository
import app.api.calls.ExchangeRepository
import app.api.calls.FaqRepository
import app.api.calls.ListKeyRepository
import app.api.calls.InviteRepository
import app.api.calls.LotteryRepository
import app.api.calls.OrderIdCall
import app.api.calls.PointRepository
import app.api.calls.ProductRepository
import app.api.calls.RecipeRepository
import app.api.calls.ListRepository2
import app.api.calls.CartPromotionLambda
import app.api.calls.DetailLambda
import app.repository.coroutines.JsInterface
import orderrefund.RefundViewModel
import app.mapper.PromotionDetailMapper

/**
 * Runs one of several repository calls, chosen by [caseId], on [arg].
 * For cases 0 to 3, [label] is the int handed on to the repository call.
 */
class SuspendCallLambda(
    val caseId: Int,
    val arg: Any?,
    val label: Int = 0
) : suspend () -> Any? {
    /**
     * The continuation argument is ignored and label falls back to 0, so cases 0, 2 and 3 built
     * this way pass 0 on.
     */
    constructor(caseId: Int, arg: Any?, continuation: Any?) : this(caseId, arg)

    /**
     * Same fields as the primary constructor in a different order, with caseId last; continuation
     * is again dropped.
     */
    constructor(arg: Any?, label: Int, continuation: Any?, caseId: Int) : this(caseId, arg, label)

    override suspend fun invoke(): Any? {
        // An arg that is not the type its case casts to throws ClassCastException, and any caseId
        // outside 0 to 16, negatives included, takes the else branch.
        return when (caseId) {
            0 -> {
                val repository = (arg as CartViewModel).repository
                repository.createFlow(PromotionDetailMapper(), DetailLambda(repository, label, null, 0))
            }
            1 -> (arg as JsInterface).execute()
            2 -> {
                // This is app.cart.CartViewModel, a different class from the CartViewModel in this
                // package that case 0 casts to.
                val viewModel = arg as app.cart.CartViewModel
                val repositories = viewModel.cartRepository
                val type = viewModel.type
                repositories.flow(CartPromotionLambda(repositories, type, label, null, 0))
            }
            3 -> {
                val orderRepository = (arg as RefundViewModel).orderRepository
                orderRepository.flow(OrderIdCall(orderRepository, label, null, 1))
            }
            4 -> (arg as ActivityRepository).api.getActivityIndex()
            5 -> (arg as CartRepository).api.listAddresses()
            6 -> (arg as ArticleRepository2).api.getArticleIndex()
            7 -> (arg as CouponRepository).api.getCouponCategories()
            8 -> (arg as ExchangeRepository).api.getExchangeIndex()
            9 -> (arg as FaqRepository).api.getFaqIndex()
            10 -> (arg as ListKeyRepository).api.getFavoriteIndex()
            11 -> (arg as AuthenticatedRepository).api.getHome()
            12 -> (arg as InviteRepository).api.getInviteInfo()
            13 -> (arg as LotteryRepository).api.getLotteryIndex()
            14 -> (arg as ProductRepository).api.getPickupIndex()
            15 -> (arg as PointRepository).api.getPointIndex()
            16 -> (arg as ListRepository2).api.getPromotionSchedules()
            else -> (arg as RecipeRepository).api.getRecipeIndex()
        }
    }
}
