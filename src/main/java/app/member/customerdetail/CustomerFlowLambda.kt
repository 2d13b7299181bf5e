/*
 * Collects the view model's doMember paging flow and hands each page to a new
 * CustomerCollectLambda; collectLatest cancels a submission still running when a newer page
 * arrives.
 */
package app.member.customerdetail

import androidx.paging.PagingData
import app.api.Identifiable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.modules.member.customer.CustomerFragment

class CustomerFlowLambda(private val fragment: CustomerFragment) {

    suspend operator fun invoke() {
        val flow = fragment.viewModel.doMember.value as Flow<PagingData<Identifiable>>
        flow.collectLatest { CustomerCollectLambda(fragment)(it) }
    }
}
