/*
 * Handles taps inside a sub-order row and on product items of an order detail screen. onItemClick
 * picks an action by the tapped view's id, formats a string resource with fields of the sub-order,
 * and passes the result to DeepLinkRouter with the default EventBus. Product taps navigate to the
 * item screen, and onEmpty and onItemAction do nothing.
 */
package app.order.suborder

import android.view.View
import org.greenrobot.eventbus.EventBus
import app.listener.ItemEventListener
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.member.order.online.suborder.SubOrderFragment
import tw.com.cydatro.app.repositories.models.OrderDetailModel
import tw.com.cydatro.app.repositories.models.ProductItemInterface
import tw.com.cydatro.app.repositories.models.ProductItemListener
import app.navigation.DeepLinkRouter

public class SubOrderListener(
  @JvmField public val fragment: SubOrderFragment,
) : ItemEventListener<OrderDetailModel.SubOrder>, ProductItemListener {
  public override fun onEmpty(): Unit {
  }

  public override fun onItemClick(
    position: Int,
    itemView: View,
    item: OrderDetailModel.SubOrder,
  ): Unit {
    val order: OrderDetailModel.SubOrder = item

    // Ids not listed fall to the empty else, so other views in the row are ignored.
    val id: Int = itemView.getId()
    when (id) {
      R.id.cancel -> {
        val str: String? = this.fragment.getString(R.string.message_cancel_order, order.id)
        if (str != null) {
          if (str.length != 0) {
            DeepLinkRouter.open(str, "取消訂單", true, 0, EventBus.getDefault())
          }
        }
      }
      R.id.allcancel -> {
        // Cancel-all formats with the parent order's id rather than the sub-order's, and the !!
        // throws if the fragment's view model holds no order detail yet.
        val model: OrderDetailModel = this.fragment.orderDetailViewModel.orderDetail!!
        val str: String? = this.fragment.getString(R.string.message_cancel_order_all,
          model.detail.id)
        if (str != null) {
          if (str.length != 0) {
            DeepLinkRouter.open(str, "取消訂單", true, 0, EventBus.getDefault())
          }
        }
      }
      R.id.shopping_list -> {
        // Like shp_code below, this entry passes null and false where the cancel and refund
        // entries pass a title string and true.
        val str: String? = this.fragment.getString(R.string.message_cancel_order_item, order.no)
        if (str != null) {
          if (str.length != 0) {
            DeepLinkRouter.open(str, null, false, 0, EventBus.getDefault())
          }
        }
      }
      R.id.refund -> {
        val str: String? = this.fragment.getString(R.string.message_refund_order, order.id,
            order.refundNum)
        if (str != null) {
          if (str.length != 0) {
            DeepLinkRouter.open(str, "申請退貨", true, 0, EventBus.getDefault())
          }
        }
      }
      R.id.shp_code -> {
        val str: String? = this.fragment.getString(R.string.message_order_info, order.uuid)
        if (str != null) {
          if (str.length != 0) {
            DeepLinkRouter.open(str, null, false, 0, EventBus.getDefault())
          }
        }
      }
      else -> {
      }
    }
  }

  public override fun onItemAction(
    position: Int,
    item: OrderDetailModel.SubOrder?,
    event: String?,
  ): Unit {
  }

  public override fun onViewItemClick(item: ProductItemInterface): Unit {
    // The action's arguments throw UnsupportedOperationException if ProductItemInterface is
    // neither Parcelable nor Serializable.
    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(OrderDetailToItemAction(item))
  }
}
