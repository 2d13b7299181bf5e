package app.member.customerdetail

import app.flow.ApiFlow
import app.flow.FlowUtils
import tw.com.cydatro.app.modules.member.customer.CustomerFragment

class CustomerFlowLambda(private val fragment: CustomerFragment) {

    suspend operator fun invoke() {
        // Reading doMember.value forces the view model's lazy on first collection.
        val flow = fragment.viewModel.doMember.value as ApiFlow
        // Collected values reach the fragment's adapter through CustomerCollectLambda.
        FlowUtils.collect(flow, CustomerCollectLambda(fragment)::invoke)
    }
}
