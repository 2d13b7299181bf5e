/*
 * Reads the record view model's items flow and collects it with collectLatest, passing each page
 * to RecordCollectLambda, so a newer page cancels an unfinished submission.
 */
package app.member.recordlist

import androidx.paging.PagingData
import app.api.Identifiable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class RecordFlowLambda(private val owner: RecordListFragment) {

    suspend operator fun invoke() {
        val flow = owner.viewModel.value.itemsLazy.value as Flow<PagingData<Identifiable>>
        flow.collectLatest(RecordCollectLambda(owner)::invoke)
    }
}
