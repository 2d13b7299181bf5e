package app.faq

import androidx.paging.PagingData
import app.api.Identifiable
import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.modules.member.faq.FaqFragment

/**
 * Collects the FAQ page flow of the fragment's view model and submits every page
 * to the fragment's list adapter.
 */
class FaqStateCollector(private val fragment: FaqFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pages = fragment.viewModel.pages.value as Flow<PagingData<Identifiable>>
        // The adapter is read again for every page, so each page goes to whatever adapter the
        // fragment holds when that page arrives.
        pages.collectLatest { page: PagingData<Identifiable> ->
            val adapter: PagingAdapter = fragment.listAdapter
            adapter.submitData(page)
        }
    }
}
