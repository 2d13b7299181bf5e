package app.list

import R0.d_2
import W.B_2
import Z4.f_2
import android.os.Build
import android.util.Log
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.api.Identifiable
import s0.I
import s0.L0_2
import s0.M0_2
import s0.f1_2
import s0.i_2
import s0.u_2

/**
 * 分页适配器，条目来自分页差异计算器，行为与 PagingDataAdapter 相同
 */
abstract class PagingAdapter : BaseCommonAdapter() {
  
  /**
   * Created lazily, but init already calls getPagingController(), so it exists once construction
   * finishes.
   */
  protected val differHolder = lazy { i_2(ItemDiffCallback(this, 1), AdapterListUpdateCallback(this)) }
  
  val loadStateFlow: f_2
  
  init {
    // Calls super directly so this initial PREVENT does not set policyOverridden;
    // LoadStateListener may then switch to ALLOW.
    super.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
    registerAdapterDataObserver(d_2(2, this))
    addLoadStateListener(LoadStateListener(this))
    loadStateFlow = getPagingController().j
  }
  
  /**
   * The count comes from the presenter in g when one is set, otherwise from h.
   */
  override fun getItemCount(): Int {
    val controller = getPagingController()
    val presenter = controller.g.get() as f1_2?
    if (presenter != null) {
      return (presenter as L0_2).e()
    }
    return controller.h.d.e()
  }
  
  override fun getItem(position: Int): Identifiable? {
    val controller = getPagingController()
    // 读取条目期间把标记置为 true，结束后恢复为 false
    val inGetItem = controller.e
    try {
      var previous: Any?
      do {
        // h is retried until it reports success; the finally block clears the flag the same way
        // even if reading throws.
        previous = inGetItem.value
      } while (!inGetItem.h(previous, true))
      controller.f = position
      val presenter = controller.g.get() as f1_2?
      return (if (presenter != null) I.b(presenter, position) else controller.h.b(position)) as Identifiable?
    } finally {
      var previous: Any?
      do {
        previous = inGetItem.value
      } while (!inGetItem.h(previous, false))
    }
  }
  
  /**
   * The internal listener in k is registered with the presenter only once; later calls only add to
   * l. If a state already exists, that listener receives it at once.
   */
  fun addLoadStateListener(listener: (u_2) -> Unit) {
    val controller = getPagingController()
    val internalListener = controller.k
    if (internalListener.get() == null) {
      val presenterListener = controller.m
      internalListener.set(presenterListener)
      val presenter = controller.h
      val listeners = presenter.e
      listeners.a.add(presenterListener)
      val current = listeners.b.value as u_2?
      if (current != null) {
        presenterListener.invoke(current)
      }
    }
    controller.l.add(listener)
  }
  
  private fun getPagingController(): i_2 {
    return differHolder.value
  }
  
  suspend fun submitData(collector: M0_2) {
    val controller = getPagingController()
    // i is incremented on every submission before the collector is queued on the presenter.
    controller.i.incrementAndGet()
    val presenter = controller.h
    presenter.g.A(B_2(presenter, collector, null, 21))
  }
  
  fun refresh() {
    val presenter = getPagingController().h
    if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
      Log.d("Paging", "Refresh signal received", null)
    }
    presenter.c.c()
  }
  
  fun retry() {
    val presenter = getPagingController().h
    if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
      Log.d("Paging", "Retry signal received", null)
    }
    presenter.c.a()
  }
  
  /**
   * Always throws, so stable ids cannot be enabled on this adapter.
   */
  override fun setHasStableIds(hasStableIds: Boolean) {
    throw UnsupportedOperationException(
      "Stable ids are unsupported on PagingDataAdapter."
    )
  }
  
  var policyOverridden = false
  /**
   * Any explicit policy, PREVENT included, sets policyOverridden, so LoadStateListener no longer
   * switches it to ALLOW.
   */
  override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
    policyOverridden = true
    super.setStateRestorationPolicy(strategy)
  }
  
  /**
   * The internal presenter listener is detached only when the last listener in l is removed.
   */
  fun removeLoadStateListener(listener: (u_2) -> Unit) {
    val controller = getPagingController()
    val listeners = controller.l
    listeners.remove(listener)
    if (listeners.isEmpty()) {
      val presenterListener = controller.k.get() as ((u_2) -> Unit)?
      if (presenterListener != null) {
        val presenter = controller.h
        val presenterListeners = presenter.e
        presenterListeners.a.remove(presenterListener)
      }
    }
  }
}
