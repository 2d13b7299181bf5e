package app.promotion

import app.api.calls.ListRepository2
import app.modules.callbacks.LambdaDispatcher
import app.viewmodel4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromotionViewModel @Inject constructor(@JvmField val repository: ListRepository2) : BaseViewModel() {
    /**
     * Built on first read; Kotlin's default synchronized lazy runs the initializer at most once.
     */
    val promotionsLazy = lazy(LambdaDispatcher(18, this))
}
