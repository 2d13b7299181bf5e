/*
 * Suspending block for a QuestionFragment that collects the view model's paging flow and hands
 * each PagingData to the fragment's PagingAdapter.
 */
package app.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import app.list.PagingAdapter
import app.api.Identifiable
import tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment

class QuestionLoadCoroutine(private val fragment: QuestionFragment, private val continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope : CoroutineScope) {
        (fragment.viewModel.itemsLazy.value as Flow<PagingData<Identifiable>>).collectLatest {
                scop -> (fragment.adapterLazy.value as PagingAdapter).submitData(scop)
        }
    }
}
