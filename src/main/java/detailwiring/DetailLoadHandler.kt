package detailwiring

import app.list.MultiBinderAdapter
import tw.com.cydatro.app.modules.member.order.online.detail.DetailFragment
import tw.com.cydatro.app.repositories.models.OrderDetailModel

/**
 * Kind 0 shows a loaded detail; kinds 1 and 2 answer the "order_refresh" and "order_question"
 * results of the screens opened from the detail, and reload it when their value is positive.
 */
class DetailLoadHandler(
    private val fragment: DetailFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val detail = value as OrderDetailModel
                // The notes and suborder parents are read by the sections, so they are prepared
                // first.
                detail.initDetail()
                detail.needReset = false
                // The suborder and refund screens read the detail from the shared view model.
                fragment.sharedOrderViewModel.value.orderDetail = detail
                fragment.detailViewModel.title.value = detail.getTitle()
                (fragment.listAdapter.value as MultiBinderAdapter).submitList(detail.getDetailSections())
            }
            else -> if ((value as? Int ?: 0) > 0) fragment.onEmptyData()
        }
        return Unit
    }
}
