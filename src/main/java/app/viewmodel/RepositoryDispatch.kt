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
import app.basic.BaseViewModel2
import app.cart.coroutine.CartViewModel
import app.cart.coroutine.SuspendCallLambda
import app.cart.fail.StepState
import app.cashier.BaseViewModel3
import app.collect.ShopViewModel
import app.detail.DetailViewModel2
import app.fetch.FetchViewModel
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
import app.pointsummary.PointSummaryViewModel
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
     * Each selector fixes the concrete type expected in param. A mismatched owner fails its cast
     * with ClassCastException before any request starts. Cases match by value, so their order in
     * this block has no effect.
     */
    override suspend fun invoke(): Any? = when (selector) {
        // requestAndMap passes the result through the given mapper. The branches that call plain
        // request return it without one.
        1 -> with((param as RepositoryViewModel).repository) {
            requestAndMap(TaskIndexMapper(), ApiCallMode(this, null, 0))
        }

        0 -> {
            with((param as MainViewModel).repository) { requestAndMap(MultiHandler(10, ShowRunnable(20)), MemberCallMode(this, 2)) }
        }

        // requestFlow.value is read once per invocation and must be a ListRequest. A null or other
        // value fails the cast. Later changes to the flow only reach the next dispatch.
        2 -> (param as ListViewModel).let { it.repository to it.requestFlow.value as ListRequest }.let { (repository, value) ->
            repository.requestAndMap(
                MultiHandler(10, ShowRunnable(16)),
                RequestDispatchLambda(repository, value, null, 12)
            )
        }

        3 -> with((param as AddressViewModel).repository) { requestAndMap(AddressListMapper(), SuspendCallLambda(5, this, null)) }
        4 -> with((param as app.ui.RepositoryViewModel).repository) { requestAndMap(ProductIndexMapper(), CategoryFetchLambda(this, null, 1)) }
        // productId is read once, before the request starts, and that value goes to the lambda.
        5 -> (param as productdetail.DetailViewModel).let { it.repository to it.productId }.let { (repository, productId) ->
            repository.requestAndMap(
                ProductDetailMapper(false),
                FavoriteLambda(repository, productId, 0)
            )
        }

        // stateLazy.value must hold a CustomerListRequest when this runs. A null or other value
        // fails the cast instead of sending a request.
        6 -> (param as CustomerViewModel).let { it.repository to it.stateLazy.value as CustomerListRequest }.let { (repository, value) ->
            repository.requestAndMap(
                MultiHandler(10, ShowRunnable(12)),
                RequestDispatchLambda(repository, value, null, 11)
            )
        }

        // counter is read into the pair before the request starts. The lambda gets that value, not
        // a later one.
        7 -> (param as CartViewModel).let { it.cartRepository to it.counter }.let { (repository, counter) ->
            repository.requestAndMap(
                ScheduleDetailMapper(),
                DetailLambda(repository, counter, null, 1)
            )
        }
        8 -> with((param as FavoriteViewModel).repository) { request(SuspendCallLambda(10, this, null)) }

        9 -> with((param as InviteViewModel).repository) { request(SuspendCallLambda(12, this, null)) }

        10 -> with((param as InvoiceViewModel).repository) { requestAndMap(InvoiceLotteryMapper(), MemberCallMode(this, 0)) }

        11 -> with((param as SearchViewModel).repository) {
            requestAndMap(
                SearchIndexMapper(),
                SearchHistoryLambda(this, null)
            )
        }

        12 -> with((param as RecipeViewModel).repository) { requestAndMap(CartIndexMapper(), HomeFetchLambda(this, 2)) }

        13 -> (param as DetailViewModel).let { it.repository to it.orderId }.let { (repository, counter) ->
            repository.request(
                OrderIdCall(repository, counter, null, 0)
            )
        }

        // getOrderListRequest() is called once per dispatch, before the request starts.
        14 -> (param as OrderListViewModel).let { it.repository to it.getOrderListRequest() }.let { (repository, orderListRequest) ->
            repository.request(
                RequestDispatchLambda(
                    repository,
                    orderListRequest,
                    null,
                    14
                )
            )
        }

        15 -> (param as PaymentViewModel).let { it.repository to it.orderId }.let { (repository, loadState) ->
            repository.request(
                OrderIdCall(repository, loadState, null, 2)
            )
        }

        16 -> with((param as ShopViewModel).productRepository) { request(CategoryFetchLambda(this, null, 0)) }

        17 -> (param as ListAdapterState).let { it.repository to it.id }.let { (repository, counter) ->
            repository.request(
                OrderIdCall(repository, counter, null, 3)
            )
        }

        18 -> (param as TabDataSource).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.requestAndMap(
                TopicDetailMapper(),
                ProgressSuspendLambda(repository, counter, null, 8)
            )
        }

        19 -> {
            with((param as BaseViewModel2).repository) { request(SuspendCallLambda(14, this, null)) }
        }

        20 -> (param as StepState).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.requestAndMap(
                MultiHandler(10, ShowRunnable(9)),
                StatusLambda(repository, counter, null, 1)
            )
        }
        // searchText is read once at dispatch time and passed to the lambda as it stood then.
        21 -> (param as DetailViewModel2).let { it.repository to it.searchText }.let { (repository, searchText) ->
            repository.request(
                RequestDispatchLambda(
                    repository,
                    searchText,
                    null,
                    19
                )
            )
        }

        // This case runs the no-argument function held in param and returns its result. No
        // repository is involved, so param must be a Function0 here.
        22 -> (param as Function0<*>).invoke()
        23 -> (param as BaseViewModel3).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.requestAndMap(
                CashierItemsMapper(),
                StatusLambda(repository, counter, null, 2)
            )
        }

        24 -> with((param as ArticleViewModel).repository) { request(SuspendCallLambda(6, this, null)) }
        25 -> with((param as PointSummaryViewModel).repository) { requestAndMap(PointSummaryMapper(), SuspendCallLambda(15, this, null)) }
        26 -> (param as ExhibitionDetailViewModel).let { it.repository to it.counter }.let { (repository, counter) ->
            repository.requestAndMap(
                ExhibitionItemsMapper(),
                ProgressSuspendLambda(repository, counter, null, 3)
            )
        }

        27 -> with((param as MemberFormViewModel).taskRepository) { request(ApiCallMode(this, null, 1)) }
        28 -> with((param as FetchViewModel).repository) { request(SuspendCallLambda(17, this, null)) }
        else -> with((param as HomeViewModel).repository) {
            // Any selector not matched above lands here. An unknown selector is therefore treated
            // as a HomeViewModel owner and fails the cast otherwise.
            requestAndMap(
                HomeItemsMapper(authenticator),
                SuspendCallLambda(11, this, null)
            )
        }
    }
}
