/*
 * A suspend block that collects the refund view model's orderDetail paging flow and hands each
 * PagingData to a RefundFetchCoroutine for the same fragment.
 */
package orderrefund

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import app.api.Identifiable
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment

public class RefundCheckCoroutine(
  val fragment: RefundFragment,
  val continuation: Any? = null
) : suspend (CoroutineScope) -> Unit
{

  override suspend fun invoke(scope: CoroutineScope)
  {
    // The cast is unchecked. collectLatest cancels the handler for the previous PagingData when a
    // newer one arrives.
    val orderInfoFlow = fragment.viewModel.orderDetail as Flow<PagingData<Identifiable>>
    orderInfoFlow.collectLatest(RefundFetchCoroutine(fragment))
  }
}
