/*
 * Works as a suspend function. It asks the view model's repository for a flow of API results, each
 * holding the coupon category list.
 */
package app.ui.coupon

import app.api.ApiResult
import app.api.Transformer
import app.cart.coroutine.SuspendCallLambda
import kotlinx.coroutines.flow.Flow
import tw.com.cydatro.app.repositories.models.CouponModel
import tw.com.cydatro.app.repositories.response.CouponCategoryResult

/**
 * Loads the coupon categories, which the unused coupons page shows as tabs.
 */
internal class CouponFetcher(private val viewModel: CouponListViewModel) : suspend () -> Flow<ApiResult<List<CouponModel.Category>>> {
    override suspend fun invoke() = with(viewModel) {
        // The transformer casts each response to CouponCategoryResult, so a response of any other
        // type throws ClassCastException.
        repository.createFlow(
            Transformer { (it as CouponCategoryResult).categories },
            SuspendCallLambda(7, repository)
        ) as Flow<ApiResult<List<CouponModel.Category>>>
    }
}
