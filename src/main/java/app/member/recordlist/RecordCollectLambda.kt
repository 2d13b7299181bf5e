/*
 * Submits one page of record paging data to the record list fragment's adapter; the out projection
 * accepts pages of any Identifiable subtype.
 */
package app.member.recordlist

import app.list.SinglePagingAdapter
import androidx.paging.PagingData
import app.api.Identifiable

class RecordCollectLambda(private val owner: RecordListFragment) {

    suspend operator fun invoke(scope: PagingData<out Identifiable>) {
        val adapter = owner.adapter.value as SinglePagingAdapter
        adapter.submitData(scope)
    }
}
