/*
 * Runs one repository request, chosen by an integer selector, and returns its result. Each branch
 * casts param to the owner type it expects and takes that owner's repository, sometimes with a key
 * such as counter, orderId or a request object. It then builds a call object and passes it either
 * to createFlow with a mapper or to flow without one. Selector 22 runs param itself as a function,
 * and every selector outside 0 to 28 falls to the home request.
 */
package app.viewmodel

import app.util.ShowRunnable

import app.api.calls.ApiCallMode
import app.api.calls.CategoryFetchLambda
import app.api.calls.DetailLambda
import app.api.calls.FavoriteLambda
import app.api.calls.HomeFetchLambda
import app.api.calls.MemberCallMode
import app.api.calls.OrderIdCall
import app.api.calls.SearchHistoryLambda
import app.api.calls.StatusLambda

import app.address.AddressViewModel
import app.article.ArticleViewModel
import app.cart.coroutine.CartViewModel
import app.cart.coroutine.SuspendCallLambda
import app.cart.fail.StepState
import app.collect.ShopViewModel
import app.invite.InviteViewModel
import app.listing.FavoriteViewModel
import app.member.customerdetail.CustomerViewModel
import app.mapper.AddressListMapper
import app.mapper.CartIndexMapper
import app.mapper.CashierItemsMapper
import app.mapper.ExhibitionItemsMapper
import app.mapper.HomeItemsMapper
import app.mapper.InvoiceLotteryMapper
import app.mapper.PointSummaryMapper
import app.mapper.ProductDetailMapper
import app.mapper.ProductIndexMapper
import app.mapper.ScheduleDetailMapper
import app.mapper.SearchIndexMapper
import app.mapper.TaskIndexMapper
import app.mapper.TopicDetailMapper
import app.modules.callbacks.RepositoryViewModel
import app.order.list.MultiHandler
import app.order.list.OrderListViewModel
import app.payment.PaymentViewModel
import app.point.ListViewModel
import app.progress.ProgressSuspendLambda
import app.recipe.RecipeViewModel
import app.repository.coroutines.RequestDispatchLambda
import app.ui.home.HomeViewModel
import soldout.ListAdapterState
import detailwiring.DetailViewModel
import exhibition.ExhibitionDetailViewModel
import invoice.InvoiceViewModel
import profile.MemberFormViewModel
import search.SearchViewModel
import topic.detail.TabDataSource

import tw.com.cydatro.app.repositories.request.CustomerListRequest
import tw.com.cydatro.app.repositories.request.ListRequest

// Runs the repository request chosen by [selector] for the owner passed as [param].
class RepositoryDispatch(
    private val selector: Int,
    private val param: Any?,
    private val continuation: Any? = null
) : suspend () -> Any? {
    /**
     * A selector paired with the wrong owner type throws ClassCastException before any request is
     * built. No result is kept between invocations, so each call starts a new request.
     */
    override suspend fun invoke(): Any? = when (selector) {
        // createFlow passes the result through the given mapper. The branches that call plain
        // flow return it without one.
        1 -> with((param as RepositoryViewModel).repository) {
            createFlow(TaskIndexMapper(), ApiCallMode(this, null, 0))
        }

        // MemberCallMode is built here with 2 and in branch 10 with 0. The two branches differ
        // only in that number, their owner and their mapper.
        0 -> {
            with((param as MainViewModel).repository) { createFlow(MultiHandler(10, ShowRunnable(20)), MemberCallMode(this, 2)) }
        }

        // request.value is read once per invocation and must be a ListRequest. A null or other
        // value fails the cast. Later changes to the flow only reach the next dispatch.
        2 -> (param as tracking.ListViewModel).let { it.repository to it.request.value as ListRequest }.let { (repository, value) ->
            repository.createFlow(
                MultiHandler(10, ShowRunnable(16)),
                RequestDispatchLambda(repository, value, null, 12)
            )
        }

        // Every SuspendCallLambda branch passes the owner's repository and null, and they differ
        // only in the leading number: 5 here, then 10, 12, 6, 15, 17, 14 and 11 elsewhere. Reusing
        // one of these numbers in another branch builds the same call.
        3 -> with((param as AddressViewModel).repository) { createFlow(AddressListMapper(), SuspendCallLambda(5, this, null)) }
        4 -> with((param as app.ui.RepositoryViewModel).repository) { createFlow(ProductIndexMapper(), CategoryFetchLambda(this, null, 1)) }
        // productId is read once when this branch runs, so a later change only reaches the next
        // dispatch.
        5 -> (param as productdetail.DetailViewModel).let { it.repository to it.productId }.let { (repository, productId) ->
            repository.createFlow(
                ProductDetailMapper(false),
                FavoriteLambda(repository, productId, 0)
            )
        }

        // request.value must hold a CustomerListRequest when this runs. A null or other value
        // fails the cast instead of sending a request.
        6 -> (param as CustomerViewModel).let { it.repository to it.request.value as CustomerListRequest }.let { (repository, value) ->
            repository.createFlow(
                MultiHandler(10, ShowRunnable(12)),
                RequestDispatchLambda(repository, value, null, 11)
            )
        }

        // counter is captured at dispatch time and handed to DetailLambda along with the
        // repository.
        7 -> (param as CartViewModel).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.createFlow(
                ScheduleDetailMapper(),
                DetailLambda(repository, counter, null, 1)
            )
        }
        // flow takes no mapper, so this branch returns the request's own result.
        8 -> with((param as FavoriteViewModel).repository) { flow(SuspendCallLambda(10, this, null)) }

        9 -> with((param as InviteViewModel).repository) { flow(SuspendCallLambda(12, this, null)) }

        10 -> with((param as InvoiceViewModel).repository) { createFlow(InvoiceLotteryMapper(), MemberCallMode(this, 0)) }

        11 -> with((param as SearchViewModel).repository) {
            createFlow(
                SearchIndexMapper(),
                SearchHistoryLambda(this, null)
            )
        }

        12 -> with((param as cartpage.CartViewModel).repository) { createFlow(CartIndexMapper(), HomeFetchLambda(this, 2)) }

        // OrderIdCall also serves branches 15 and 17, and only the trailing number (0, 2, 3) and
        // the key read from the owner tell them apart.
        13 -> (param as DetailViewModel).let { it.repository to it.orderId }.let { (repository, counter) ->
            repository.flow(
                OrderIdCall(repository, counter, null, 0)
            )
        }

        // getOrderListRequest() is called on every dispatch, so each request uses whatever that
        // method returns at that moment.
        14 -> (param as OrderListViewModel).let { it.repository to it.getOrderListRequest() }.let { (repository, orderListRequest) ->
            repository.flow(
                RequestDispatchLambda(
                    repository,
                    orderListRequest,
                    null,
                    14
                )
            )
        }

        15 -> (param as PaymentViewModel).let { it.repository to it.orderId }.let { (repository, loadState) ->
            repository.flow(
                OrderIdCall(repository, loadState, null, 2)
            )
        }

        16 -> with((param as ShopViewModel).productRepository) { flow(CategoryFetchLambda(this, null, 0)) }

        17 -> (param as ListAdapterState).let { it.repository to it.id }.let { (repository, counter) ->
            repository.flow(
                OrderIdCall(repository, counter, null, 3)
            )
        }

        18 -> (param as TabDataSource).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.createFlow(
                TopicDetailMapper(),
                ProgressSuspendLambda(repository, counter, null, 8)
            )
        }

        19 -> {
            with((param as app.fragment.RepositoryViewModel).repository) { flow(SuspendCallLambda(14, this, null)) }
        }

        // MultiHandler(10, ShowRunnable(n)) appears in branches 0, 2, 6 and 20 with n set to 20,
        // 16, 12 and 9.
        20 -> (param as StepState).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.createFlow(
                MultiHandler(10, ShowRunnable(9)),
                StatusLambda(repository, counter, null, 1)
            )
        }
        // RequestDispatchLambda takes its last number per branch: 12 for branch 2, 11 for branch
        // 6, 14 for branch 14 and 19 here, where the key is searchText.
        21 -> (param as app.order.detail2.DetailViewModel).let { it.repository to it.searchText }.let { (repository, searchText) ->
            repository.flow(
                RequestDispatchLambda(
                    repository,
                    searchText,
                    null,
                    19
                )
            )
        }

        // No repository is used here, and the function's return value comes back unchanged. A
        // param that is not a no-argument function fails the cast.
        22 -> (param as Function0<*>).invoke()
        // StatusLambda with 2 here and with 1 in branch 20, each given the owner's counter.
        23 -> (param as app.hilt.fragment.RepositoryViewModel).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.createFlow(
                CashierItemsMapper(),
                StatusLambda(repository, counter, null, 2)
            )
        }

        24 -> with((param as ArticleViewModel).repository) { flow(SuspendCallLambda(6, this, null)) }
        25 -> with((param as ListViewModel).repository) { createFlow(PointSummaryMapper(), SuspendCallLambda(15, this, null)) }
        26 -> (param as ExhibitionDetailViewModel).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.createFlow(
                ExhibitionItemsMapper(),
                ProgressSuspendLambda(repository, counter, null, 3)
            )
        }

        // This owner exposes taskRepository, not repository. ApiCallMode is built with 1 here and
        // with 0 in branch 1.
        27 -> with((param as MemberFormViewModel).taskRepository) { flow(ApiCallMode(this, null, 1)) }
        28 -> with((param as RecipeViewModel).repository) { flow(SuspendCallLambda(17, this, null)) }
        else -> with((param as HomeViewModel).repository) {
            // Reached for any selector not matched above, including negative values and values
            // above 28, so param must then be a HomeViewModel.
            createFlow(
                HomeItemsMapper(authenticator),
                SuspendCallLambda(11, this, null)
            )
        }
    }
}
