package app.member.customerdetail

import app.list.SinglePagingAdapter
import app.paging.CollectorScope
import tw.com.cydatro.app.modules.member.customer.CustomerFragment

class CustomerCollectLambda(private val fragment: CustomerFragment) {

    suspend operator fun invoke(scope: CollectorScope) {
        // Throws ClassCastException unless the adapter lazy holds a SinglePagingAdapter.
        val adapter = fragment.adapter.value as SinglePagingAdapter
        adapter.submitData(scope)
    }
}
