package orderrefund

import app.flow.FlowUtils
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment

public class RefundCheckCoroutine(
  val fragment: RefundFragment
)
{

  suspend fun invoke()
  {
    val orderInfoFlow = fragment.viewModel.orderDetail
    // Collection of the order detail is handed to RefundFetchCoroutine, which submits into the
    // adapter.
    FlowUtils.collect(orderInfoFlow, RefundFetchCoroutine(fragment))
  }
}
