/*
 * Collects the ViewModel's lazily built promotion flow with collectLatest and submits each
 * emission to the fragment. A newer emission cancels the handling of an older one that is still
 * suspended.
 */
package app.promotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.modules.promotion.PromotionFragment

class PromotionLoadLambda(val fragment: PromotionFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        val flowHolder = fragment.viewModel.promotionsLazy.value
        flowHolder.collectLatest { inner ->
            fragment.submitData(inner)
        }
    }
}
