package app.promotion

import app.coroutines.CollectorScope
import app.flow.FlowUtils
import tw.com.cydatro.app.modules.promotion.PromotionFragment

class PromotionLoadLambda(val fragment: PromotionFragment) {
    suspend fun invoke(scope: CollectorScope) {
        // The first read here builds the promotions holder; each collected value is submitted to
        // the adapter in order.
        val flowHolder = (fragment.promotionViewModel.value as PromotionViewModel).promotionsLazy.value
        FlowUtils.collectFlow(flowHolder) { inner ->
            fragment.promotionAdapter.value.submitData(inner)
        }
    }
}
