package app.list

import androidx.recyclerview.widget.RecyclerView
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class LoadStateListener(private val adapter: PagingAdapter) :
  (CombinedLoadStates) -> Unit {
  
  // 忽略注册时立即收到的第一次状态
  private var skipInitial = true
  
  override fun invoke(loadstate: CombinedLoadStates) {
    if (skipInitial) {
      skipInitial = false
      return
    }
    // Only a state whose source refresh is NotLoading goes on; until one arrives the listener stays
    // registered.
    if (loadstate.source.refresh !is LoadState.NotLoading) {
      return
    }
    // ALLOW is set only when no policy was set explicitly; the listener then removes itself, so
    // this runs once.
    if (adapter.stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !adapter.policyOverridden) {
      adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
    }
    adapter.removeLoadStateListener(this)
  }
}
