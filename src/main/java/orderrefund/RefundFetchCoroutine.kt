package orderrefund

import app.scope.CollectorScope
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment

public class RefundFetchCoroutine(
  val fragment: RefundFragment
) : suspend (CollectorScope) -> Unit
{

  override suspend fun invoke(collector: CollectorScope)
  {
    // Serves as the collector for the order detail flow in RefundCheckCoroutine.
    (fragment.adapter.value as SinglePagingAdapter).submitData(collector)
  }
}
