package tracking

import androidx.paging.PagingData
import app.api.Identifiable
import app.list.SinglePagingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.modules.member.tracking.TrackingFragment

/**
 * Collects the tracked products' pages and hands each one to the fragment's list adapter.
 */
class TrackingCollector(private val fragment: TrackingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pages = fragment.trackingViewModel.pages.value as Flow<PagingData<Identifiable>>
        pages.collectLatest { page -> (fragment.getAdapter() as SinglePagingAdapter).submitData(page) }
    }
}
