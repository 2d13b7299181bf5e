/*
 * Passes one page of customer paging data from the view model's flow to the fragment's list
 * adapter through its submitData call.
 */
package app.member.customerdetail

import androidx.paging.PagingData
import app.api.Identifiable
import app.list.SinglePagingAdapter
import tw.com.cydatro.app.modules.member.customer.CustomerFragment

class CustomerCollectLambda(private val fragment: CustomerFragment) {

    suspend operator fun invoke(page: PagingData<Identifiable>) {
        // The cast throws ClassCastException if the adapter lazy builds any other type.
        val adapter = fragment.adapter.value as SinglePagingAdapter
        adapter.submitData(page)
    }
}
