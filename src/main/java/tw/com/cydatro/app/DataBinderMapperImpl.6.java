package tw.com.cydatro.app;
import app.databinding.HolderCartListPresentBinding;
import app.databinding.HolderCartListProductBinding;
import app.databinding.HolderCartListProductPromotionBinding;
import app.databinding.HolderCartListProductSubBinding;
import app.databinding.HolderCartListStepperBinding;
import app.databinding.HolderCartListSubtotalBinding;
import app.databinding.HolderCartListSummaryBinding;
import app.databinding.HolderCartListTitleBinding;
import app.databinding.HolderCartOrderActivityTitleBinding;
import app.databinding.HolderCartOrderAddressBinding;
import app.databinding.HolderCartOrderAddressCreateBinding;
import app.databinding.HolderCartOrderBuyerBinding;
import app.databinding.HolderCartOrderDonateBinding;
import app.databinding.HolderCartOrderDonateTipBinding;
import app.databinding.HolderCartOrderInvoiceBinding;
import app.databinding.HolderCartOrderMemoBinding;
import app.databinding.HolderCartOrderPaymentBinding;
import app.databinding.HolderCartOrderPresentBinding;
import app.databinding.HolderCartOrderShippingBinding;
import app.databinding.HolderCartOrderSummaryBinding;
import app.databinding.HolderCartOrderTipBinding;
import app.databinding.HolderCartSuccessInfoBinding;
import app.databinding.HolderDividerBinding;
import app.databinding.HolderExhibitionDetailBinding;
import app.databinding.HolderExhibitionItemBinding;
import app.databinding.HolderExhibitionRecyclerBinding;
import app.databinding.HolderExhibitionRecyclerHorizontalBinding;
import app.databinding.HolderExploreArticleTopicBinding;
import app.databinding.HolderGridPagerBinding;
import app.databinding.HolderHomeBannerBinding;
import app.databinding.HolderHomeFooterBinding;
import app.databinding.HolderHomeHeaderBinding;
import app.databinding.HolderHomePromotionBinding;
import app.databinding.HolderHomeShortcutBinding;
import app.databinding.HolderHomeTaskBinding;
import app.databinding.HolderMemberInvoiceInfoBinding;
import app.databinding.HolderMemberInvoiceNormalBinding;
import app.databinding.HolderMemberInvoiceWinBinding;
import app.databinding.HolderOrderDetailDonateBinding;
import app.databinding.HolderOrderDetailInfoAtmBinding;
import app.databinding.HolderOrderDetailInfoChainStoreBinding;
import app.databinding.HolderOrderDetailInfoNormalBinding;
import app.databinding.HolderOrderDetailSuborderBinding;
import app.databinding.HolderOrderDetailSummaryBinding;
import app.databinding.HolderOrderDetailTipBinding;
import app.databinding.HolderProductDetailGalleryBinding;
import app.databinding.HolderSpacerBinding;

import S.b_2;
import S.j_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import net.dornelor.library.core.view.pager.indicator.CirclePageIndicator;
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import net.dornelor.library.core.view.round.RoundedConstraintView;
import net.dornelor.library.core.view.stepper.StepperView;
import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.core.form.FormView;
import tw.com.cydatro.app.core.view.components.NumberInput;
import tw.com.cydatro.app.core.view.components.VerticalSwitchTextView;
import tw.com.cydatro.app.shared.views.UserStatisticView;

import util.DialogHelper;

/**
 * Resolves local layout numbers 201 to 250 to binding objects, and through a() lists two further
 * mappers. Each case checks the tag for one layout before it builds anything.
 */
public class DataBinderMapperImpl extends b_2 {
  // Maps layout resource ids to the local layout numbers used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(343);

  // Creates the binding for local layout numbers 201 to 250 once the view's tag has been checked.
  public static j_2 createBinding(int localizedLayoutId, View view, Object tag) {
    // Each case compares a string constant against the tag, so a null or mismatched tag fails the
    // check and throws IllegalArgumentException, never NullPointerException. Every cast below
    // throws ClassCastException if a slot holds a view of another type, so a layout change means
    // changing the casts too.
    switch (localizedLayoutId) {
      case 201:
        // The expected string is "layout/" plus the layout name plus "_0". A renamed layout needs
        // both this constant and the name in the message changed.
        if (!"layout/holder_cart_list_present_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_present is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Layouts without view slots here are built from the view alone. There is no dirty-flag or
        // tag step in this method for them.
        return new HolderCartListPresentBinding(view);
      case 202: {
        if (!"layout/holder_cart_list_product_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartListProductBinding.sViewsWithIds;
        // The count 13 matches the indices read below, 0 to 12. Slot 0 is the ConstraintLayout
        // root. Adding a view to the layout means raising the count and adding a cast for the new
        // index.
        Object[] bindings = j_2.v(view, 13, null, HolderCartListProductBinding.sViewsWithIds);
        MaterialButton button9 = (MaterialButton) bindings[9];
        SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        TextView text12 = (TextView) bindings[12];
        TextView text3 = (TextView) bindings[3];
        TextView text5 = (TextView) bindings[5];
        NumberInput input11 = (NumberInput) bindings[11];
        TextView text6 = (TextView) bindings[6];
        TextView text4 = (TextView) bindings[4];
        TextView text8 = (TextView) bindings[8];
        TextView text7 = (TextView) bindings[7];
        TagTextView tagText2 = (TagTextView) bindings[2];
        MaterialButton button10 = (MaterialButton) bindings[10];
        // Arguments are positional and follow the constructor's parameter order, not slot order.
        // Slot 9 comes before slot 1 and the root sits third, so reordering them silently swaps
        // views of the same type.
        HolderCartListProductBinding binding = new HolderCartListProductBinding(null, view, button9, image1, root,
            text12, text3, text5, input11, text6, text4, text8, text7, tagText2, button10);
        // -1L has all 64 bits set. Every binding built from slots in this method gets this value
        // before its tags are set and before C(view) and t().
        binding.mDirtyFlags = -1L;
        binding.imageView1.setTag(null);
        // The root is the only view in this case given a non-null tag. The other bound views here
        // are set to null.
        binding.rootLayout.setTag("100001");
        binding.textView3.setTag(null);
        binding.textView5.setTag(null);
        binding.textView6.setTag(null);
        binding.textView4.setTag(null);
        binding.textView8.setTag(null);
        binding.textView7.setTag(null);
        binding.tagTextView2.setTag(null);
        // Every case that reads slots ends with C(view) and then t(), after the tags are set. New
        // cases keep the same order.
        binding.C(view);
        binding.t();
        return binding;
      }
      case 203:
        if (!"layout/holder_cart_list_product_promotion_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_product_promotion is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderCartListProductPromotionBinding(view);
      case 204:
        if (!"layout/holder_cart_list_product_sub_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_product_sub is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderCartListProductSubBinding(view);
      case 205:
        if (!"layout/holder_cart_list_spacing_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_spacing is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The spacing layout shares HolderSpacerBinding with case 225 (holder_divider_004). Here
        // the two-argument constructor with 4 is used; case 225 uses the four-argument one with 0
        // and 5.
        return new HolderSpacerBinding(4, view);
      case 206: {
        if (!"layout/holder_cart_list_stepper_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_stepper is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Count 1 and no id table: slot 0 is the StepperView itself. It is both the root and the
        // only bound view, so clearing stepperView's tag clears the root's tag.
        StepperView stepper = (StepperView) j_2.v(view, 1, null, null)[0];
        HolderCartListStepperBinding binding = new HolderCartListStepperBinding(null, view, stepper);
        binding.mDirtyFlags = -1L;
        binding.stepperView.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 207:
        if (!"layout/holder_cart_list_subtotal_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_subtotal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderCartListSubtotalBinding(view);
      case 208:
        if (!"layout/holder_cart_list_summary_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_summary is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderCartListSummaryBinding(view);
      case 209:
        if (!"layout/holder_cart_list_title_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_list_title is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderCartListTitleBinding(view);
      case 210:
        if (!"layout/holder_cart_order_activity_title_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_activity_title is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderCartOrderActivityTitleBinding(0, view);
      case 211:
        if (!"layout/holder_cart_order_address_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderCartOrderAddressBinding(view);
      case 212: {
        if (!"layout/holder_cart_order_address_create_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_address_create is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderAddressCreateBinding.sViewsWithIds;
        // Slots 1 to 3 are cast, but only the view and null reach the constructor. The tag is
        // cleared on the root, slot 0, alone.
        Object[] bindings = j_2.v(view, 4, null, HolderCartOrderAddressCreateBinding.sViewsWithIds);
        AppCompatRadioButton radio1 = (AppCompatRadioButton) bindings[1];
        FormView form3 = (FormView) bindings[3];
        LinearLayout layout2 = (LinearLayout) bindings[2];
        HolderCartOrderAddressCreateBinding binding = new HolderCartOrderAddressCreateBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 213: {
        if (!"layout/holder_cart_order_buyer_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_buyer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderBuyerBinding.sViewsWithIds;
        // Count 5 covers slots 0 to 4. Only slots 2 and 1, in that order, are passed to the
        // constructor.
        Object[] bindings = j_2.v(view, 5, null, HolderCartOrderBuyerBinding.sViewsWithIds);
        ImageView image4 = (ImageView) bindings[4];
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        TextView text3 = (TextView) bindings[3];
        HolderCartOrderBuyerBinding binding = new HolderCartOrderBuyerBinding(null, view, text2, text1);
        // The root is reached through bindings[0] and cast to ConstraintLayout only to clear its
        // tag. If the layout's root type changes, this cast must follow or the case throws
        // ClassCastException.
        binding.mDirtyFlags = -1L;
        binding.textView2.setTag(null);
        binding.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 214: {
        if (!"layout/holder_cart_order_donate_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_donate is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderDonateBinding.sViewsWithIds;
        // Barrier and plain View slots are cast, but only TextViews go to the constructor. The
        // positional order 2, 4, 1, 8, 9, 10, 7 must match its parameters.
        Object[] bindings = j_2.v(view, 11, null, HolderCartOrderDonateBinding.sViewsWithIds);
        Barrier barrier5 = (Barrier) bindings[5];
        TextView text2 = (TextView) bindings[2];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        View childView6 = (View) bindings[6];
        TextView text1 = (TextView) bindings[1];
        TextView text8 = (TextView) bindings[8];
        TextView text9 = (TextView) bindings[9];
        TextView text10 = (TextView) bindings[10];
        TextView text7 = (TextView) bindings[7];
        HolderCartOrderDonateBinding binding = new HolderCartOrderDonateBinding(null, view, text2, text4, text1, text8,
            text9, text10, text7);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 215: {
        if (!"layout/holder_cart_order_donate_tip_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_donate_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderDonateTipBinding.sViewsWithIds;
        Object[] bindings = j_2.v(view, 3, null, HolderCartOrderDonateTipBinding.sViewsWithIds);
        MaterialButton button2 = (MaterialButton) bindings[2];
        TextView text1 = (TextView) bindings[1];
        HolderCartOrderDonateTipBinding binding = new HolderCartOrderDonateTipBinding(null, view, button2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 216: {
        if (!"layout/holder_cart_order_invoice_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_invoice is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderInvoiceBinding.sViewsWithIds;
        // Count 9 covers slots 0 to 8. Five of the passed views get null tags, then the root does;
        // the ImageView, Barrier and text slot 6 keep theirs.
        Object[] bindings = j_2.v(view, 9, null, HolderCartOrderInvoiceBinding.sViewsWithIds);
        ImageView image8 = (ImageView) bindings[8];
        Barrier barrier7 = (Barrier) bindings[7];
        AppCompatCheckBox checkBox5 = (AppCompatCheckBox) bindings[5];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        LinearLayout layout4 = (LinearLayout) bindings[4];
        TextView text1 = (TextView) bindings[1];
        TextView text6 = (TextView) bindings[6];
        HolderCartOrderInvoiceBinding binding = new HolderCartOrderInvoiceBinding(null, view, checkBox5, text3, text2,
            layout4, text1);
        binding.mDirtyFlags = -1L;
        binding.checkBox5.setTag(null);
        binding.textView3.setTag(null);
        binding.textView2.setTag(null);
        binding.linearLayout4.setTag(null);
        binding.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 217:
        if (!"layout/holder_cart_order_memo_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_memo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderCartOrderMemoBinding(view);
      case 218: {
        if (!"layout/holder_cart_order_payment_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderPaymentBinding.sViewsWithIds;
        Object[] bindings = j_2.v(view, 3, null, HolderCartOrderPaymentBinding.sViewsWithIds);
        TextView text1 = (TextView) bindings[1];
        RecyclerView recycler2 = (RecyclerView) bindings[2];
        HolderCartOrderPaymentBinding binding = new HolderCartOrderPaymentBinding(null, view, recycler2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 219: {
        if (!"layout/holder_cart_order_present_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_present is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderPresentBinding.sViewsWithIds;
        // Count 11, slots 0 to 10. Group, View and TextView slots are mixed in the argument list,
        // so its order is checked by type only where types differ.
        Object[] bindings = j_2.v(view, 11, null, HolderCartOrderPresentBinding.sViewsWithIds);
        View childView4 = (View) bindings[4];
        TextView text1 = (TextView) bindings[1];
        RecyclerView recycler2 = (RecyclerView) bindings[2];
        Group group10 = (Group) bindings[10];
        View childView9 = (View) bindings[9];
        TextView text8 = (TextView) bindings[8];
        TextView text7 = (TextView) bindings[7];
        TextView text6 = (TextView) bindings[6];
        TextView text5 = (TextView) bindings[5];
        TextView text3 = (TextView) bindings[3];
        HolderCartOrderPresentBinding binding = new HolderCartOrderPresentBinding(null, view, recycler2, group10,
            childView9, text8, text7, text6, text3);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 220: {
        if (!"layout/holder_cart_order_shipping_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_shipping is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderShippingBinding.sViewsWithIds;
        // Count 18, slots 0 to 17. Group 17 comes first in the arguments even though it is the
        // last slot.
        Object[] bindings = j_2.v(view, 18, null, HolderCartOrderShippingBinding.sViewsWithIds);
        Group group17 = (Group) bindings[17];
        TextView text9 = (TextView) bindings[9];
        TextView text8 = (TextView) bindings[8];
        TextView text2 = (TextView) bindings[2];
        View childView7 = (View) bindings[7];
        View childView10 = (View) bindings[10];
        TextView text1 = (TextView) bindings[1];
        TextView text12 = (TextView) bindings[12];
        TextView text13 = (TextView) bindings[13];
        TextView text14 = (TextView) bindings[14];
        View childView16 = (View) bindings[16];
        TextView text6 = (TextView) bindings[6];
        TextView text5 = (TextView) bindings[5];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        TextView text11 = (TextView) bindings[11];
        View childView15 = (View) bindings[15];
        HolderCartOrderShippingBinding binding = new HolderCartOrderShippingBinding(null, view, group17, text9, text8,
            text2, text1, text12, text13, text14, childView16, text6, text5, text4, text11);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 221: {
        if (!"layout/holder_cart_order_summary_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_summary is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderSummaryBinding.sViewsWithIds;
        // This is the largest layout in the method: count 36, root at slot 0, views at 1 to 35.
        // Tags are cleared only on the views passed to the constructor and on the root.
        Object[] bindings = j_2.v(view, 36, null, HolderCartOrderSummaryBinding.sViewsWithIds);
        TextView text9 = (TextView) bindings[9];
        Group group18 = (Group) bindings[18];
        TextView text32 = (TextView) bindings[32];
        TextView text1 = (TextView) bindings[1];
        TextView text20 = (TextView) bindings[20];
        TextView text4 = (TextView) bindings[4];
        TextView text25 = (TextView) bindings[25];
        Group group14 = (Group) bindings[14];
        TextView text24 = (TextView) bindings[24];
        View childView26 = (View) bindings[26];
        TextView text19 = (TextView) bindings[19];
        TextView text10 = (TextView) bindings[10];
        TextView text34 = (TextView) bindings[34];
        View childView33 = (View) bindings[33];
        TextView text11 = (TextView) bindings[11];
        Group group12 = (Group) bindings[12];
        TextView text35 = (TextView) bindings[35];
        TextView text3 = (TextView) bindings[3];
        TextView text23 = (TextView) bindings[23];
        Group group13 = (Group) bindings[13];
        TextView text22 = (TextView) bindings[22];
        TextView text5 = (TextView) bindings[5];
        TextView text27 = (TextView) bindings[27];
        TextView text7 = (TextView) bindings[7];
        Group group16 = (Group) bindings[16];
        TextView text30 = (TextView) bindings[30];
        TextView text28 = (TextView) bindings[28];
        TextView text6 = (TextView) bindings[6];
        Group group15 = (Group) bindings[15];
        TextView text29 = (TextView) bindings[29];
        TextView text8 = (TextView) bindings[8];
        Group group17 = (Group) bindings[17];
        TextView text31 = (TextView) bindings[31];
        TextView text2 = (TextView) bindings[2];
        TextView text21 = (TextView) bindings[21];
        HolderCartOrderSummaryBinding binding = new HolderCartOrderSummaryBinding(null, view, text9, group18, text1,
            text4, text25, group14, text10, text11, group12, text3, text23, group13, text5, text7, group16, text28,
            text6, group15, text8, group17, text2);
        // The tag clearing below interleaves the root with the field views. Each setTag is
        // independent, but the whole block runs before C(view).
        binding.mDirtyFlags = -1L;
        binding.textView9.setTag(null);
        binding.group18.setTag(null);
        binding.textView1.setTag(null);
        binding.textView4.setTag(null);
        binding.group14.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView10.setTag(null);
        binding.textView11.setTag(null);
        binding.group12.setTag(null);
        binding.textView3.setTag(null);
        binding.group13.setTag(null);
        binding.textView5.setTag(null);
        binding.textView7.setTag(null);
        binding.group16.setTag(null);
        binding.textView6.setTag(null);
        binding.group15.setTag(null);
        binding.textView8.setTag(null);
        binding.group17.setTag(null);
        binding.textView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 222: {
        if (!"layout/holder_cart_order_tip_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_order_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartOrderTipBinding.sViewsWithIds;
        Object[] bindings = j_2.v(view, 3, null, HolderCartOrderTipBinding.sViewsWithIds);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        HolderCartOrderTipBinding binding = new HolderCartOrderTipBinding(null, view, text2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 223: {
        if (!"layout/holder_cart_success_info_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_cart_success_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderCartSuccessInfoBinding.sViewsWithIds;
        // Count 16, slots 0 to 15. The binding is built from view and null, and only the root's
        // tag is cleared.
        Object[] bindings = j_2.v(view, 16, null, HolderCartSuccessInfoBinding.sViewsWithIds);
        TextView text13 = (TextView) bindings[13];
        TextView text14 = (TextView) bindings[14];
        TextView text12 = (TextView) bindings[12];
        MaterialButton button4 = (MaterialButton) bindings[4];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        TextView text15 = (TextView) bindings[15];
        Layer layer11 = (Layer) bindings[11];
        TextView text7 = (TextView) bindings[7];
        TextView text8 = (TextView) bindings[8];
        TextView text9 = (TextView) bindings[9];
        TextView text10 = (TextView) bindings[10];
        TextView text1 = (TextView) bindings[1];
        TextView text5 = (TextView) bindings[5];
        TextView text6 = (TextView) bindings[6];
        HolderCartSuccessInfoBinding binding = new HolderCartSuccessInfoBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 224: {
        if (!"layout/holder_divider_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_divider is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Slot 0 is the divider view and also the root, so dividerView's tag is the root's tag.
        // The trailing 2 is passed as given.
        View childView0 = (View) j_2.v(view, 1, null, null)[0];
        HolderDividerBinding binding = new HolderDividerBinding(null, view, childView0, 2);
        binding.mDirtyFlags = -1L;
        binding.dividerView.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 225: {
        if (!"layout/holder_divider_004_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_divider_004 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = j_2.v(view, 1, null, null);
        // holder_divider_004 reuses HolderSpacerBinding with 0 and 5 rather than a binding of its
        // own. The root is reached through the slot array to clear its tag.
        HolderSpacerBinding binding = new HolderSpacerBinding(null, view, 0, 5);
        binding.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 226: {
        if (!"layout/holder_exhibition_detail_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_exhibition_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No id table is passed here (null), unlike most multi-view cases. Slots 1 to 3 must be
        // the image and two texts in that order.
        Object[] bindings = j_2.v(view, 4, null, null);
        SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        // The constructor takes the texts as slot 3 then slot 2. So firstTextView is slot 3 and
        // secondTextView is slot 2.
        HolderExhibitionDetailBinding binding = new HolderExhibitionDetailBinding(null, view, image1, text3, text2);
        binding.mDirtyFlags = -1L;
        ((SimpleDraweeView) binding.imageView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.firstTextView.setTag(null);
        binding.secondTextView.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 227: {
        if (!"layout/holder_exhibition_recycler_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_exhibition_recycler is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderExhibitionRecyclerBinding.sViewsWithIds;
        // Slot 3 is the RecyclerView, but it is passed last, after the two texts (slot 2, then
        // slot 1).
        Object[] bindings = j_2.v(view, 4, null, HolderExhibitionRecyclerBinding.sViewsWithIds);
        RecyclerView recycler3 = (RecyclerView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        HolderExhibitionRecyclerBinding binding = new HolderExhibitionRecyclerBinding(null, view, text2, text1,
            recycler3);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 228: {
        if (!"layout/holder_exhibition_recycler_horizontal_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_exhibition_recycler_horizontal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderExhibitionRecyclerHorizontalBinding.sViewsWithIds;
        // Same shape as case 227, but slot 3 must be a HorizontalRecyclerView. A plain
        // RecyclerView in the layout fails the cast.
        Object[] bindings = j_2.v(view, 4, null, HolderExhibitionRecyclerHorizontalBinding.sViewsWithIds);
        HorizontalRecyclerView recycler3 = (HorizontalRecyclerView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        HolderExhibitionRecyclerHorizontalBinding binding = new HolderExhibitionRecyclerHorizontalBinding(null, view,
            text2, text1, recycler3);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 229: {
        if (!"layout/holder_exhibition_text1_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_exhibition_text1 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // holder_exhibition_text1, holder_exhibition_text2 and holder_exhibition_video all use
        // HolderExhibitionItemBinding. The trailing 1, 2 and 3 differ per layout.
        Object[] bindings = j_2.v(view, 5, null, null);
        MaterialButton button4 = (MaterialButton) bindings[4];
        // Here the image is slot 2 and the second text is slot 3. Case 230 has them the other way
        // round (image 3, text 2), so the two cases cannot share index code.
        SimpleDraweeView image2 = (SimpleDraweeView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        TextView text1 = (TextView) bindings[1];
        // The argument order is button, image, text, text1, and the layout number comes last.
        HolderExhibitionItemBinding binding = new HolderExhibitionItemBinding(null, view, button4, image2, text3, text1,
            1);
        binding.mDirtyFlags = -1L;
        ((MaterialButton) binding.button).setTag(null);
        ((SimpleDraweeView) binding.imageView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.firstTextView.setTag(null);
        ((TextView) binding.secondTextView).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 230: {
        if (!"layout/holder_exhibition_text2_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_exhibition_text2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Same count and classes as case 229, but with image and text slots swapped; see the note
        // there.
        Object[] bindings = j_2.v(view, 5, null, null);
        MaterialButton button4 = (MaterialButton) bindings[4];
        SimpleDraweeView image3 = (SimpleDraweeView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        HolderExhibitionItemBinding binding = new HolderExhibitionItemBinding(null, view, button4, image3, text2, text1,
            2);
        binding.mDirtyFlags = -1L;
        ((MaterialButton) binding.button).setTag(null);
        ((SimpleDraweeView) binding.imageView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.firstTextView.setTag(null);
        ((TextView) binding.secondTextView).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 231:
        if (!"layout/holder_exhibition_video_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_exhibition_video is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The video layout uses the two-argument constructor with 3 and reads no slots in this
        // method.
        return new HolderExhibitionItemBinding(3, view);
      case 232: {
        if (!"layout/holder_explore_article_topic_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_explore_article_topic is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderExploreArticleTopicBinding.sViewsWithIds;
        // Count 2: root FrameLayout at slot 0 and a HorizontalRecyclerView at slot 1.
        Object[] bindings = j_2.v(view, 2, null, HolderExploreArticleTopicBinding.sViewsWithIds);
        HorizontalRecyclerView recycler1 = (HorizontalRecyclerView) bindings[1];
        HolderExploreArticleTopicBinding binding = new HolderExploreArticleTopicBinding(null, view, recycler1);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 233: {
        if (!"layout/holder_grid_pager_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_grid_pager is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderGridPagerBinding.sViewsWithIds;
        // The indicator is slot 2 and the pager slot 1. They are passed indicator first.
        Object[] bindings = j_2.v(view, 3, null, HolderGridPagerBinding.sViewsWithIds);
        CirclePageIndicator indicator2 = (CirclePageIndicator) bindings[2];
        HorizontalRecyclerView recycler1 = (HorizontalRecyclerView) bindings[1];
        HolderGridPagerBinding binding = new HolderGridPagerBinding(null, view, indicator2, recycler1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 234: {
        if (!"layout/holder_home_banner_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_home_banner is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single-slot layout: the BannerViewPager is slot 0 and the root, as in case 250.
        BannerViewPager pager = (BannerViewPager) j_2.v(view, 1, null, null)[0];
        HolderHomeBannerBinding binding = new HolderHomeBannerBinding(null, view, pager);
        binding.mDirtyFlags = -1L;
        binding.bannerPager.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 235:
        if (!"layout/holder_home_footer_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_home_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderHomeFooterBinding(3, view);
      case 236: {
        if (!"layout/holder_home_header_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_home_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderHomeHeaderBinding.sViewsWithIds;
        // Count 11, slots 0 to 10. Slots 8, 9 and 10 are cast but not passed, and their tags are
        // not cleared here.
        Object[] bindings = j_2.v(view, 11, null, HolderHomeHeaderBinding.sViewsWithIds);
        VerticalSwitchTextView switchText7 = (VerticalSwitchTextView) bindings[7];
        MaterialButton button6 = (MaterialButton) bindings[6];
        RoundedConstraintView rounded8 = (RoundedConstraintView) bindings[8];
        UserStatisticView statistic3 = (UserStatisticView) bindings[3];
        View childView9 = (View) bindings[9];
        View childView10 = (View) bindings[10];
        ImageView image1 = (ImageView) bindings[1];
        Flow flow5 = (Flow) bindings[5];
        UserStatisticView statistic4 = (UserStatisticView) bindings[4];
        UserStatisticView statistic2 = (UserStatisticView) bindings[2];
        // Three UserStatisticView arguments are passed in slot order 3, 4, 2, with other views
        // between them. Swapping them still compiles but binds the wrong view.
        HolderHomeHeaderBinding binding = new HolderHomeHeaderBinding(null, view, switchText7, button6, statistic3,
            image1, flow5, statistic4, statistic2);
        binding.mDirtyFlags = -1L;
        binding.switchTextView7.setTag(null);
        binding.button6.setTag(null);
        binding.statisticView3.setTag(null);
        binding.imageView1.setTag(null);
        binding.flow5.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.statisticView4.setTag(null);
        binding.statisticView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 237: {
        if (!"layout/holder_home_promotion_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_home_promotion is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderHomePromotionBinding.sViewsWithIds;
        Object[] bindings = j_2.v(view, 4, null, HolderHomePromotionBinding.sViewsWithIds);
        SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        RecyclerView recycler3 = (RecyclerView) bindings[3];
        HolderHomePromotionBinding binding = new HolderHomePromotionBinding(null, view, image1, text2, recycler3);
        binding.mDirtyFlags = -1L;
        binding.imageView1.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.textView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 238: {
        if (!"layout/holder_home_shortcut_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_home_shortcut is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single-slot layout: the HorizontalRecyclerView is slot 0 and the root.
        HorizontalRecyclerView recycler = (HorizontalRecyclerView) j_2.v(view, 1, null, null)[0];
        HolderHomeShortcutBinding binding = new HolderHomeShortcutBinding(null, view, recycler);
        binding.mDirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 239: {
        if (!"layout/holder_home_task_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_home_task is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderHomeTaskBinding.sViewsWithIds;
        // Count 11, slots 0 to 10. The ViewPager2 (10) and TabLayout (9) are passed but not
        // tag-cleared here.
        Object[] bindings = j_2.v(view, 11, null, HolderHomeTaskBinding.sViewsWithIds);
        MaterialButton button2 = (MaterialButton) bindings[2];
        RoundedConstraintView rounded1 = (RoundedConstraintView) bindings[1];
        ImageView image3 = (ImageView) bindings[3];
        Group group7 = (Group) bindings[7];
        TextView text4 = (TextView) bindings[4];
        Group group6 = (Group) bindings[6];
        ViewPager2 pager10 = (ViewPager2) bindings[10];
        ProgressBar progress5 = (ProgressBar) bindings[5];
        // TabLayout is written fully qualified because it is not among the imports.
        com.google.android.material.tabs.TabLayout tabs9 = (com.google.android.material.tabs.TabLayout) bindings[9];
        TextView text8 = (TextView) bindings[8];
        HolderHomeTaskBinding binding = new HolderHomeTaskBinding(null, view, button2, rounded1, image3, group7, text4,
            group6, pager10, progress5, tabs9);
        binding.mDirtyFlags = -1L;
        binding.button2.setTag(null);
        binding.roundedView1.setTag(null);
        binding.imageView3.setTag(null);
        binding.group7.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.textView4.setTag(null);
        binding.group6.setTag(null);
        binding.progressBar5.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 240: {
        if (!"layout/holder_member_invoice_info_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_member_invoice_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderMemberInvoiceInfoBinding.sViewsWithIds;
        // Count 8, slots 0 to 7. Only the button and the root get null tags.
        Object[] bindings = j_2.v(view, 8, null, HolderMemberInvoiceInfoBinding.sViewsWithIds);
        MaterialButton button1 = (MaterialButton) bindings[1];
        TextView text6 = (TextView) bindings[6];
        TextView text2 = (TextView) bindings[2];
        View childView5 = (View) bindings[5];
        TextView text4 = (TextView) bindings[4];
        Group group7 = (Group) bindings[7];
        TextView text3 = (TextView) bindings[3];
        HolderMemberInvoiceInfoBinding binding = new HolderMemberInvoiceInfoBinding(null, view, button1, text6, group7);
        binding.mDirtyFlags = -1L;
        binding.button1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 241: {
        if (!"layout/holder_member_invoice_normal_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_member_invoice_normal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No id table. Slot 2 is passed before slot 1, so firstTextView is slot 2.
        Object[] bindings = j_2.v(view, 3, null, null);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        HolderMemberInvoiceNormalBinding binding = new HolderMemberInvoiceNormalBinding(null, view, text2, text1);
        binding.mDirtyFlags = -1L;
        ((TextView) binding.firstTextView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) binding.secondTextView).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 242: {
        if (!"layout/holder_member_invoice_win_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_member_invoice_win is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderMemberInvoiceWinBinding.sViewsWithIds;
        // The RecyclerView is slot 3 but passed last, and its tag is cleared after the root's.
        Object[] bindings = j_2.v(view, 4, null, HolderMemberInvoiceWinBinding.sViewsWithIds);
        TextView text2 = (TextView) bindings[2];
        RecyclerView recycler3 = (RecyclerView) bindings[3];
        TextView text1 = (TextView) bindings[1];
        HolderMemberInvoiceWinBinding binding = new HolderMemberInvoiceWinBinding(null, view, text2, text1, recycler3);
        binding.mDirtyFlags = -1L;
        binding.textView2.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.recyclerView3.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 243:
        if (!"layout/holder_order_detail_donate_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_order_detail_donate is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderOrderDetailDonateBinding(view);
      case 244: {
        if (!"layout/holder_order_detail_info_atm_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_order_detail_info_atm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderOrderDetailInfoAtmBinding.sViewsWithIds;
        // Count 11, slots 0 to 10. Two LinearLayouts (4 and 6) are passed. Their positions in the
        // argument list tell them apart, since both have the same type.
        Object[] bindings = j_2.v(view, 11, null, HolderOrderDetailInfoAtmBinding.sViewsWithIds);
        MaterialButton button9 = (MaterialButton) bindings[9];
        TextView text7 = (TextView) bindings[7];
        TextView text3 = (TextView) bindings[3];
        View childView8 = (View) bindings[8];
        TextView text1 = (TextView) bindings[1];
        LinearLayout layout4 = (LinearLayout) bindings[4];
        TextView text5 = (TextView) bindings[5];
        LinearLayout layout6 = (LinearLayout) bindings[6];
        TextView text10 = (TextView) bindings[10];
        TextView text2 = (TextView) bindings[2];
        HolderOrderDetailInfoAtmBinding binding = new HolderOrderDetailInfoAtmBinding(null, view, button9, text7, text3,
            text1, layout4, text5, layout6, text2);
        binding.mDirtyFlags = -1L;
        binding.textView7.setTag(null);
        binding.textView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView1.setTag(null);
        binding.linearLayout4.setTag(null);
        binding.textView5.setTag(null);
        binding.linearLayout6.setTag(null);
        binding.textView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 245:
        if (!"layout/holder_order_detail_info_chain_store_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_order_detail_info_chain_store is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HolderOrderDetailInfoChainStoreBinding(view);
      case 246: {
        if (!"layout/holder_order_detail_info_normal_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_order_detail_info_normal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderOrderDetailInfoNormalBinding.sViewsWithIds;
        // Count 9, slots 0 to 8. This is the same pattern as case 244, with one LinearLayout.
        Object[] bindings = j_2.v(view, 9, null, HolderOrderDetailInfoNormalBinding.sViewsWithIds);
        MaterialButton button7 = (MaterialButton) bindings[7];
        TextView text5 = (TextView) bindings[5];
        TextView text3 = (TextView) bindings[3];
        View childView6 = (View) bindings[6];
        TextView text1 = (TextView) bindings[1];
        LinearLayout layout4 = (LinearLayout) bindings[4];
        TextView text8 = (TextView) bindings[8];
        TextView text2 = (TextView) bindings[2];
        HolderOrderDetailInfoNormalBinding binding = new HolderOrderDetailInfoNormalBinding(null, view, button7, text5,
            text3, text1, layout4, text2);
        binding.mDirtyFlags = -1L;
        binding.textView5.setTag(null);
        binding.textView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView1.setTag(null);
        binding.linearLayout4.setTag(null);
        binding.textView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 247: {
        if (!"layout/holder_order_detail_suborder_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_order_detail_suborder is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderOrderDetailSuborderBinding.sViewsWithIds;
        // Count 2: root FrameLayout at slot 0 and a RecyclerView at slot 1.
        Object[] bindings = j_2.v(view, 2, null, HolderOrderDetailSuborderBinding.sViewsWithIds);
        RecyclerView recycler1 = (RecyclerView) bindings[1];
        HolderOrderDetailSuborderBinding binding = new HolderOrderDetailSuborderBinding(null, view, recycler1);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 248: {
        if (!"layout/holder_order_detail_summary_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_order_detail_summary is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderOrderDetailSummaryBinding.sViewsWithIds;
        // ViewPager2 is slot 2 and TabLayout slot 1. The pager is passed first.
        Object[] bindings = j_2.v(view, 3, null, HolderOrderDetailSummaryBinding.sViewsWithIds);
        ViewPager2 pager2 = (ViewPager2) bindings[2];
        com.google.android.material.tabs.TabLayout tabs1 = (com.google.android.material.tabs.TabLayout) bindings[1];
        HolderOrderDetailSummaryBinding binding = new HolderOrderDetailSummaryBinding(null, view, pager2, tabs1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 249: {
        if (!"layout/holder_order_detail_tip_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_order_detail_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HolderOrderDetailTipBinding.sViewsWithIds;
        // Slot 1 is cast but only slot 2 is passed; the root's tag is cleared through the array.
        Object[] bindings = j_2.v(view, 3, null, HolderOrderDetailTipBinding.sViewsWithIds);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        HolderOrderDetailTipBinding binding = new HolderOrderDetailTipBinding(null, view, text2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 250: {
        if (!"layout/holder_product_detail_gallery_0".equals(tag)) {
          String message = DialogHelper.concat(tag, "The tag for holder_product_detail_gallery is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single-slot layout: the BannerViewPager is slot 0 and the root, as in case 234.
        BannerViewPager pager = (BannerViewPager) j_2.v(view, 1, null, null)[0];
        HolderProductDetailGalleryBinding binding = new HolderProductDetailGalleryBinding(null, view, pager);
        binding.mDirtyFlags = -1L;
        binding.bannerPager.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      // Any number outside 201 to 250 returns null instead of throwing, so callers must handle a
      // null binding.
      default:
        return null;
    }
  }

  /**
   * Each call builds a new list. Capacity 2 matches the two mappers added: the androidx base
   * adapters mapper first, then the net.dornelor library mapper.
   */
  @Override
  public final List a() {
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dornelor.library.DataBinderMapperImpl());
    return result;
  }
}
