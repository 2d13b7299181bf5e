package app.faq

import app.flow.ApiFlow
import app.flow.collectLatest
import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import app.paging.PageData
import app.tasks.TaskScope
import tw.com.cydatro.app.modules.member.faq.FaqFragment

/**
 * Collects the FAQ page flow of the fragment's view model and submits every page
 * to the fragment's list adapter.
 */
class FaqStateCollector(private val fragment: FaqFragment) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val pages = fragment.viewModel.pages.value as ApiFlow
        // The adapter is read again for every page, so each page goes to whatever adapter the
        // fragment holds when that page arrives.
        pages.collectLatest { page: PageData ->
            val adapter: PagingAdapter = fragment.listAdapter.value as SinglePagingAdapter
            adapter.submitData(page)
        }
    }
}
