package app.list

import androidx.recyclerview.widget.RecyclerView
import s0.Q_2
import s0.u_2

class LoadStateListener(private val adapter: PagingAdapter) :
  (u_2) -> Unit {
  
  // 忽略注册时立即收到的第一次状态
  private var skipInitial = true
  
  override fun invoke(loadstate: u_2) {
    if (skipInitial) {
      skipInitial = false
      return
    }
    // Only a state whose d.a is a Q_2 goes on; until one arrives the listener stays registered.
    if (loadstate.d.a !is Q_2) {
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
