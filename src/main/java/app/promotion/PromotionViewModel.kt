/*
 * Exposes the promotion list as a paging flow built by a lazy whose initializer is a
 * LambdaDispatcher bound to this ViewModel. The flow is therefore created on first access and then
 * reused, and the cast fixes its element type to Identifiable.
 */
package app.promotion

import androidx.paging.PagingData
import app.api.Identifiable
import kotlinx.coroutines.flow.Flow
import app.api.calls.ListRepository2
import app.modules.callbacks.LambdaDispatcher
import app.viewmodel4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromotionViewModel @Inject constructor(@JvmField val repository: ListRepository2) : BaseViewModel() {
    @Suppress("UNCHECKED_CAST")
    val promotionsLazy = lazy(LambdaDispatcher(18, this)) as Lazy<Flow<PagingData<Identifiable>>>
}
