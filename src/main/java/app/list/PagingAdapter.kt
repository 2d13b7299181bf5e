/*
 * Presents paged data through an AsyncPagingDataDiffer, reading item count and items from it and
 * forwarding submitData, refresh, retry and load-state listeners to it. The differ is lazy and
 * created on first access, which the init block triggers. State restoration starts at PREVENT;
 * LoadStateListener switches it to ALLOW after the first NotLoading source refresh following the
 * initial state, unless a caller has set a policy through setStateRestorationPolicy.
 */
package app.list

import R0.d_2
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.api.Identifiable
import kotlinx.coroutines.flow.Flow

/**
 * 分页适配器，条目来自分页差异计算器，行为与 PagingDataAdapter 相同
 */
abstract class PagingAdapter : BaseCommonAdapter() {
  
  /**
   * AdapterListUpdateCallback turns the differ's changes into this adapter's notify calls; type 1
   * makes ItemDiffCallback cast to PagingAdapter.
   */
  protected val differHolder = lazy { AsyncPagingDataDiffer(ItemDiffCallback(this, 1), AdapterListUpdateCallback(this)) }
  
  val loadStateFlow: Flow<CombinedLoadStates>
  
  init {
    // super is called directly so the override below is bypassed, policyOverridden stays false and
    // LoadStateListener may still switch the policy.
    super.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
    registerAdapterDataObserver(d_2(2, this))
    addLoadStateListener(LoadStateListener(this))
    loadStateFlow = getPagingController().loadStateFlow
  }
  
  /**
   * The count of the data the differ presents now, placeholders included.
   */
  override fun getItemCount(): Int {
    return getPagingController().itemCount
  }
  
  override fun getItem(position: Int): Identifiable? {
    // Reading an item tells the differ which position was accessed, so more pages load near it.
    return getPagingController().getItem(position)
  }
  
  /**
   * If a state already exists, the listener receives it at once.
   */
  fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
    getPagingController().addLoadStateListener(listener)
  }
  
  private fun getPagingController(): AsyncPagingDataDiffer<Identifiable> {
    return differHolder.value
  }
  
  @Suppress("UNCHECKED_CAST")
  suspend fun submitData(collector: PagingData<*>) {
    getPagingController().submitData(collector as PagingData<Identifiable>)
  }
  
  fun refresh() {
    getPagingController().refresh()
  }
  
  fun retry() {
    getPagingController().retry()
  }
  
  override fun setHasStableIds(hasStableIds: Boolean) {
    throw UnsupportedOperationException(
      "Stable ids are unsupported on PagingDataAdapter."
    )
  }
  
  var policyOverridden = false
  /**
   * Any outside call marks the policy as chosen by the caller, which stops LoadStateListener from
   * changing it.
   */
  override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
    policyOverridden = true
    super.setStateRestorationPolicy(strategy)
  }
  
  fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
    getPagingController().removeLoadStateListener(listener)
  }
}
