package app.member.recordlist

import app.list.SinglePagingAdapter
import app.paging.CollectorScope

class RecordCollectLambda(private val owner: RecordListFragment) {

    suspend operator fun invoke(scope: CollectorScope) {
        // Throws ClassCastException unless the adapter lazy yields a SinglePagingAdapter.
        val adapter = owner.adapter.value as SinglePagingAdapter
        adapter.submitData(scope)
    }
}
