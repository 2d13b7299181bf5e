/*
 * Handles each PagingData that the refund flow emits by submitting it to the fragment's lazily
 * created paging adapter. Because submitData suspends, a newer emission under collectLatest
 * cancels the pending one.
 */
package orderrefund

import androidx.paging.PagingData
import app.api.Identifiable
import app.list.SinglePagingAdapter
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment

public class RefundFetchCoroutine(
  val fragment: RefundFragment
) : suspend (PagingData<out Identifiable>) -> Unit
{

  override suspend fun invoke(collector: PagingData<out Identifiable>)
  {
    (fragment.adapterLazy.value as SinglePagingAdapter).submitData(collector)
  }
}
