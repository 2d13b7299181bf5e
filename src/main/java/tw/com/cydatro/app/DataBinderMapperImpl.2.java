package tw.com.cydatro.app;

import app.databinding.ActivityItemBinding;
import app.databinding.AddressItemBinding3;
import app.databinding.AnimationItemBinding;
import app.databinding.ArticleCardBinding;
import app.databinding.ArticleItemBinding2;
import app.databinding.ArticleItemBinding3;
import app.databinding.ArticleTopicBinding;
import app.databinding.BottomNavBinding;
import app.databinding.CardCouponBinding;
import app.databinding.CardProductHorizontalBinding;
import app.databinding.CartPromotionBinding;
import app.databinding.CategoryBinding;
import app.databinding.CategoryItemBinding3;
import app.databinding.CategoryItemBinding4;
import app.databinding.CustomerItemBinding2;
import app.databinding.CustomerDetailBinding;
import app.databinding.DetailContentBinding;
import app.databinding.DualModeBinding;
import app.databinding.ExchangeItemBinding2;
import app.databinding.ExhibitionItemBinding;
import app.databinding.FaqItemBinding;
import app.databinding.HomeTaskItemBinding;
import app.databinding.ItemPromotionGiftBinding;
import app.databinding.LayoutBinding;
import app.databinding.LotteryItemBinding;
import app.databinding.NoticeItemBinding2;
import app.databinding.NutritionItemBindingImpl;
import app.databinding.PageSectionBinding;
import app.databinding.PickupItemBinding;
import app.databinding.PickupItemBinding2;
import app.databinding.PickupItemBinding3;
import app.databinding.PickupItemBinding4;
import app.databinding.PointItemBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductItemBinding5;
import app.databinding.PromotionBinding;
import app.databinding.PromotionItemBinding;
import app.databinding.PromotionItemBinding3;
import app.databinding.PromotionItemBinding4;
import app.databinding.PromotionScheduleBinding;
import app.databinding.RefundItemBinding2;
import app.databinding.ShortcutBinding;
import app.databinding.SoldOutItemBinding;
import app.databinding.SpecificationItemBinding;
import app.databinding.StampImageBinding;
import app.databinding.TaskBinding;
import app.databinding.TaskItemBinding;
import app.databinding.TaskItemBinding4;
import app.databinding.TaskItemBinding5;
import app.databinding.WebViewBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import net.dornelor.library.core.view.animation.AnimationView;
import net.dornelor.library.core.view.round.RoundedTextView;
import net.dornelor.library.core.view.text.TagTextView;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;

import util.DialogHelper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout indices 1 to 50 after checking the root view's tag;
  // other indices give null.
  public static ViewDataBinding createBinding(int layoutIndex, View view, Object tag) {
    // Each index is tied to exactly one tag string, for example index 3 to
    // "layout/activity_main_0". If a layout gets a new index without its case being renumbered,
    // the view is sent to the wrong tag check and throws IllegalArgumentException instead of
    // binding.
    switch (layoutIndex) {
      case 1: {
        // A tag that is null fails this equals call just like a mismatched one, because the
        // literal is on the left. So an untagged root throws IllegalArgumentException here rather
        // than a NullPointerException.
        if (!"layout/activity_fragment_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for activity_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LayoutBinding.viewsWithIds;
        // The count passed here is one more than the highest index read below: 3 covers views[0]
        // to views[2]. If the layout gains a view at a higher index, this number must be raised
        // along with it.
        Object[] views = ViewDataBinding.v(view, 3, null, LayoutBinding.viewsWithIds);
        // Each cast must match the view type the layout declares at that index. If a layout edit
        // changes, say, view 0 from LinearLayout to another type, this line throws
        // ClassCastException when the binding is created.
        LinearLayout layoutAt0 = (LinearLayout) views[0];
        FragmentContainerView fragmentContainerAt2 = (FragmentContainerView) views[2];
        View viewAt1 = (View) views[1];
        LayoutBinding binding = new LayoutBinding(null, view, layoutAt0);
        // -1L is 0xFFFFFFFFFFFFFFFF, so all 64 bits of dirtyFlags are set and every flag starts
        // out dirty. Every hand-built case sets this before the calls at the end of the case.
        binding.dirtyFlags = -1L;
        ((LinearLayout) binding.boundView0).setTag(null);
        // Every hand-built case ends with these two calls, made after dirtyFlags and the tags are
        // set. A new case should keep the same order.
        binding.C(view);
        binding.t();
        return binding;
      }
      case 2: {
        if (!"layout/activity_launcher_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for activity_launcher is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AnimationItemBinding.viewsWithIds;
        Object[] views = ViewDataBinding.v(view, 3, null, AnimationItemBinding.viewsWithIds);
        AnimationView animationAt2 = (AnimationView) views[2];
        TextView textAt1 = (TextView) views[1];
        AnimationItemBinding binding = new AnimationItemBinding(null, view, animationAt2, textAt1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView1.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 3: {
        if (!"layout/activity_main_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for activity_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BottomNavBinding.viewsWithIds;
        // The count of 4 covers the BottomNavigationView at index 3. That view and the View at
        // index 1 are passed to the constructor without clearing their tags.
        Object[] views = ViewDataBinding.v(view, 4, null, BottomNavBinding.viewsWithIds);
        LinearLayout layoutAt0 = (LinearLayout) views[0];
        FragmentContainerView fragmentContainerAt2 = (FragmentContainerView) views[2];
        BottomNavigationView bottomNavigationAt3 = (BottomNavigationView) views[3];
        View viewAt1 = (View) views[1];
        BottomNavBinding binding = new BottomNavBinding(null, view, layoutAt0, bottomNavigationAt3, viewAt1);
        binding.dirtyFlags = -1L;
        // boundView0 is the LinearLayout from index 0, which is also the root. Clearing it removes
        // the "layout/activity_main_0" tag checked above.
        binding.boundView0.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 4:
        if (!"layout/activity_web_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for activity_web is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Layouts whose binding is built from the view alone return straight after the tag check.
        // Any view lookup for them happens in that class's own constructor, not here.
        return new WebViewBinding(view);
      case 5:
        if (!"layout/card_activity_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityItemBinding(view);
      case 6: {
        if (!"layout/card_address_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AddressItemBinding3.viewsWithIds;
        Object[] views = ViewDataBinding.v(view, 7, null, AddressItemBinding3.viewsWithIds);
        TextView textAt3 = (TextView) views[3];
        ImageView imageAt6 = (ImageView) views[6];
        ImageView imageAt5 = (ImageView) views[5];
        TextView textAt4 = (TextView) views[4];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        // Constructor arguments follow the binding's parameter order, not view index order. Here
        // index 3 comes first and index 1 comes fifth, so reorder by the parameter list, never by
        // the number in the variable name.
        AddressItemBinding3 binding = new AddressItemBinding3(null, view, textAt3, imageAt6, imageAt5, textAt4, textAt1, textAt2);
        binding.dirtyFlags = -1L;
        // Views 5 and 6 are passed to the constructor but their tags are not cleared. Only the
        // text views and the root get setTag(null) in this case.
        binding.boundView3.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView4.setTag(null);
        binding.boundView1.setTag(null);
        binding.boundView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 7:
        if (!"layout/card_article_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_article is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ArticleItemBinding2(view);
      case 8:
        if (!"layout/card_article_horizontal_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_article_horizontal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ArticleItemBinding3(view);
      case 9:
        if (!"layout/card_article_topic_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_article_topic is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ArticleTopicBinding(view);
      case 10:
        if (!"layout/card_article_vertical_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_article_vertical is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ArticleCardBinding(view);
      case 11: {
        if (!"layout/card_cart_present_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_cart_present is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No viewsWithIds table is passed for this layout, unlike cases that read one from the
        // binding class. All seven views here are picked up by the count alone.
        Object[] views = ViewDataBinding.v(view, 7, null, null);
        SimpleDraweeView imageAt2 = (SimpleDraweeView) views[2];
        TextView textAt3 = (TextView) views[3];
        CartOfferPromotionView promotionAt1 = (CartOfferPromotionView) views[1];
        TextView textAt5 = (TextView) views[5];
        TextView textAt4 = (TextView) views[4];
        TextView textAt6 = (TextView) views[6];
        CartPromotionBinding binding = new CartPromotionBinding(null, view, imageAt2, textAt3, promotionAt1, textAt5, textAt4, textAt6);
        binding.dirtyFlags = -1L;
        binding.boundView2.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView3.setTag(null);
        binding.boundView1.setTag(null);
        binding.boundView5.setTag(null);
        binding.boundView4.setTag(null);
        binding.boundView6.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 12: {
        if (!"layout/card_cart_promotion_product_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_cart_promotion_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PageSectionBinding.viewsWithIds;
        Object[] views = ViewDataBinding.v(view, 7, null, PageSectionBinding.viewsWithIds);
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt2 = (TextView) views[2];
        TextView textAt4 = (TextView) views[4];
        TextView textAt5 = (TextView) views[5];
        TextView textAt3 = (TextView) views[3];
        TextView textAt6 = (TextView) views[6];
        PageSectionBinding binding = new PageSectionBinding(0, view, null);
        // Index 0 is cast to ConstraintLayout for its tag to be cleared. The layout's root must
        // stay that type.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 13:
        if (!"layout/card_coupon_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_coupon is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardCouponBinding(view);
      case 14:
        if (!"layout/card_customer_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_customer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomerItemBinding2(view);
      case 15: {
        if (!"layout/card_exchange_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_exchange is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] views = ViewDataBinding.v(view, 7, null, null);
        MaterialButton buttonAt6 = (MaterialButton) views[6];
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt2 = (TextView) views[2];
        TextView textAt5 = (TextView) views[5];
        TextView textAt3 = (TextView) views[3];
        TextView textAt4 = (TextView) views[4];
        ExchangeItemBinding2 binding = new ExchangeItemBinding2(null, view, buttonAt6, imageAt1, textAt2, textAt5, textAt3, textAt4);
        binding.dirtyFlags = -1L;
        binding.boundView6.setTag(null);
        binding.boundView1.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView2.setTag(null);
        binding.boundView5.setTag(null);
        binding.boundView3.setTag(null);
        binding.boundView4.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 16:
        if (!"layout/card_exhibition_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_exhibition is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ExhibitionItemBinding(view);
      case 17:
        if (!"layout/card_faq_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_faq is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FaqItemBinding(view);
      case 18:
        if (!"layout/card_home_shortcut_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_home_shortcut is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShortcutBinding(view);
      case 19:
        if (!"layout/card_home_task_activity_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_home_task_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TaskItemBinding(view);
      case 20:
        if (!"layout/card_home_task_article_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_home_task_article is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HomeTaskItemBinding(view);
      case 21:
        if (!"layout/card_home_task_notice_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_home_task_notice is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TaskBinding(view);
      case 22:
        if (!"layout/card_home_task_share_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_home_task_share is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TaskItemBinding4(view);
      case 23:
        if (!"layout/card_home_task_video_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_home_task_video is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TaskItemBinding5(view);
      case 24:
        if (!"layout/card_lottery_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_lottery is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LotteryItemBinding(view);
      case 25: {
        if (!"layout/card_notice_message_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_notice_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = NoticeItemBinding2.viewsWithIds;
        Object[] views = ViewDataBinding.v(view, 10, null, NoticeItemBinding2.viewsWithIds);
        AppCompatCheckBox checkBoxAt8 = (AppCompatCheckBox) views[8];
        ConstraintLayout layoutAt0 = (ConstraintLayout) views[0];
        View viewAt9 = (View) views[9];
        SimpleDraweeView imageAt2 = (SimpleDraweeView) views[2];
        TextView textAt6 = (TextView) views[6];
        FrameLayout frameAt7 = (FrameLayout) views[7];
        View viewAt1 = (View) views[1];
        TextView textAt4 = (TextView) views[4];
        TextView textAt5 = (TextView) views[5];
        TextView textAt3 = (TextView) views[3];
        // The root ConstraintLayout at index 0 is also handed to the constructor, so boundView0
        // below is the root itself. Views 7, 8 and 9 are passed in but their tags are left
        // untouched.
        NoticeItemBinding2 binding = new NoticeItemBinding2(null, view, checkBoxAt8, layoutAt0, viewAt9, imageAt2, textAt6, frameAt7, viewAt1, textAt4, textAt5, textAt3);
        binding.dirtyFlags = -1L;
        binding.boundView0.setTag(null);
        binding.boundView2.setTag(null);
        binding.boundView6.setTag(null);
        binding.boundView1.setTag(null);
        binding.boundView4.setTag(null);
        binding.boundView5.setTag(null);
        binding.boundView3.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 26: {
        if (!"layout/card_order_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_order is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DetailContentBinding.viewsWithIds;
        Object[] views = ViewDataBinding.v(view, 12, null, DetailContentBinding.viewsWithIds);
        MaterialButton buttonAt6 = (MaterialButton) views[6];
        ConstraintLayout layoutAt0 = (ConstraintLayout) views[0];
        View viewAt2 = (View) views[2];
        View viewAt7 = (View) views[7];
        TextView textAt4 = (TextView) views[4];
        TextView textAt11 = (TextView) views[11];
        TextView textAt8 = (TextView) views[8];
        TextView textAt5 = (TextView) views[5];
        TextView textAt9 = (TextView) views[9];
        TextView textAt10 = (TextView) views[10];
        TextView textAt1 = (TextView) views[1];
        TagTextView tagTextAt3 = (TagTextView) views[3];
        DetailContentBinding binding = new DetailContentBinding(null, view, buttonAt6, layoutAt0, textAt4, textAt11, textAt8, textAt5, textAt9, textAt10, textAt1,
            tagTextAt3);
        binding.dirtyFlags = -1L;
        // Only the root's tag is cleared here. The eleven child views handed to the constructor
        // keep whatever tags the layout gave them.
        binding.boundView0.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 27: {
        if (!"layout/card_order_item_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_order_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This layout has a single view, so the count is 1 and index 0 is the root itself, a
        // TextView. There is no separate container to clear.
        TextView textAt0 = (TextView) ViewDataBinding.v(view, 1, null, null)[0];
        DualModeBinding binding = new DualModeBinding(null, view, textAt0, 0);
        binding.dirtyFlags = -1L;
        ((TextView) binding.boundView0).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 28:
        if (!"layout/card_order_question_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_order_question is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomerDetailBinding(view);
      case 29:
        if (!"layout/card_order_refund_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_order_refund is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefundItemBinding2(view);
      case 30:
        if (!"layout/card_order_voucher_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_order_voucher is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PickupItemBinding(view);
      case 31: {
        if (!"layout/card_order_voucher_product_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_order_voucher_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] views = ViewDataBinding.v(view, 4, null, null);
        TextView textAt3 = (TextView) views[3];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        PickupItemBinding2 binding = new PickupItemBinding2(null, view, textAt3, textAt1, textAt2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView3.setTag(null);
        binding.boundView1.setTag(null);
        ((TextView) binding.boundView2).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 32: {
        if (!"layout/card_order_voucher_product_promotion_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_order_voucher_product_promotion is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PickupItemBinding3.viewsWithIds;
        // The count of 5 covers the RecyclerView at index 4. That view is passed to the
        // constructor, but its tag is not cleared, unlike the text views at 1 to 3.
        Object[] views = ViewDataBinding.v(view, 5, null, PickupItemBinding3.viewsWithIds);
        TextView textAt3 = (TextView) views[3];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        RecyclerView recyclerAt4 = (RecyclerView) views[4];
        PickupItemBinding3 binding = new PickupItemBinding3(null, view, textAt3, textAt1, textAt2, recyclerAt4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView3.setTag(null);
        binding.boundView1.setTag(null);
        binding.boundView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 33: {
        if (!"layout/card_order_voucher_product_promotion_item_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag,
              "The tag for card_order_voucher_product_promotion_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] views = ViewDataBinding.v(view, 4, null, null);
        TextView textAt3 = (TextView) views[3];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        PickupItemBinding4 binding = new PickupItemBinding4(null, view, textAt3, textAt1, textAt2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView3.setTag(null);
        binding.boundView1.setTag(null);
        binding.boundView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 34: {
        if (!"layout/card_point_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_point is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] views = ViewDataBinding.v(view, 5, null, null);
        TagTextView tagTextAt3 = (TagTextView) views[3];
        TextView textAt4 = (TextView) views[4];
        TextView textAt2 = (TextView) views[2];
        TextView textAt1 = (TextView) views[1];
        // The TagTextView at index 3 is passed and cleared along with the plain text views. Its
        // cast requires that exact type in the layout.
        PointItemBinding binding = new PointItemBinding(null, view, tagTextAt3, textAt4, textAt2, textAt1);
        binding.dirtyFlags = -1L;
        binding.boundView3.setTag(null);
        binding.boundView4.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView2.setTag(null);
        binding.boundView1.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 35:
        if (!"layout/card_product_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductItemBinding5(view);
      case 36: {
        if (!"layout/card_product_category_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] views = ViewDataBinding.v(view, 2, null, null);
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        CategoryBinding binding = new CategoryBinding(null, view, imageAt1);
        binding.dirtyFlags = -1L;
        binding.boundView1.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 37: {
        if (!"layout/card_product_category_menu_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_category_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The root of this layout is the radio button itself, read from index 0 with a count of 1.
        // So clearing boundView0 clears the root's tag.
        MaterialRadioButton radioAt0 = (MaterialRadioButton) ViewDataBinding.v(view, 1, null, null)[0];
        CategoryItemBinding3 binding = new CategoryItemBinding3(null, view, radioAt0);
        binding.dirtyFlags = -1L;
        binding.boundView0.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 38: {
        if (!"layout/card_product_category_menu_child_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_category_menu_child is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single-view layout whose root is a TextView at index 0. The count of 1 matches.
        TextView textAt0 = (TextView) ViewDataBinding.v(view, 1, null, null)[0];
        CategoryItemBinding4 binding = new CategoryItemBinding4(null, view, textAt0);
        binding.dirtyFlags = -1L;
        binding.boundView0.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 39:
        if (!"layout/card_product_horizontal_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_horizontal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardProductHorizontalBinding(view);
      case 40:
        if (!"layout/card_product_no_border_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_no_border is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductCardBinding(view);
      case 41: {
        if (!"layout/card_product_nutrition_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_nutrition is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] views = ViewDataBinding.v(view, 4, null, null);
        TextView textAt3 = (TextView) views[3];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        NutritionItemBindingImpl binding = new NutritionItemBindingImpl(null, view, textAt3, textAt1, textAt2);
        // Text views 1 to 3 and the root are all cleared. The count of 4 covers indices 0 to 3.
        binding.dirtyFlags = -1L;
        binding.boundView3.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView1.setTag(null);
        binding.boundView2.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 42: {
        if (!"layout/card_product_promotion_gift_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_promotion_gift is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemPromotionGiftBinding.viewsWithIds;
        Object[] views = ViewDataBinding.v(view, 6, null, ItemPromotionGiftBinding.viewsWithIds);
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt2 = (TextView) views[2];
        TextView textAt5 = (TextView) views[5];
        TextView textAt3 = (TextView) views[3];
        TagTextView tagTextAt4 = (TagTextView) views[4];
        ItemPromotionGiftBinding binding = new ItemPromotionGiftBinding(null, view, imageAt1, textAt2, textAt3);
        binding.dirtyFlags = -1L;
        binding.boundView1.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView2.setTag(null);
        binding.boundView3.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 43: {
        if (!"layout/card_product_promotion_text_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_promotion_text is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single-view layout whose root is a TextView read at index 0. Its tag is cleared
        // through boundView0.
        TextView textAt0 = (TextView) ViewDataBinding.v(view, 1, null, null)[0];
        PromotionBinding binding = new PromotionBinding(null, view, textAt0);
        binding.dirtyFlags = -1L;
        binding.boundView0.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 44:
        if (!"layout/card_product_soldout_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_soldout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SoldOutItemBinding(view);
      case 45: {
        if (!"layout/card_product_spec_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_spec is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] views = ViewDataBinding.v(view, 3, null, null);
        TextView textAt2 = (TextView) views[2];
        TextView textAt1 = (TextView) views[1];
        SpecificationItemBinding binding = new SpecificationItemBinding(null, view, textAt2, textAt1);
        // The count of 3 covers the root and the two text views at 1 and 2. Both text views are
        // passed and cleared.
        binding.dirtyFlags = -1L;
        binding.boundView2.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView1.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 46: {
        if (!"layout/card_product_stamp_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_product_stamp is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single-view layout: index 0 is the SimpleDraweeView root, read with a count of 1.
        SimpleDraweeView imageAt0 = (SimpleDraweeView) ViewDataBinding.v(view, 1, null, null)[0];
        StampImageBinding binding = new StampImageBinding(null, view, imageAt0);
        binding.dirtyFlags = -1L;
        binding.boundView0.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 47:
        if (!"layout/card_promotion_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_promotion is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PromotionItemBinding(view);
      case 48: {
        if (!"layout/card_promotion_detail_item_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_promotion_detail_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProductCardBinding3.viewsWithIds;
        // The count of 6 covers the button at index 5. The button is passed to the constructor,
        // but unlike views 1 to 4 its tag is not cleared.
        Object[] views = ViewDataBinding.v(view, 6, null, ProductCardBinding3.viewsWithIds);
        MaterialButton buttonAt5 = (MaterialButton) views[5];
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt2 = (TextView) views[2];
        TextView textAt4 = (TextView) views[4];
        TextView textAt3 = (TextView) views[3];
        ProductCardBinding3 binding = new ProductCardBinding3(null, view, buttonAt5, imageAt1, textAt2, textAt4, textAt3);
        binding.dirtyFlags = -1L;
        binding.boundView1.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.boundView2.setTag(null);
        binding.boundView4.setTag(null);
        binding.boundView3.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 49: {
        if (!"layout/card_promotion_product_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_promotion_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PromotionItemBinding3.viewsWithIds;
        // The count of 15 covers indices 0 to 14. Index 0 is cast to RelativeLayout only to clear
        // its tag, while the remaining views are read by their own index.
        Object[] views = ViewDataBinding.v(view, 15, null, PromotionItemBinding3.viewsWithIds);
        TextView textAt5 = (TextView) views[5];
        LinearLayout layoutAt10 = (LinearLayout) views[10];
        ImageButton imageButtonAt13 = (ImageButton) views[13];
        View viewAt14 = (View) views[14];
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt6 = (TextView) views[6];
        View viewAt12 = (View) views[12];
        TextView textAt7 = (TextView) views[7];
        TextView textAt11 = (TextView) views[11];
        RoundedTextView roundedTextAt9 = (RoundedTextView) views[9];
        TextView textAt8 = (TextView) views[8];
        SimpleDraweeView imageAt2 = (SimpleDraweeView) views[2];
        LinearLayout layoutAt3 = (LinearLayout) views[3];
        TagTextView tagTextAt4 = (TagTextView) views[4];
        PromotionItemBinding3 binding = new PromotionItemBinding3(null, view, textAt5, imageAt1, textAt6, textAt7, roundedTextAt9, textAt8, imageAt2, layoutAt3, tagTextAt4);
        binding.dirtyFlags = -1L;
        binding.boundView5.setTag(null);
        binding.boundView1.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        binding.boundView6.setTag(null);
        binding.boundView7.setTag(null);
        binding.boundView9.setTag(null);
        binding.boundView8.setTag(null);
        binding.boundView2.setTag(null);
        binding.boundView3.setTag(null);
        binding.boundView4.setTag(null);
        binding.C(view);
        binding.t();
        return binding;
      }
      case 50:
        // Case 50 accepts two tags. The plain "layout/" tag is checked first and builds
        // PromotionItemBinding4. The "layout-v28/" tag, which comes from the resource variant used
        // on API 28 and later, builds PromotionScheduleBinding. Any other tag, including null,
        // throws. Both outcomes are needed, so a change to either variant's layout must be matched
        // in the class it maps to here.
        if ("layout/card_promotion_relation_0".equals(tag)) {
          return new PromotionItemBinding4(view);
        }
        // The second check runs only after the plain tag has failed to match. The message names
        // card_promotion_relation for either variant.
        if (!"layout-v28/card_promotion_relation_0".equals(tag)) {
          String message = DialogHelper.prefixed(tag, "The tag for card_promotion_relation is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PromotionScheduleBinding(view);
      default:
        // An unknown index returns null without looking at the tag, so no exception is thrown for
        // it. Callers have to check for null themselves.
        return null;
    }
  }
}
