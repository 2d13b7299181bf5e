package tw.com.cydatro.app;

import databinding.FragmentMemberAddressBinding;
import databinding.FragmentMemberAddressCreateBinding;
import databinding.FragmentMemberAddressEditBinding;
import databinding.FragmentMemberCardBinding;
import databinding.FragmentMemberCarrierBinding;
import databinding.FragmentMemberCarrierSettingBinding;
import databinding.FragmentMemberCouponBinding;
import databinding.FragmentMemberCouponCodeBinding;
import databinding.FragmentMemberCouponDetailBinding;
import databinding.FragmentMemberCustomerBinding;
import databinding.FragmentMemberExchangeBinding;
import app.databinding.FragmentMemberExchangeDetailBinding;
import databinding.FragmentMemberFaqBinding;
import databinding.FragmentMemberFavoriteBinding;
import databinding.FragmentMemberInviteBinding;
import databinding.FragmentMemberInvoiceBinding;
import databinding.FragmentMemberLotteryBinding;
import databinding.FragmentMemberOrderBinding;
import databinding.FragmentMemberOrderFinishBinding;
import databinding.FragmentMemberOrderOnlineBarcodeBinding;
import databinding.FragmentMemberOrderOnlineDetailBinding;
import databinding.FragmentMemberOrderOnlinePaymentBinding;
import databinding.FragmentMemberOrderOnlineQuestionBinding;
import databinding.FragmentMemberOrderOnlineQuestionDetailBinding;
import databinding.FragmentMemberOrderOnlineRefundBinding;
import databinding.FragmentMemberOrderOnlineSoldoutBinding;
import databinding.FragmentMemberOrderOnlineSuborderBinding;
import databinding.FragmentMemberOrderOnlineSuborderItemBinding;
import databinding.FragmentMemberOrderOnlineVoucherBinding;
import databinding.FragmentMemberOrderOnlineVoucherDetailBinding;
import databinding.FragmentMemberOrderOnlineVoucherDetailInfoBinding;
import databinding.FragmentMemberOrderOnlineVoucherDetailItemBinding;
import databinding.FragmentMemberOrderPickupBinding;
import databinding.FragmentMemberOrderStoreContentBinding;
import databinding.FragmentMemberOrderStoreDetailBinding;
import databinding.FragmentMemberPasswordBinding;
import databinding.FragmentMemberPointBinding;
import databinding.FragmentMemberProfileBinding;
import app.databinding.FragmentMemberSettingBinding;
import databinding.FragmentMemberStoreDetailBinding;
import databinding.FragmentMemberStoreListBinding;
import databinding.FragmentMemberStoreListLocalBinding;
import databinding.FragmentMemberTaskBinding;
import databinding.FragmentMemberTrackingBinding;
import databinding.FragmentNoticeDetailBinding;
import databinding.FragmentNoticeListBinding;
import databinding.FragmentProductBinding;
import databinding.FragmentProductDetailBinding;
import databinding.MultiLayoutBinding;
import databinding.OrderMultiLayoutBinding;

import S.b_2;
import S.j_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.dornelor.library.core.view.spinner.AppSpinner;

import util.DialogHelper;

/**
 * Maps layout ids 101 to 150 to their binding objects. Each id is bound only when the tag matches
 * the expected layout name; otherwise it throws, so a view inflated from a different layout is
 * never bound to another layout's fields.
 */
public class DataBinderMapperImpl extends b_2 {

  // Creates the binding for the given layout id after checking the root view's tag.
  public static j_2 createFragmentBinding(int layoutId, View view, Object tag) {
    // The number and the expected tag string are tied together only inside each case. Renumbering
    // a case without its tag string pairs a layout with the wrong binding. For example, id 101
    // must stay with "layout/fragment_member_address_0".
    switch (layoutId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag reaches the throw below instead of
        // raising NullPointerException. Only the "_0" form of each layout name is accepted.
        if ("layout/fragment_member_address_0".equals(tag)) {
          return new FragmentMemberAddressBinding(view);
        }
        // A known id with a wrong or null tag always throws. The received tag is handed to
        // DialogHelper.formatMessage together with the layout-specific prefix.
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_address is invalid. Received: "));
      }
      case 102: {
        if ("layout/fragment_member_address_create_0".equals(tag)) {
          return new FragmentMemberAddressCreateBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_address_create is invalid. Received: "));
      }
      case 103: {
        if ("layout/fragment_member_address_edit_0".equals(tag)) {
          return new FragmentMemberAddressEditBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_address_edit is invalid. Received: "));
      }
      case 104: {
        if ("layout/fragment_member_card_0".equals(tag)) {
          return new FragmentMemberCardBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_card is invalid. Received: "));
      }
      case 105: {
        if ("layout/fragment_member_carrier_0".equals(tag)) {
          return new FragmentMemberCarrierBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_carrier is invalid. Received: "));
      }
      case 106: {
        if ("layout/fragment_member_carrier_setting_0".equals(tag)) {
          return new FragmentMemberCarrierSettingBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_carrier_setting is invalid. Received: "));
      }
      case 107: {
        if ("layout/fragment_member_coupon_0".equals(tag)) {
          return new FragmentMemberCouponBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_coupon is invalid. Received: "));
      }
      case 108: {
        if ("layout/fragment_member_coupon_code_0".equals(tag)) {
          return new FragmentMemberCouponCodeBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_coupon_code is invalid. Received: "));
      }
      case 109: {
        if ("layout/fragment_member_coupon_detail_0".equals(tag)) {
          return new FragmentMemberCouponDetailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_coupon_detail is invalid. Received: "));
      }
      case 110: {
        if ("layout/fragment_member_customer_0".equals(tag)) {
          return new FragmentMemberCustomerBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_customer is invalid. Received: "));
      }
      case 111: {
        if ("layout/fragment_member_destroy_0".equals(tag)) {
          // fragment_member_destroy has no binding class named after it. It is built through the
          // shared MultiLayoutBinding, with 1 as the first argument.
          return new MultiLayoutBinding(1, view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_destroy is invalid. Received: "));
      }
      case 112: {
        if ("layout/fragment_member_exchange_0".equals(tag)) {
          return new FragmentMemberExchangeBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_exchange is invalid. Received: "));
      }
      case 113: {
        if ("layout/fragment_member_exchange_detail_0".equals(tag)) {
          return new FragmentMemberExchangeDetailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_exchange_detail is invalid. Received: "));
      }
      case 114: {
        if ("layout/fragment_member_faq_0".equals(tag)) {
          return new FragmentMemberFaqBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_faq is invalid. Received: "));
      }
      case 115: {
        if ("layout/fragment_member_favorite_0".equals(tag)) {
          return new FragmentMemberFavoriteBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_favorite is invalid. Received: "));
      }
      case 116: {
        if ("layout/fragment_member_invite_0".equals(tag)) {
          return new FragmentMemberInviteBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_invite is invalid. Received: "));
      }
      case 117: {
        if ("layout/fragment_member_invoice_0".equals(tag)) {
          return new FragmentMemberInvoiceBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_invoice is invalid. Received: "));
      }
      case 118: {
        if ("layout/fragment_member_lottery_0".equals(tag)) {
          return new FragmentMemberLotteryBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_lottery is invalid. Received: "));
      }
      case 119: {
        if ("layout/fragment_member_order_0".equals(tag)) {
          return new FragmentMemberOrderBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order is invalid. Received: "));
      }
      case 120: {
        if ("layout/fragment_member_order_finish_0".equals(tag)) {
          return new FragmentMemberOrderFinishBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_finish is invalid. Received: "));
      }
      case 121: {
        if ("layout/fragment_member_order_online_barcode_0".equals(tag)) {
          return new FragmentMemberOrderOnlineBarcodeBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_barcode is invalid. Received: "));
      }
      case 122: {
        if ("layout/fragment_member_order_online_detail_0".equals(tag)) {
          return new FragmentMemberOrderOnlineDetailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_detail is invalid. Received: "));
      }
      case 123: {
        if ("layout/fragment_member_order_online_payment_0".equals(tag)) {
          return new FragmentMemberOrderOnlinePaymentBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_payment is invalid. Received: "));
      }
      case 124: {
        if ("layout/fragment_member_order_online_question_0".equals(tag)) {
          return new FragmentMemberOrderOnlineQuestionBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_question is invalid. Received: "));
      }
      case 125: {
        if ("layout/fragment_member_order_online_question_detail_0".equals(tag)) {
          return new FragmentMemberOrderOnlineQuestionDetailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_question_detail is invalid. Received: "));
      }
      case 126: {
        if ("layout/fragment_member_order_online_refund_0".equals(tag)) {
          return new FragmentMemberOrderOnlineRefundBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_refund is invalid. Received: "));
      }
      case 127: {
        if ("layout/fragment_member_order_online_soldout_0".equals(tag)) {
          return new FragmentMemberOrderOnlineSoldoutBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_soldout is invalid. Received: "));
      }
      case 128: {
        if ("layout/fragment_member_order_online_suborder_0".equals(tag)) {
          return new FragmentMemberOrderOnlineSuborderBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_suborder is invalid. Received: "));
      }
      case 129: {
        if ("layout/fragment_member_order_online_suborder_item_0".equals(tag)) {
          return new FragmentMemberOrderOnlineSuborderItemBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_suborder_item is invalid. Received: "));
      }
      case 130: {
        if ("layout/fragment_member_order_online_voucher_0".equals(tag)) {
          return new FragmentMemberOrderOnlineVoucherBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_voucher is invalid. Received: "));
      }
      case 131: {
        if ("layout/fragment_member_order_online_voucher_detail_0".equals(tag)) {
          return new FragmentMemberOrderOnlineVoucherDetailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_voucher_detail is invalid. Received: "));
      }
      case 132: {
        if ("layout/fragment_member_order_online_voucher_detail_info_0".equals(tag)) {
          return new FragmentMemberOrderOnlineVoucherDetailInfoBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_voucher_detail_info is invalid. Received: "));
      }
      case 133: {
        if ("layout/fragment_member_order_online_voucher_detail_item_0".equals(tag)) {
          Object viewsWithIds = FragmentMemberOrderOnlineVoucherDetailItemBinding.viewsWithIds;
          // The count must cover every slot read below. Here it is 2, for indices 0 and 1.
          Object[] bindings = j_2.v(view, 2, null, FragmentMemberOrderOnlineVoucherDetailItemBinding.viewsWithIds);
          // Slot 1 is the list and slot 0 is the root FrameLayout. The root's tag is cleared only
          // after the string check above has passed.
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          FragmentMemberOrderOnlineVoucherDetailItemBinding binding =
              new FragmentMemberOrderOnlineVoucherDetailItemBinding(null, view, recyclerView);
          // -1L has all 64 bits set, so every flag starts out set.
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_online_voucher_detail_item is invalid. Received: "));
      }
      case 134: {
        if ("layout/fragment_member_order_pickup_0".equals(tag)) {
          return new FragmentMemberOrderPickupBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_pickup is invalid. Received: "));
      }
      case 135: {
        if ("layout/fragment_member_order_store_barcode_0".equals(tag)) {
          // fragment_member_order_store_barcode has no binding class named after it. It is built
          // through the shared OrderMultiLayoutBinding, with 0 as the first argument.
          return new OrderMultiLayoutBinding(0, view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_store_barcode is invalid. Received: "));
      }
      case 136: {
        if ("layout/fragment_member_order_store_content_0".equals(tag)) {
          return new FragmentMemberOrderStoreContentBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_store_content is invalid. Received: "));
      }
      case 137: {
        if ("layout/fragment_member_order_store_detail_0".equals(tag)) {
          return new FragmentMemberOrderStoreDetailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_order_store_detail is invalid. Received: "));
      }
      case 138: {
        if ("layout/fragment_member_password_0".equals(tag)) {
          return new FragmentMemberPasswordBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_password is invalid. Received: "));
      }
      case 139: {
        if ("layout/fragment_member_point_0".equals(tag)) {
          return new FragmentMemberPointBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_point is invalid. Received: "));
      }
      case 140: {
        if ("layout/fragment_member_profile_0".equals(tag)) {
          return new FragmentMemberProfileBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_profile is invalid. Received: "));
      }
      case 141: {
        if ("layout/fragment_member_setting_0".equals(tag)) {
          return new FragmentMemberSettingBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_setting is invalid. Received: "));
      }
      case 142: {
        if ("layout/fragment_member_store_detail_0".equals(tag)) {
          return new FragmentMemberStoreDetailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_store_detail is invalid. Received: "));
      }
      case 143: {
        if ("layout/fragment_member_store_list_0".equals(tag)) {
          return new FragmentMemberStoreListBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_store_list is invalid. Received: "));
      }
      case 144: {
        if ("layout/fragment_member_store_list_local_0".equals(tag)) {
          Object viewsWithIds = FragmentMemberStoreListLocalBinding.viewsWithIds;
          // Five slots, indices 0 to 4: root coordinator (0), app bar (1), spinner (2), refresh
          // layout (3) and list (4). Each cast below must match the view type stored in its slot,
          // or it fails at run time.
          Object[] bindings = j_2.v(view, 5, null, FragmentMemberStoreListLocalBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[3];
          AppSpinner spinner = (AppSpinner) bindings[2];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          // The constructor takes the views in a different order from the slots: list (4), refresh
          // layout (3), spinner (2), then root (0). Keep the order of these arguments in step with
          // the variables above when editing.
          FragmentMemberStoreListLocalBinding binding =
              new FragmentMemberStoreListLocalBinding(null, view, recyclerView, refreshLayout, spinner, coordinatorLayout);
          // -1L sets all 64 flag bits, as in the other inline cases.
          binding.dirtyFlags = -1L;
          // Here the root is reached through the binding's field rather than through bindings[0]
          // as in the other inline cases. The tag is cleared only after the match above.
          binding.rootLayout.setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_store_list_local is invalid. Received: "));
      }
      case 145: {
        if ("layout/fragment_member_task_0".equals(tag)) {
          return new FragmentMemberTaskBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_task is invalid. Received: "));
      }
      case 146: {
        if ("layout/fragment_member_tracking_0".equals(tag)) {
          return new FragmentMemberTrackingBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_member_tracking is invalid. Received: "));
      }
      case 147: {
        if ("layout/fragment_notice_detail_0".equals(tag)) {
          // One slot and no id table, so only the root LinearLayout at index 0 is read.
          Object[] bindings = j_2.v(view, 1, null, null);
          // Both trailing integer arguments are passed as 0.
          FragmentNoticeDetailBinding binding = new FragmentNoticeDetailBinding(null, view, 0, 0);
          // -1L sets all 64 flag bits before the root tag is cleared.
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_notice_detail is invalid. Received: "));
      }
      case 148: {
        if ("layout/fragment_notice_list_0".equals(tag)) {
          return new FragmentNoticeListBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_notice_list is invalid. Received: "));
      }
      case 149: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_product is invalid. Received: "));
      }
      case 150: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.formatMessage(tag, "The tag for fragment_product_detail is invalid. Received: "));
      }
      // Ids outside 101 to 150 return null rather than throwing, so callers must handle a null
      // result. Only a known id with a mismatched tag raises IllegalArgumentException.
      default:
        return null;
    }
  }
}
