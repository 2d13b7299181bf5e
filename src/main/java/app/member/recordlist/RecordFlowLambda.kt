package app.member.recordlist

import app.flow.ApiFlow
import app.flow.FlowUtils

class RecordFlowLambda(private val owner: RecordListFragment) {

    suspend operator fun invoke() {
        // Forces both the view model lazy and its items lazy.
        val flow = owner.viewModel.value.itemsLazy.value as ApiFlow
        FlowUtils.collect(flow, RecordCollectLambda(owner)::invoke)
    }
}
