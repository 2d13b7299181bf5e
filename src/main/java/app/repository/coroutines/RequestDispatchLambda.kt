/*
 * Runs one of several suspending operations chosen by caseIndex. Case 0 makes one repository
 * attempt and turns any throw into a FailureResult with a delay. Case 1 builds a cart coupon flow.
 * Cases 2 to 20 each make a single api call. Every other value hands a binding host to a new
 * adapter and collects its updates. Constructors fix all fields, and invoke only reads them, so
 * one instance gives the same dispatch on every call.
 */
package app.repository.coroutines

import app.api.calls.AccountRepository
import app.api.calls.CartCouponLambda
import app.api.calls.CartRepository
import app.api.calls.CartRepository2
import app.api.calls.CouponRepository
import app.api.calls.CustomerRepository
import app.api.calls.StoreRepository
import app.api.calls.ListKeyRepository
import app.api.calls.NoticeRepository
import app.api.calls.OrderRepository
import app.api.calls.ProductRepository
import app.api.calls.ProductRepository2
import app.api.calls.SearchRepository
import app.api.calls.StatusRepository
import app.api.calls.StoreOrderRepository
import app.binding.BindingHost
import app.binding.CollectorScope
import app.binding.ItemBindingBase
import app.flow.BindingCollector
import app.cart.CartViewModel
import tw.com.cydatro.app.repositories.request.AccountCheckInvitationRequest
import tw.com.cydatro.app.repositories.request.CartAddAdditionRequest
import tw.com.cydatro.app.repositories.request.CartAddPromotionRequest
import tw.com.cydatro.app.repositories.request.CartAddRequest
import tw.com.cydatro.app.repositories.request.CartCheckLoveCodeRequest
import tw.com.cydatro.app.repositories.request.CouponCodeApplyRequest
import tw.com.cydatro.app.repositories.request.CustomerListRequest
import tw.com.cydatro.app.repositories.request.ListRequest
import tw.com.cydatro.app.repositories.request.NoticeDeleteRequest
import tw.com.cydatro.app.repositories.request.OrderListRequest
import tw.com.cydatro.app.repositories.request.ProductListRequest
import tw.com.cydatro.app.repositories.request.SearchCountRequest
import tw.com.cydatro.app.repositories.request.SearchListRequest

/**
 * target and payload are untyped, so each branch casts them to the types it expects; a caseIndex
 * paired with the wrong target or payload fails with ClassCastException at invoke time, not at
 * construction.
 */
class RequestDispatchLambda(
    private val caseIndex: Int,
    private val target: Any,
    private val payload: Any?,
    private val index: Int = 0
) : suspend () -> Any? {
    /**
     * The continuation argument is ignored and index keeps its default of 0, so a case 1 instance
     * built here would pass index 0.
     */
    constructor(target: Any, payload: Any?, continuation: Any?, caseIndex: Int) : this(caseIndex, target, payload)

    /**
     * Always selects case 1 and passes the cart view model, position and list straight through.
     */
    constructor(target: CartViewModel, index: Int, payload: List<*>, continuation: Any?) : this(1, target, payload, index)

    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val repository = target as ResilientRepository
                // Catching Throwable turns every error, not only exceptions, into a FailureResult
                // whose delay comes from the repository's delay source; both outcomes are paired
                // with true.
                val result = try {
                    val value = repository.attempt(true)
                    Pair(value, true)
                } catch (e: Throwable) {
                    val result = FailureResult(e, repository.delaySource().nextDelay())
                    Pair(result, true)
                }
                result
            }
            1 -> {
                target as CartViewModel
                val repository = target.cartRepository
                // The flow built by the cart repository is returned as is; nothing in this branch
                // collects it.
                repository.flow(
                    CartCouponLambda(
                        repository,
                        target.type,
                        index,
                        payload as List<*>,
                        null
                    )
                )
            }
            // Cases 2 to 20 share one shape: cast target to a repository, cast payload to the
            // request type, and return the api call's result. Cases 2 and 13 wrap the payload in a
            // request object first.
            2 -> {
                target as AccountRepository
                target.api.checkInvitation(AccountCheckInvitationRequest(payload as String))
            }
            3 -> {
                target as CartRepository
                // Because of type erasure, this cast checks only that payload is a HashMap; wrong
                // key or value types are not caught here.
                target.api.createAddress(payload as HashMap<String, Any>)
            }
            4 -> {
                target as CartRepository2
                target.api.addToCart(payload as CartAddRequest)
            }
            5 -> {
                target as CartRepository2
                target.api.addCartAddition(payload as CartAddAdditionRequest)
            }
            6 -> {
                target as CartRepository2
                target.api.addCartPromotion(payload as CartAddPromotionRequest)
            }
            7 -> {
                target as CartRepository2
                target.api.checkLoveCode(payload as CartCheckLoveCodeRequest)
            }
            8 -> {
                target as CartRepository2
                target.api.getCartActivities(payload as String)
            }
            9 -> {
                target as StatusRepository
                target.api.getCashierApply(payload as String)
            }
            10 -> {
                target as CouponRepository
                target.api.applyCouponCode(payload as CouponCodeApplyRequest)
            }
            11 -> {
                target as CustomerRepository
                target.api.countCustomers(payload as CustomerListRequest)
            }
            12 -> {
                target as ListKeyRepository
                target.api.countFavoriteProducts(payload as ListRequest)
            }
            13 -> {
                target as NoticeRepository
                // As with the map above, only the Set type is checked at runtime, not that its
                // elements are Int.
                target.api.deleteNotice(NoticeDeleteRequest(payload as Set<Int>))
            }
            14 -> {
                target as OrderRepository
                target.api.countOrders(payload as OrderListRequest)
            }
            15 -> {
                target as ProductRepository
                target.api.getPickupDetail(payload as String)
            }
            16 -> {
                target as ProductRepository2
                target.api.countProducts(payload as ProductListRequest)
            }
            17 -> {
                target as SearchRepository
                target.api.countSearch(payload as SearchCountRequest)
            }
            18 -> {
                target as SearchRepository
                target.api.searchAll(payload as SearchListRequest)
            }
            19 -> {
                target as StoreOrderRepository
                target.api.getStoreOrderDetail(payload as String)
            }
            20 -> {
                target as StoreRepository
                target.api.getStoreDetail(payload as String)
            }
            else -> {
                // Any caseIndex outside 0 to 20 lands here, including negative values.
                target as BindingHost
                val scope = payload as CollectorScope
                val adapter = scope.adapter
                // The old binding must be read before the next line overwrites current; after
                // that, only this local still refers to it.
                val binding = target.current
                target.current = adapter
                // Carry the state of the replaced binding over to the new adapter
                if (binding is ItemBindingBase) {
                    // If the old binding had started, start() runs on the new adapter; if it had
                    // resumed, resume() also runs, in that order.
                    if (binding.started) adapter.start()
                    // resume() is guarded separately, so a binding that resumed without having
                    // started would get resume() alone on the new adapter.
                    if (binding.resumed) adapter.resume()
                }
                // collect suspends this invocation until scope.updates finishes, so Unit is
                // returned only after that.
                scope.updates.collect(BindingCollector(3, target, scope))
                Unit
            }
        }
    }
}
