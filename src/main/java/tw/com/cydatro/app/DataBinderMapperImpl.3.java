package tw.com.cydatro.app;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.CartCheckoutBinding;
import app.databinding.ListToolbarBindingImpl;
import app.databinding.FragmentPaymentFailBinding;
import app.databinding.FragmentTabsBinding;
import app.databinding.FinishFragmentBinding;
import app.databinding.AccountFormBinding;
import app.databinding.SimpleListBinding;
import app.databinding.InitializeBinding;
import app.databinding.CategoryPageBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.ArticleBinding;
import app.databinding.RegisterBinding;
import app.databinding.ResetBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.RefreshListBinding5;
import app.databinding.RecipeFragmentBinding;
import app.databinding.CartOfferBinding2;
import app.databinding.HomeFragmentBinding2;
import app.databinding.AppRateFragmentBinding;
import app.databinding.CheckoutBuyerBinding;
import app.databinding.AccountActionsBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CouponCodeBinding;
import app.databinding.RecipeCardBinding;
import app.databinding.CouponOrderBinding;
import app.databinding.SearchKeywordItemBinding;
import app.databinding.CouponProductBinding;
import app.databinding.StoreItemBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.BrareRexBinding;
import app.databinding.MemberProfileBinding;
import app.databinding.TaskItemBinding6;
import app.databinding.TaskItemBinding7;
import app.databinding.TaskItemBinding8;
import app.databinding.InvoiceFormBinding;
import app.databinding.TaskItemBinding9;
import app.databinding.InvoiceFormBinding2;
import app.databinding.TaskItemBinding10;
import app.databinding.TopicProductBinding;
import app.databinding.InvoiceCarrierBinding;
import app.databinding.ListToolbarBinding7;
import app.databinding.RecipientFormBinding;
import app.databinding.FormBindingBase;
import app.databinding.AddressItemBinding4;
import app.databinding.FormBinding2;
import app.databinding.VerifyBinding;
import app.databinding.CartPaymentBinding;
import app.databinding.ToolbarViewPagerBinding;

import S.b_2;
import S.j_2;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.dornelor.library.core.view.round.RoundedConstraintView;
import net.dornelor.library.core.view.tabs.TabLayout;
import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.core.form.FormView;

import util.DialogHelper;

/**
 * Maps layout ids 51 to 100 to their generated binding classes. Each case checks the tag against
 * one expected string made of "layout/", the layout name and the suffix "_0", then either calls
 * the binding's own view constructor or builds the binding inline from the views found in the
 * layout.
 */
public class DataBinderMapperImpl extends b_2 {

  /**
   * Covers only layout ids 51 to 100. Any other id falls past the switch and returns null rather
   * than throwing, so callers must check for null. A known id with a tag that does not match
   * throws IllegalArgumentException instead.
   */
  public static j_2 createBinding51To100(int layoutId, View view, Object tag) {
    // tagId: layout/card_recipe_category_0 layoutTagId: card_recipe_category
    switch(layoutId) {
      case 51: {
        // The comparison is written as the literal's equals, so a null tag does not throw a
        // NullPointerException. A null tag, or a tag from another layout, simply fails the match
        // and reaches the throw below.
        if ("layout/card_recipe_category_0".equals(tag)) {
          return new CategoryItemBinding(view);
        }
        // Every case builds its message the same way: the tag as received plus a fixed text ending
        // in "Received: ". That way a wrong or null tag shows up in the exception.
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_recipe_category is invalid. Received: "));
      }
      // tagId: layout/card_recipe_topic_0 layoutTagId: card_recipe_topic
      case 52: {
        if ("layout/card_recipe_topic_0".equals(tag)) {
          return new RecipeCardBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_recipe_topic is invalid. Received: "));
      }
      // tagId: layout/card_search_history_0 layoutTagId: card_search_history
      case 53: {
        if ("layout/card_search_history_0".equals(tag)) {
          // The count 3 must be one more than the highest index read below (0, 1 and 2). If it is
          // lowered, the reads below go past the end of the array.
          Object[] bindings = j_2.v(view, 3, null, SearchKeywordItemBinding.viewIdMap);
          // Index 0 is the layout root and is cast to RoundedConstraintView. Changing the root
          // element type in card_search_history without changing this cast throws
          // ClassCastException here.
          RoundedConstraintView root = (RoundedConstraintView) bindings[0];
          MaterialButton clearButton = (MaterialButton) bindings[2];
          TextView searchHistoryItem = (TextView) bindings[1];
          // The constructor takes the button first and the text second, while the array holds them
          // as index 2 and index 1. Keep this order if the layout is reordered.
          final SearchKeywordItemBinding binding = new SearchKeywordItemBinding(null, view, clearButton, searchHistoryItem);
          // -1L sets all 64 bits, so every flag starts as dirty. This runs before the two calls
          // below so that the first pass treats every bound field as changed.
          binding.dirtyFlags = -1L;
          binding.searchHistoryItem.setTag(null);
          // The root's tag is cleared as well as the child's. That way no view in this layout
          // still carries a layout tag string once the binding owns it.
          root.setTag(null);
          // Both calls run on every inline path, always in this order and always before the
          // binding is returned. Callers therefore never receive a binding on which they have not
          // run.
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_search_history is invalid. Received: "));
      }
      // tagId: layout/card_store_0 layoutTagId: card_store
      case 54: {
        if ("layout/card_store_0".equals(tag)) {
          return new StoreItemBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_store is invalid. Received: "));
      }
      // tagId: layout/card_tag_0 layoutTagId: card_tag
      case 55: {
        if ("layout/card_tag_0".equals(tag)) {
          // Only index 0, the TextView root, is read, so the count is 1. The id-map argument is
          // null here, while the other inline cases pass one.
          Object[] bindings = j_2.v(view, 1, null, null);
          TextView textView = (TextView) bindings[0];
          final TitleTextBinding2 binding = new TitleTextBinding2(null, view, textView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_tag is invalid. Received: "));
      }
      // tagId: layout/card_task_activity_0 layoutTagId: card_task_activity
      case 56: {
        if ("layout/card_task_activity_0".equals(tag)) {
          return new TaskItemBinding6(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_task_activity is invalid. Received: "));
      }
      // tagId: layout/card_task_article_0 layoutTagId: card_task_article
      case 57: {
        if ("layout/card_task_article_0".equals(tag)) {
          return new TaskItemBinding7(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_task_article is invalid. Received: "));
      }
      // tagId: layout/card_task_notice_0 layoutTagId: card_task_notice
      case 58: {
        if ("layout/card_task_notice_0".equals(tag)) {
          return new TaskItemBinding8(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_task_notice is invalid. Received: "));
      }
      // tagId: layout/card_task_share_0 layoutTagId: card_task_share
      case 59: {
        if ("layout/card_task_share_0".equals(tag)) {
          return new TaskItemBinding9(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_task_share is invalid. Received: "));
      }
      // tagId: layout/card_task_video_0 layoutTagId: card_task_video
      case 60: {
        if ("layout/card_task_video_0".equals(tag)) {
          return new TaskItemBinding10(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_task_video is invalid. Received: "));
      }
      // tagId: layout/card_topic_product_0 layoutTagId: card_topic_product
      case 61: {
        if ("layout/card_topic_product_0".equals(tag)) {
          // The count 12 covers indices 0 to 11, and index 11, the action button, is the highest
          // one read. Adding a view to card_topic_product needs a larger count as well as a new
          // cast.
          Object[] bindings = j_2.v(view, 12, null, TopicProductBinding.viewIds);
          ImageButton actionButton = (ImageButton) bindings[11];
          RelativeLayout root = (RelativeLayout) bindings[0];
          TextView priceActual = (TextView) bindings[5];
          LinearLayout pointsLayout = (LinearLayout) bindings[10];
          TextView pointsProfit = (TextView) bindings[6];
          TextView priceActualTwd = (TextView) bindings[7];
          SimpleDraweeView productImage = (SimpleDraweeView) bindings[1];
          LinearLayout gift = (LinearLayout) bindings[3];
          TextView productSave = (TextView) bindings[9];
          TextView offBadge = (TextView) bindings[8];
          TagTextView productDescription = (TagTextView) bindings[4];
          SimpleDraweeView gifted = (SimpleDraweeView) bindings[2];
          // The constructor's argument order does not follow the array index order. For example,
          // priceActual is index 5 but comes first, and actionButton is index 11 but comes second.
          // Match each argument by name, not by position, when editing.
          final TopicProductBinding binding = new TopicProductBinding(null, view, priceActual, actionButton, productImage, pointsProfit, priceActualTwd, productSave, offBadge, gifted, gift, productDescription);
          binding.dirtyFlags = -1L;
          // Every bound child except the action button has its tag cleared, together with the root
          // below. A view added to the constructor may need the same line.
          binding.priceActual.setTag(null);
          binding.productImage.setTag(null);
          root.setTag(null);
          binding.pointsProfit.setTag(null);
          binding.priceActualTwd.setTag(null);
          binding.productSave.setTag(null);
          binding.offBadge.setTag(null);
          binding.gifted.setTag(null);
          binding.gift.setTag(null);
          binding.productDescription.setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for card_topic_product is invalid. Received: "));
      }
      // tagId: layout/dialog_promotion_optional_0 layoutTagId: dialog_promotion_optional
      case 62: {
        if ("layout/dialog_promotion_optional_0".equals(tag)) {
          // dialog_promotion_optional and dialog_promotion_pair, the case below, both read 9 slots
          // with the same types at indices 1 to 4 and 6 to 8. They differ only at index 5: a
          // TextView here and a TabLayout there. Each uses its own class's id map.
          Object[] bindings = j_2.v(view, 9, null, ListToolbarBindingImpl.viewIdMap);
          AppBarLayout promotion = (AppBarLayout) bindings[1];
          MaterialButton bonusConfirm = (MaterialButton) bindings[8];
          CoordinatorLayout list = (CoordinatorLayout) bindings[3];
          TextView empty = (TextView) bindings[4];
          RecyclerView recycler = (RecyclerView) bindings[6];
          TextView submit = (TextView) bindings[7];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          TextView submitHint = (TextView) bindings[5];
          // Only these six children reach the constructor, in an order that differs from their
          // indices. For example, bonusConfirm is index 8 but is passed first.
          final ListToolbarBindingImpl binding = new ListToolbarBindingImpl(null, view, bonusConfirm, empty, recycler, submit, toolbar, submitHint);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for dialog_promotion_optional is invalid. Received: "));
      }
      // tagId: layout/dialog_promotion_pair_0 layoutTagId: dialog_promotion_pair
      case 63: {
        if ("layout/dialog_promotion_pair_0".equals(tag)) {
          // Same slot layout as dialog_promotion_optional, except that index 5 must be a
          // TabLayout. Swapping the two layouts' id maps would raise ClassCastException at that
          // index.
          Object[] bindings = j_2.v(view, 9, null, FragmentTabsBinding.VIEW_IDS);
          AppBarLayout promotion = (AppBarLayout) bindings[1];
          MaterialButton bonusConfirm = (MaterialButton) bindings[8];
          CoordinatorLayout list = (CoordinatorLayout) bindings[3];
          TextView empty = (TextView) bindings[4];
          RecyclerView recycler = (RecyclerView) bindings[6];
          TabLayout tabs = (TabLayout) bindings[5];
          TextView submit = (TextView) bindings[7];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          final FragmentTabsBinding binding = new FragmentTabsBinding(null, view, promotion, bonusConfirm, empty, recycler, tabs, submit, toolbar);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for dialog_promotion_pair is invalid. Received: "));
      }
      // tagId: layout/fragment_account_forgot_0 layoutTagId: fragment_account_forgot
      case 64: {
        if ("layout/fragment_account_forgot_0".equals(tag)) {
          // AccountFormBinding serves both fragment_account_forgot (first argument 0) and
          // fragment_account_start (first argument 1, case 69). The two values must stay distinct
          // so that one class can tell the layouts apart.
          return new AccountFormBinding(0, view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_account_forgot is invalid. Received: "));
      }
      // tagId: layout/fragment_account_initialize_0 layoutTagId: fragment_account_initialize
      case 65: {
        if ("layout/fragment_account_initialize_0".equals(tag)) {
          return new InitializeBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_account_initialize is invalid. Received: "));
      }
      // tagId: layout/fragment_account_login_0 layoutTagId: fragment_account_login
      case 66: {
        if ("layout/fragment_account_login_0".equals(tag)) {
          return new LoginFragmentBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_account_login is invalid. Received: "));
      }
      // tagId: layout/fragment_account_register_0 layoutTagId: fragment_account_register
      case 67: {
        if ("layout/fragment_account_register_0".equals(tag)) {
          return new RegisterBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_account_register is invalid. Received: "));
      }
      // tagId: layout/fragment_account_reset_0 layoutTagId: fragment_account_reset
      case 68: {
        if ("layout/fragment_account_reset_0".equals(tag)) {
          return new ResetBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_account_reset is invalid. Received: "));
      }
      // tagId: layout/fragment_account_start_0 layoutTagId: fragment_account_start
      case 69: {
        if ("layout/fragment_account_start_0".equals(tag)) {
          // Same class as case 64, but with 1 as the first argument. Changing it to 0 would make
          // this layout indistinguishable from fragment_account_forgot.
          return new AccountFormBinding(1, view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_account_start is invalid. Received: "));
      }
      // tagId: layout/fragment_account_verify_0 layoutTagId: fragment_account_verify
      case 70: {
        if ("layout/fragment_account_verify_0".equals(tag)) {
          return new VerifyBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_account_verify is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_0 layoutTagId: fragment_cart
      case 71: {
        if ("layout/fragment_cart_0".equals(tag)) {
          // The count 4 covers indices 0 to 3. The list at index 3 and the refresh layout at index
          // 2 are passed to the constructor in reverse index order.
          Object[] bindings = j_2.v(view, 4, null, RefreshListBinding5.sViewsWithIds);
          MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
          RecyclerView list = (RecyclerView) bindings[3];
          SmartRefreshLayout refresh = (SmartRefreshLayout) bindings[2];
          final RefreshListBinding5 binding = new RefreshListBinding5(null, view, list, refresh);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_addition_0 layoutTagId: fragment_cart_checkout_addition
      case 72: {
        if ("layout/fragment_cart_checkout_addition_0".equals(tag)) {
          return new CartOfferBinding2(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_addition is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_buyer_0 layoutTagId: fragment_cart_checkout_buyer
      case 73: {
        if ("layout/fragment_cart_checkout_buyer_0".equals(tag)) {
          return new CheckoutBuyerBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_buyer is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_coupon_code_0 layoutTagId: fragment_cart_checkout_coupon_code
      case 74: {
        if ("layout/fragment_cart_checkout_coupon_code_0".equals(tag)) {
          return new CouponCodeBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_coupon_code is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_coupon_order_0 layoutTagId: fragment_cart_checkout_coupon_order
      case 75: {
        if ("layout/fragment_cart_checkout_coupon_order_0".equals(tag)) {
          return new CouponOrderBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_coupon_order is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_coupon_product_0 layoutTagId: fragment_cart_checkout_coupon_product
      case 76: {
        if ("layout/fragment_cart_checkout_coupon_product_0".equals(tag)) {
          return new CouponProductBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_coupon_product is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_coupon_shipping_0 layoutTagId: fragment_cart_checkout_coupon_shipping
      case 77: {
        if ("layout/fragment_cart_checkout_coupon_shipping_0".equals(tag)) {
          return new BrareRexBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_coupon_shipping is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_detail_0 layoutTagId: fragment_cart_checkout_detail
      case 78: {
        if ("layout/fragment_cart_checkout_detail_0".equals(tag)) {
          return new FormBindingBase(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_detail is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_invoice_0 layoutTagId: fragment_cart_checkout_invoice
      case 79: {
        if ("layout/fragment_cart_checkout_invoice_0".equals(tag)) {
          return new SimpleListBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_invoice is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_invoice_company_0 layoutTagId: fragment_cart_checkout_invoice_company
      case 80: {
        if ("layout/fragment_cart_checkout_invoice_company_0".equals(tag)) {
          return new InvoiceFormBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_invoice_company is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_invoice_donate_0 layoutTagId: fragment_cart_checkout_invoice_donate
      case 81: {
        if ("layout/fragment_cart_checkout_invoice_donate_0".equals(tag)) {
          return new InvoiceFormBinding2(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_invoice_donate is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_invoice_person_0 layoutTagId: fragment_cart_checkout_invoice_person
      case 82: {
        if ("layout/fragment_cart_checkout_invoice_person_0".equals(tag)) {
          return new InvoiceCarrierBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_invoice_person is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_present_0 layoutTagId: fragment_cart_checkout_present
      case 83: {
        if ("layout/fragment_cart_checkout_present_0".equals(tag)) {
          return new ListToolbarBinding7(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_present is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_recipient_0 layoutTagId: fragment_cart_checkout_recipient
      case 84: {
        if ("layout/fragment_cart_checkout_recipient_0".equals(tag)) {
          return new RecipientFormBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_recipient is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_recipient_delivery_0 layoutTagId: fragment_cart_checkout_recipient_delivery
      case 85: {
        if ("layout/fragment_cart_checkout_recipient_delivery_0".equals(tag)) {
          return new AddressItemBinding4(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_recipient_delivery is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_recipient_pickup_0 layoutTagId: fragment_cart_checkout_recipient_pickup
      case 86: {
        if ("layout/fragment_cart_checkout_recipient_pickup_0".equals(tag)) {
          // Two slots: index 0 is the LinearLayout root and index 1 is the FormView. The FormView
          // is cast inline, so a different element type at index 1 fails here rather than in the
          // binding.
          Object[] bindings = j_2.v(view, 2, null, FormBinding2.VIEW_INDICES);
          final FormBinding2 binding = new FormBinding2(null, view, (FormView) bindings[1]);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_recipient_pickup is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_step1_0 layoutTagId: fragment_cart_checkout_step1
      case 87: {
        if ("layout/fragment_cart_checkout_step1_0".equals(tag)) {
          return new ToolbarRecyclerBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_step1 is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_checkout_step2_0 layoutTagId: fragment_cart_checkout_step2
      case 88: {
        if ("layout/fragment_cart_checkout_step2_0".equals(tag)) {
          return new CartCheckoutBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_checkout_step2 is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_fail_0 layoutTagId: fragment_cart_fail
      case 89: {
        if ("layout/fragment_cart_fail_0".equals(tag)) {
          return new FragmentPaymentFailBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_fail is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_finish_0 layoutTagId: fragment_cart_finish
      case 90: {
        if ("layout/fragment_cart_finish_0".equals(tag)) {
          return new FinishFragmentBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_finish is invalid. Received: "));
      }
      // tagId: layout/fragment_cart_payment_0 layoutTagId: fragment_cart_payment
      case 91: {
        if ("layout/fragment_cart_payment_0".equals(tag)) {
          // The count 3 covers indices 0 to 2. Only the payment text at index 2 is passed to the
          // constructor. The toolbar at index 1 is still cast, so its element type in
          // fragment_cart_payment must remain MaterialToolbar.
          Object[] bindings = j_2.v(view, 3, null, CartPaymentBinding.viewIdMap);
          TextView payment = (TextView) bindings[2];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
          final CartPaymentBinding binding = new CartPaymentBinding(null, view, payment);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.C(view);
          binding.t();
          return binding;
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_cart_payment is invalid. Received: "));
      }
      // tagId: layout/fragment_explore_0 layoutTagId: fragment_explore
      case 92: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new ToolbarViewPagerBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_explore is invalid. Received: "));
      }
      // tagId: layout/fragment_explore_activity_0 layoutTagId: fragment_explore_activity
      case 93: {
        if ("layout/fragment_explore_activity_0".equals(tag)) {
          return new CategoryPageBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_explore_activity is invalid. Received: "));
      }
      // tagId: layout/fragment_explore_article_0 layoutTagId: fragment_explore_article
      case 94: {
        if ("layout/fragment_explore_article_0".equals(tag)) {
          return new ArticleBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_explore_article is invalid. Received: "));
      }
      // tagId: layout/fragment_explore_exhibition_detail_0 layoutTagId: fragment_explore_exhibition_detail
      case 95: {
        if ("layout/fragment_explore_exhibition_detail_0".equals(tag)) {
          return new ToolbarTitleBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_explore_exhibition_detail is invalid. Received: "));
      }
      // tagId: layout/fragment_explore_recipe_0 layoutTagId: fragment_explore_recipe
      case 96: {
        if ("layout/fragment_explore_recipe_0".equals(tag)) {
          return new RecipeFragmentBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_explore_recipe is invalid. Received: "));
      }
      // tagId: layout/fragment_home_0 layoutTagId: fragment_home
      case 97: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding2(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_home is invalid. Received: "));
      }
      // tagId: layout/fragment_member_0 layoutTagId: fragment_member
      case 98: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new MemberProfileBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_member is invalid. Received: "));
      }
      // tagId: layout/fragment_member_about_0 layoutTagId: fragment_member_about
      case 99: {
        if ("layout/fragment_member_about_0".equals(tag)) {
          return new AppRateFragmentBinding(view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_member_about is invalid. Received: "));
      }
      // tagId: layout/fragment_member_about_device_0 layoutTagId: fragment_member_about_device
      case 100: {
        if ("layout/fragment_member_about_device_0".equals(tag)) {
          // AccountActionsBinding takes a leading int like AccountFormBinding. This layout passes
          // 0.
          return new AccountActionsBinding(0, view);
        }
        throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_member_about_device is invalid. Received: "));
      }
    }
    // Reached only for ids outside 51 to 100, because every case inside the switch either returns
    // or throws.
    return null;
  }
}
