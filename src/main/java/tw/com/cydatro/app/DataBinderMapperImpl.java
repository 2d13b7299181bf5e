/*
 * Turns an Android layout resource id plus the tag on an inflated root view into the matching
 * ViewDataBinding, and answers the reverse lookups a data binding mapper must serve. getDataBinder
 * maps the resource id through LAYOUT_ID_LOOKUP to a local number from 1 to 343. It then picks a
 * block of fifty with (number - 1) / 50 and hands off to a static helper or to an inline switch.
 * Each branch checks the view's tag against one expected string before it constructs anything.
 * getLayoutId maps a tag back to its resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps variable ids to names through InnerBrLookup; all tables are static and
 * filled once at class initialization.
 */
package tw.com.cydatro.app;

import androidx.databinding.DataBinderMapper;

import android.util.SparseIntArray;
import android.util.SparseArray;

import androidx.databinding.DataBindingComponent;
import app.databinding.ActivityItemBinding;
import app.databinding.AddressItemBinding3;
import app.databinding.AnimationItemBinding;
import app.databinding.ArticleCardBinding;
import app.databinding.ArticleItemBinding2;
import app.databinding.ArticleItemBinding3;
import app.databinding.ArticleTopicBinding;
import app.databinding.BottomNavBinding;
import app.databinding.CardCouponBinding;
import app.databinding.ProductItemBinding6;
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
import androidx.databinding.ViewDataBinding;
import android.view.View;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.CartCheckoutBinding;
import app.databinding.ListToolbarBindingImpl;
import app.databinding.FragmentPaymentFailBinding;
import app.databinding.FragmentTabsBinding;
import app.databinding.FinishFragmentBinding;
import app.databinding.AccountFormBinding;
import app.databinding.ListToolbarBinding5;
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
import app.databinding.TabbedToolbarBinding3;
import app.databinding.AddressItemBinding4;
import app.databinding.FormBinding2;
import app.databinding.VerifyBinding;
import app.databinding.CartPaymentBinding;
import app.databinding.SimpleListBinding;
import app.databinding.ToolbarViewPagerBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.FragmentMemberAddressCreateBinding;
import app.databinding.FragmentMemberAddressEditBinding;
import app.databinding.CodeToolbarBinding;
import app.databinding.CarrierBinding;
import app.databinding.ValsaViaBinding;
import app.databinding.TabbedToolbarBinding4;
import app.databinding.CouponCodeBinding2;
import app.databinding.CouponDetailBinding;
import app.databinding.FragmentMemberCustomerBinding;
import app.databinding.ExchangeFragmentBinding;
import app.databinding.FragmentMemberExchangeDetailBinding;
import app.databinding.FaqFragmentBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.InviteFragmentBinding;
import app.databinding.ToolbarBinding;
import app.databinding.FragmentLotteryBinding;
import app.databinding.TabbedToolbarBinding2;
import app.databinding.MainToolbarBinding;
import app.databinding.QrCodeBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.PaymentBinding;
import app.databinding.OrderQuestionBinding;
import app.databinding.OrderDetailBinding5;
import app.databinding.RefreshListBinding6;
import app.databinding.SoldOutDetailBinding;
import app.databinding.ToolbarFormBinding2;
import app.databinding.ScrollToolbarBinding;
import app.databinding.ToolbarListBinding4;
import app.databinding.VoucherDetailBinding;
import app.databinding.PickupDetailBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.ToolbarTabsBinding;
import app.databinding.FragmentMemberOrderStoreContentBinding;
import app.databinding.ToolbarTitleBinding2;
import app.databinding.PasswordBinding;
import app.databinding.PointBinding;
import app.databinding.ProfileBinding;
import app.databinding.FragmentMemberSettingBinding;
import app.databinding.StoreDetailBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.SpinnerListBinding;
import app.databinding.ScrollableTabbedBinding;
import app.databinding.ListScreenBinding;
import app.databinding.NoticeListFragmentBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.BannerBinding4;
import app.databinding.InnerDivideBinding;
import app.databinding.CartGiftItemBinding;
import app.databinding.CartListItemBinding2;
import app.databinding.CartOfferBinding4;
import app.databinding.CartOfferCouponBinding;
import app.databinding.ContentBinding2;
import app.databinding.ActivityFormBinding;
import app.databinding.CouponItemBinding;
import app.databinding.ProductListFragmentBinding;
import app.databinding.TabsToolbarBinding;
import app.databinding.BannerListBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.RefreshRecyclerBinding2;
import app.databinding.ShopToolbarBinding;
import app.databinding.OrderDetailBinding7;
import app.databinding.MainActivityBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchFragmentBinding2;
import app.databinding.ToolbarDetailBinding;
import app.databinding.FragmentVideoBinding;
import app.databinding.WebFragmentBinding;
import app.databinding.TitleTextBinding;
import app.databinding.BannerBinding3;
import app.databinding.CartGiftBinding;
import app.databinding.HolderCartDetailOfferBinding;
import app.databinding.CartListItemBinding;
import app.databinding.HolderCartDetailProductBinding;
import app.databinding.CartItemBinding3;
import app.databinding.ProductItemBinding2;
import app.databinding.CartGroupItemBinding;
import app.databinding.CashierButtonsBinding;
import app.databinding.CashierDonateBinding;
import app.databinding.CashierContentBinding;
import app.databinding.ContentBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.CashierBinding;
import app.databinding.CashierBinding2;
import app.databinding.CashierPaymentBinding;
import app.databinding.CashierPaymentBinding2;
import app.databinding.RoundedRecyclerBinding;
import app.databinding.TextCardBinding;
import app.databinding.CartListBinding2;
import app.databinding.CouponItemBinding2;
import app.databinding.TextOnlyBinding;
import app.databinding.HolderOrderDetailDonateBinding;
import app.databinding.CartItemBinding7;
import app.databinding.StepperItemBinding2;
import app.databinding.CartSummaryBinding4;
import app.databinding.CartSummaryBinding3;
import app.databinding.AddressItemBinding2;
import app.databinding.ItemAddressBinding;
import app.databinding.BuyerInfoBinding;
import app.databinding.OrderDetailBinding3;
import app.databinding.ActionButtonBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.MemoBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.CartListBinding;
import app.databinding.OrderSummaryBinding3;
import app.databinding.CartSummaryBinding;
import app.databinding.PriceTextBinding;
import app.databinding.ExhibitionItemBinding2;
import app.databinding.RecyclerItemBinding2;
import app.databinding.SectionRecyclerBinding;
import app.databinding.CategoryListBinding;
import app.databinding.IndicatorRecyclerBinding;
import app.databinding.BannerItemBinding;
import app.databinding.UserStatisticBinding;
import app.databinding.PromotionBinding2;
import app.databinding.HorizontalListBinding;
import app.databinding.TaskPageBinding;
import app.databinding.FaqDetailBinding;
import app.databinding.InvoiceDetailBinding;
import app.databinding.InvoicePeriodBinding;
import app.databinding.ListBinding2;
import app.databinding.HolderOrderDetailInfoAtmBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.ListBinding;
import app.databinding.TabPagerFragmentBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.BannerBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.databinding.SearchOverviewBinding;
import app.databinding.SuborderDetailProductPromotionBinding;
import app.databinding.ProductSummaryBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.ConsumeDetailBinding;
import app.databinding.StoreOrderDetailBinding;
import app.databinding.ProductDetailRowBinding;
import app.databinding.OrderSummaryBinding2;
import app.databinding.StoreOrderDetailBinding2;
import app.databinding.SubOrderItemBinding;
import app.databinding.StoreOrderInfoBinding;
import app.databinding.StoreOrderSummaryBinding;
import app.databinding.ShippingItemBinding;
import app.databinding.ConsumeDetailBinding2;
import app.databinding.ButtonBinding;
import app.databinding.PromoListBinding;
import app.databinding.VariantBinding;
import app.databinding.StepperItemBinding;
import app.databinding.RelativeLabelBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.OrderDetailBinding4;
import app.databinding.ProductItemBinding3;
import app.databinding.HolderCartListProductBinding;
import app.databinding.HolderCartListTitleBinding;
import app.databinding.ProductBinding;
import app.databinding.StoreOrderDetailBinding3;
import app.databinding.OfferNoteBinding;
import app.databinding.ProductNutritionBinding;
import app.databinding.ViewPagerTabBinding;
import app.databinding.ImageBinding;
import app.databinding.ConstraintRecyclerBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.CartItemBinding4;
import app.databinding.CardListItemBinding;
import app.databinding.SuborderDetailActionDonateBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.SuborderDetailActionNormalBinding;
import app.databinding.CartFinishSubOrderBinding;
import app.databinding.CartPresentItemBinding;
import app.databinding.RichTextBinding;
import app.databinding.SuborderDetailActionStoreBinding;
import app.databinding.CartSubOrderItemBinding;
import app.databinding.TabBarBinding;
import app.databinding.ButtonBarBinding2;
import app.databinding.CartOfferPromotionBinding;
import app.databinding.RichTextBinding3;
import app.databinding.CartItemOfferBinding;
import app.databinding.RichTextBinding4;
import app.databinding.StepButtonBinding;
import app.databinding.NutritionBinding3;
import app.databinding.SubOrderBinding2;
import app.databinding.InvoiceItemBinding2;
import app.databinding.NutritionHeaderBinding2;
import app.databinding.OrderDetailBinding8;
import app.databinding.OfferNoteBinding2;
import app.databinding.BannerBinding2;
import app.databinding.OrderDetailFullBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.DonateDetailBinding;
import app.databinding.PreorderBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.RecyclerListBinding4;
import app.databinding.OrderDetailBinding9;
import app.databinding.EmptyStateBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.CartSummaryBinding2;
import app.databinding.RecyclerBinding2;
import app.databinding.InvoiceItemBinding3;
import app.databinding.SectionHeaderBinding;
import app.databinding.OrderSubOrderBinding;
import app.databinding.OrderNoteBinding;
import app.databinding.ListPageBinding2;
import app.databinding.OrderItemBinding3;
import app.databinding.PaymentMethodBinding;
import app.databinding.PriceLabelBinding;
import app.databinding.FooterTextBinding;
import app.databinding.OfferNoteBinding3;
import app.databinding.ItemDetailBinding;
import app.databinding.CartEmptyBinding;
import app.databinding.OrderListBinding;
import app.databinding.OfferNoteBinding4;
import app.databinding.ListBinding3;
import app.databinding.SwitchableBinding;
import app.databinding.DetailRowBinding;
import app.databinding.SubOrderItemBinding2;
import app.databinding.HorizontalListBinding4;
import app.databinding.OrderPointsBinding;
import app.databinding.ProductItemBinding7;
import app.databinding.PromotionItemBinding5;

/**
 * Answers every mapper query from static tables and switches and holds no instance state, so any
 * number of instances behave the same. Three structures must agree entry for entry.
 * LAYOUT_ID_LOOKUP pairs a resource id with a local number. The switch case for that number
 * accepts exactly one tag string and builds one binding class. InnerLayoutIdLookup pairs that same
 * tag string back to the same resource id. For example "layout/card_store_0" maps to 2131492953,
 * which maps to 54, and case 54 accepts only that tag and builds StoreItemBinding. Editing one
 * structure alone makes a correctly tagged view throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 343 equals the highest localized id, LAYOUT_ITEMSTOREORDERDETAILITEM.
   * Values stored here are 1-based localized ids. SparseIntArray.get returns 0 for a missing key,
   * so 0 means the layout does not belong to this mapper.
   */
  // Maps layout resource ids to the internal binding indices.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(343);

  static {
    // The lowest listed resource id gets local number 1. From here local numbers climb by exactly
    // one per entry, while resource ids climb with gaps. A resource id absent from this block,
    // such as 2131492895, reads back as 0, and getDataBinder then returns null without looking at
    // the view. Keys are put in ascending order, so each insert lands at the end of the sorted key
    // array and no earlier entry has to shift. The 343 entries fit the initial capacity, so the
    // arrays never regrow.
    LAYOUT_ID_LOOKUP.put(2131492892, 1);
    LAYOUT_ID_LOOKUP.put(2131492893, 2);
    LAYOUT_ID_LOOKUP.put(2131492894, 3);
    // 2131492895 and 2131492896 are skipped, so the resource id jumps by three while the local
    // number still rises by one, to 4. The local number therefore cannot be found by subtracting a
    // base from the resource id. Only this table relates the two, and every later entry depends on
    // the count of entries before it.
    LAYOUT_ID_LOOKUP.put(2131492897, 4);
    LAYOUT_ID_LOOKUP.put(2131492899, 5);
    LAYOUT_ID_LOOKUP.put(2131492900, 6);
    LAYOUT_ID_LOOKUP.put(2131492901, 7);
    LAYOUT_ID_LOOKUP.put(2131492902, 8);
    LAYOUT_ID_LOOKUP.put(2131492903, 9);
    LAYOUT_ID_LOOKUP.put(2131492904, 10);
    // Another gap: 2131492905 has no entry, so local number 11 belongs to 2131492906.
    // InnerLayoutIdLookup pairs 2131492906 with "layout/card_cart_present_0", and case 11 of
    // createBinding1To50 checks exactly that tag. This is the three-way pairing that every edit to
    // these tables has to preserve.
    LAYOUT_ID_LOOKUP.put(2131492906, 11);
    LAYOUT_ID_LOOKUP.put(2131492907, 12);
    LAYOUT_ID_LOOKUP.put(2131492908, 13);
    LAYOUT_ID_LOOKUP.put(2131492909, 14);
    LAYOUT_ID_LOOKUP.put(2131492910, 15);
    LAYOUT_ID_LOOKUP.put(2131492911, 16);
    LAYOUT_ID_LOOKUP.put(2131492912, 17);
    LAYOUT_ID_LOOKUP.put(2131492913, 18);
    LAYOUT_ID_LOOKUP.put(2131492914, 19);
    LAYOUT_ID_LOOKUP.put(2131492915, 20);
    LAYOUT_ID_LOOKUP.put(2131492916, 21);
    LAYOUT_ID_LOOKUP.put(2131492917, 22);
    LAYOUT_ID_LOOKUP.put(2131492918, 23);
    LAYOUT_ID_LOOKUP.put(2131492919, 24);
    LAYOUT_ID_LOOKUP.put(2131492922, 25);
    LAYOUT_ID_LOOKUP.put(2131492923, 26);
    LAYOUT_ID_LOOKUP.put(2131492924, 27);
    LAYOUT_ID_LOOKUP.put(2131492925, 28);
    LAYOUT_ID_LOOKUP.put(2131492926, 29);
    LAYOUT_ID_LOOKUP.put(2131492927, 30);
    LAYOUT_ID_LOOKUP.put(2131492928, 31);
    LAYOUT_ID_LOOKUP.put(2131492929, 32);
    LAYOUT_ID_LOOKUP.put(2131492930, 33);
    LAYOUT_ID_LOOKUP.put(2131492931, 34);
    LAYOUT_ID_LOOKUP.put(2131492933, 35);
    LAYOUT_ID_LOOKUP.put(2131492935, 36);
    LAYOUT_ID_LOOKUP.put(2131492936, 37);
    LAYOUT_ID_LOOKUP.put(2131492937, 38);
    LAYOUT_ID_LOOKUP.put(2131492938, 39);
    LAYOUT_ID_LOOKUP.put(2131492939, 40);
    LAYOUT_ID_LOOKUP.put(2131492940, 41);
    LAYOUT_ID_LOOKUP.put(2131492941, 42);
    LAYOUT_ID_LOOKUP.put(2131492942, 43);
    LAYOUT_ID_LOOKUP.put(2131492943, 44);
    LAYOUT_ID_LOOKUP.put(2131492944, 45);
    LAYOUT_ID_LOOKUP.put(2131492945, 46);
    LAYOUT_ID_LOOKUP.put(2131492946, 47);
    LAYOUT_ID_LOOKUP.put(2131492947, 48);
    LAYOUT_ID_LOOKUP.put(2131492948, 49);
    // Local number 50 is the only one reached through two different tag strings, because
    // InnerLayoutIdLookup gives the same resource id, 2131492949, to both the "layout/" and the
    // "layout-v28/" form of card_promotion_relation.
    LAYOUT_ID_LOOKUP.put(2131492949, 50);
    // Local number 51 opens the second block: (51 - 1) / 50 is 1, so getDataBinder sends it to
    // createBinding51To100. Inserting an entry above this line without renumbering everything
    // after it would move every later layout into the case belonging to its neighbour, and
    // correctly tagged views would start throwing.
    LAYOUT_ID_LOOKUP.put(2131492950, 51);
    LAYOUT_ID_LOOKUP.put(2131492951, 52);
    LAYOUT_ID_LOOKUP.put(2131492952, 53);
    LAYOUT_ID_LOOKUP.put(2131492953, 54);
    LAYOUT_ID_LOOKUP.put(2131492954, 55);
    LAYOUT_ID_LOOKUP.put(2131492955, 56);
    LAYOUT_ID_LOOKUP.put(2131492956, 57);
    LAYOUT_ID_LOOKUP.put(2131492957, 58);
    LAYOUT_ID_LOOKUP.put(2131492958, 59);
    LAYOUT_ID_LOOKUP.put(2131492959, 60);
    LAYOUT_ID_LOOKUP.put(2131492960, 61);
    // Resource ids jump from 2131492960 to 2131492995 here, yet the local number only moves from
    // 61 to 62. Any resource id strictly between those two has no entry, resolves to 0, and is
    // never bound by this mapper.
    LAYOUT_ID_LOOKUP.put(2131492995, 62);
    LAYOUT_ID_LOOKUP.put(2131492996, 63);
    LAYOUT_ID_LOOKUP.put(2131493005, 64);
    LAYOUT_ID_LOOKUP.put(2131493006, 65);
    LAYOUT_ID_LOOKUP.put(2131493007, 66);
    LAYOUT_ID_LOOKUP.put(2131493008, 67);
    LAYOUT_ID_LOOKUP.put(2131493009, 68);
    LAYOUT_ID_LOOKUP.put(2131493010, 69);
    LAYOUT_ID_LOOKUP.put(2131493011, 70);
    LAYOUT_ID_LOOKUP.put(2131493012, 71);
    LAYOUT_ID_LOOKUP.put(2131493013, 72);
    LAYOUT_ID_LOOKUP.put(2131493014, 73);
    LAYOUT_ID_LOOKUP.put(2131493015, 74);
    LAYOUT_ID_LOOKUP.put(2131493016, 75);
    LAYOUT_ID_LOOKUP.put(2131493017, 76);
    LAYOUT_ID_LOOKUP.put(2131493018, 77);
    LAYOUT_ID_LOOKUP.put(2131493019, 78);
    LAYOUT_ID_LOOKUP.put(2131493020, 79);
    LAYOUT_ID_LOOKUP.put(2131493021, 80);
    LAYOUT_ID_LOOKUP.put(2131493022, 81);
    LAYOUT_ID_LOOKUP.put(2131493023, 82);
    LAYOUT_ID_LOOKUP.put(2131493024, 83);
    LAYOUT_ID_LOOKUP.put(2131493025, 84);
    LAYOUT_ID_LOOKUP.put(2131493026, 85);
    LAYOUT_ID_LOOKUP.put(2131493027, 86);
    LAYOUT_ID_LOOKUP.put(2131493028, 87);
    LAYOUT_ID_LOOKUP.put(2131493029, 88);
    LAYOUT_ID_LOOKUP.put(2131493030, 89);
    LAYOUT_ID_LOOKUP.put(2131493031, 90);
    LAYOUT_ID_LOOKUP.put(2131493032, 91);
    LAYOUT_ID_LOOKUP.put(2131493033, 92);
    LAYOUT_ID_LOOKUP.put(2131493034, 93);
    LAYOUT_ID_LOOKUP.put(2131493035, 94);
    LAYOUT_ID_LOOKUP.put(2131493036, 95);
    LAYOUT_ID_LOOKUP.put(2131493037, 96);
    LAYOUT_ID_LOOKUP.put(2131493038, 97);
    LAYOUT_ID_LOOKUP.put(2131493039, 98);
    LAYOUT_ID_LOOKUP.put(2131493040, 99);
    // Local number 100 is the last of the second block, since (100 - 1) / 50 is 1. Number 101 on
    // the next line gives 2 and moves dispatch to createBinding101To150, so each helper's range is
    // fixed by this arithmetic, not by anything declared on the helper itself.
    LAYOUT_ID_LOOKUP.put(2131493041, 100);
    LAYOUT_ID_LOOKUP.put(2131493042, 101);
    LAYOUT_ID_LOOKUP.put(2131493043, 102);
    LAYOUT_ID_LOOKUP.put(2131493044, 103);
    LAYOUT_ID_LOOKUP.put(2131493045, 104);
    LAYOUT_ID_LOOKUP.put(2131493046, 105);
    LAYOUT_ID_LOOKUP.put(2131493047, 106);
    LAYOUT_ID_LOOKUP.put(2131493048, 107);
    LAYOUT_ID_LOOKUP.put(2131493049, 108);
    LAYOUT_ID_LOOKUP.put(2131493050, 109);
    LAYOUT_ID_LOOKUP.put(2131493052, 110);
    LAYOUT_ID_LOOKUP.put(2131493053, 111);
    LAYOUT_ID_LOOKUP.put(2131493054, 112);
    LAYOUT_ID_LOOKUP.put(2131493055, 113);
    LAYOUT_ID_LOOKUP.put(2131493056, 114);
    LAYOUT_ID_LOOKUP.put(2131493057, 115);
    LAYOUT_ID_LOOKUP.put(2131493058, 116);
    LAYOUT_ID_LOOKUP.put(2131493059, 117);
    LAYOUT_ID_LOOKUP.put(2131493060, 118);
    LAYOUT_ID_LOOKUP.put(2131493061, 119);
    LAYOUT_ID_LOOKUP.put(2131493062, 120);
    LAYOUT_ID_LOOKUP.put(2131493063, 121);
    LAYOUT_ID_LOOKUP.put(2131493064, 122);
    LAYOUT_ID_LOOKUP.put(2131493066, 123);
    LAYOUT_ID_LOOKUP.put(2131493067, 124);
    LAYOUT_ID_LOOKUP.put(2131493068, 125);
    LAYOUT_ID_LOOKUP.put(2131493069, 126);
    LAYOUT_ID_LOOKUP.put(2131493070, 127);
    LAYOUT_ID_LOOKUP.put(2131493071, 128);
    LAYOUT_ID_LOOKUP.put(2131493072, 129);
    LAYOUT_ID_LOOKUP.put(2131493073, 130);
    LAYOUT_ID_LOOKUP.put(2131493074, 131);
    LAYOUT_ID_LOOKUP.put(2131493075, 132);
    LAYOUT_ID_LOOKUP.put(2131493076, 133);
    LAYOUT_ID_LOOKUP.put(2131493077, 134);
    LAYOUT_ID_LOOKUP.put(2131493080, 135);
    LAYOUT_ID_LOOKUP.put(2131493081, 136);
    LAYOUT_ID_LOOKUP.put(2131493082, 137);
    LAYOUT_ID_LOOKUP.put(2131493084, 138);
    LAYOUT_ID_LOOKUP.put(2131493085, 139);
    LAYOUT_ID_LOOKUP.put(2131493086, 140);
    LAYOUT_ID_LOOKUP.put(2131493087, 141);
    LAYOUT_ID_LOOKUP.put(2131493088, 142);
    LAYOUT_ID_LOOKUP.put(2131493089, 143);
    LAYOUT_ID_LOOKUP.put(2131493090, 144);
    LAYOUT_ID_LOOKUP.put(2131493091, 145);
    LAYOUT_ID_LOOKUP.put(2131493092, 146);
    LAYOUT_ID_LOOKUP.put(2131493093, 147);
    LAYOUT_ID_LOOKUP.put(2131493094, 148);
    LAYOUT_ID_LOOKUP.put(2131493095, 149);
    // Number 150 closes the third block, as (150 - 1) / 50 = 2. Number 151 on the following line
    // opens createBinding151To200, whose case labels are the named constants declared with values
    // from 151 upward, so those constants must track these numbers exactly.
    LAYOUT_ID_LOOKUP.put(2131493096, 150);
    LAYOUT_ID_LOOKUP.put(2131493097, 151);
    LAYOUT_ID_LOOKUP.put(2131493098, 152);
    LAYOUT_ID_LOOKUP.put(2131493099, 153);
    LAYOUT_ID_LOOKUP.put(2131493100, 154);
    LAYOUT_ID_LOOKUP.put(2131493101, 155);
    LAYOUT_ID_LOOKUP.put(2131493102, 156);
    LAYOUT_ID_LOOKUP.put(2131493103, 157);
    LAYOUT_ID_LOOKUP.put(2131493104, 158);
    LAYOUT_ID_LOOKUP.put(2131493108, 159);
    LAYOUT_ID_LOOKUP.put(2131493109, 160);
    LAYOUT_ID_LOOKUP.put(2131493111, 161);
    LAYOUT_ID_LOOKUP.put(2131493112, 162);
    LAYOUT_ID_LOOKUP.put(2131493113, 163);
    LAYOUT_ID_LOOKUP.put(2131493114, 164);
    LAYOUT_ID_LOOKUP.put(2131493115, 165);
    LAYOUT_ID_LOOKUP.put(2131493116, 166);
    LAYOUT_ID_LOOKUP.put(2131493117, 167);
    LAYOUT_ID_LOOKUP.put(2131493118, 168);
    LAYOUT_ID_LOOKUP.put(2131493119, 169);
    LAYOUT_ID_LOOKUP.put(2131493120, 170);
    LAYOUT_ID_LOOKUP.put(2131493121, 171);
    LAYOUT_ID_LOOKUP.put(2131493122, 172);
    LAYOUT_ID_LOOKUP.put(2131493123, 173);
    LAYOUT_ID_LOOKUP.put(2131493124, 174);
    LAYOUT_ID_LOOKUP.put(2131493125, 175);
    LAYOUT_ID_LOOKUP.put(2131493126, 176);
    LAYOUT_ID_LOOKUP.put(2131493127, 177);
    LAYOUT_ID_LOOKUP.put(2131493128, 178);
    LAYOUT_ID_LOOKUP.put(2131493129, 179);
    LAYOUT_ID_LOOKUP.put(2131493130, 180);
    LAYOUT_ID_LOOKUP.put(2131493131, 181);
    LAYOUT_ID_LOOKUP.put(2131493132, 182);
    LAYOUT_ID_LOOKUP.put(2131493133, 183);
    LAYOUT_ID_LOOKUP.put(2131493134, 184);
    LAYOUT_ID_LOOKUP.put(2131493135, 185);
    LAYOUT_ID_LOOKUP.put(2131493136, 186);
    LAYOUT_ID_LOOKUP.put(2131493137, 187);
    LAYOUT_ID_LOOKUP.put(2131493138, 188);
    LAYOUT_ID_LOOKUP.put(2131493139, 189);
    LAYOUT_ID_LOOKUP.put(2131493140, 190);
    LAYOUT_ID_LOOKUP.put(2131493141, 191);
    LAYOUT_ID_LOOKUP.put(2131493142, 192);
    LAYOUT_ID_LOOKUP.put(2131493143, 193);
    LAYOUT_ID_LOOKUP.put(2131493144, 194);
    LAYOUT_ID_LOOKUP.put(2131493145, 195);
    LAYOUT_ID_LOOKUP.put(2131493146, 196);
    LAYOUT_ID_LOOKUP.put(2131493147, 197);
    LAYOUT_ID_LOOKUP.put(2131493148, 198);
    LAYOUT_ID_LOOKUP.put(2131493149, 199);
    // Number 200 is the last local number handled by createBinding151To200. Number 201 on the next
    // line gives (201 - 1) / 50 = 4 and goes to createBinding201To250, which uses plain numeric
    // case labels instead of named constants.
    LAYOUT_ID_LOOKUP.put(2131493150, 200);
    LAYOUT_ID_LOOKUP.put(2131493151, 201);
    LAYOUT_ID_LOOKUP.put(2131493152, 202);
    LAYOUT_ID_LOOKUP.put(2131493153, 203);
    LAYOUT_ID_LOOKUP.put(2131493154, 204);
    LAYOUT_ID_LOOKUP.put(2131493155, 205);
    LAYOUT_ID_LOOKUP.put(2131493156, 206);
    LAYOUT_ID_LOOKUP.put(2131493157, 207);
    LAYOUT_ID_LOOKUP.put(2131493158, 208);
    LAYOUT_ID_LOOKUP.put(2131493159, 209);
    LAYOUT_ID_LOOKUP.put(2131493160, 210);
    LAYOUT_ID_LOOKUP.put(2131493161, 211);
    LAYOUT_ID_LOOKUP.put(2131493162, 212);
    LAYOUT_ID_LOOKUP.put(2131493163, 213);
    LAYOUT_ID_LOOKUP.put(2131493164, 214);
    LAYOUT_ID_LOOKUP.put(2131493165, 215);
    LAYOUT_ID_LOOKUP.put(2131493166, 216);
    LAYOUT_ID_LOOKUP.put(2131493167, 217);
    LAYOUT_ID_LOOKUP.put(2131493168, 218);
    LAYOUT_ID_LOOKUP.put(2131493169, 219);
    LAYOUT_ID_LOOKUP.put(2131493170, 220);
    LAYOUT_ID_LOOKUP.put(2131493171, 221);
    LAYOUT_ID_LOOKUP.put(2131493172, 222);
    LAYOUT_ID_LOOKUP.put(2131493173, 223);
    LAYOUT_ID_LOOKUP.put(2131493174, 224);
    LAYOUT_ID_LOOKUP.put(2131493175, 225);
    LAYOUT_ID_LOOKUP.put(2131493176, 226);
    LAYOUT_ID_LOOKUP.put(2131493177, 227);
    LAYOUT_ID_LOOKUP.put(2131493178, 228);
    LAYOUT_ID_LOOKUP.put(2131493179, 229);
    LAYOUT_ID_LOOKUP.put(2131493180, 230);
    LAYOUT_ID_LOOKUP.put(2131493181, 231);
    LAYOUT_ID_LOOKUP.put(2131493182, 232);
    // Resource ids skip from 2131493182 to 2131493198, so 233 follows 232 directly even though
    // fifteen resource ids in between have no entry and read back as 0.
    LAYOUT_ID_LOOKUP.put(2131493198, 233);
    LAYOUT_ID_LOOKUP.put(2131493199, 234);
    LAYOUT_ID_LOOKUP.put(2131493200, 235);
    LAYOUT_ID_LOOKUP.put(2131493201, 236);
    LAYOUT_ID_LOOKUP.put(2131493202, 237);
    LAYOUT_ID_LOOKUP.put(2131493203, 238);
    LAYOUT_ID_LOOKUP.put(2131493204, 239);
    LAYOUT_ID_LOOKUP.put(2131493207, 240);
    LAYOUT_ID_LOOKUP.put(2131493208, 241);
    LAYOUT_ID_LOOKUP.put(2131493209, 242);
    LAYOUT_ID_LOOKUP.put(2131493210, 243);
    LAYOUT_ID_LOOKUP.put(2131493211, 244);
    LAYOUT_ID_LOOKUP.put(2131493212, 245);
    LAYOUT_ID_LOOKUP.put(2131493213, 246);
    LAYOUT_ID_LOOKUP.put(2131493214, 247);
    LAYOUT_ID_LOOKUP.put(2131493215, 248);
    LAYOUT_ID_LOOKUP.put(2131493216, 249);
    // Number 250 is the last one with its own helper method. From 251 onward getDataBinder matches
    // against the private LAYOUT_ constants inside its own nested switch instead of calling out.
    LAYOUT_ID_LOOKUP.put(2131493219, 250);
    LAYOUT_ID_LOOKUP.put(2131493220, 251);
    LAYOUT_ID_LOOKUP.put(2131493221, 252);
    LAYOUT_ID_LOOKUP.put(2131493222, 253);
    LAYOUT_ID_LOOKUP.put(2131493223, 254);
    LAYOUT_ID_LOOKUP.put(2131493224, 255);
    LAYOUT_ID_LOOKUP.put(2131493225, 256);
    LAYOUT_ID_LOOKUP.put(2131493226, 257);
    LAYOUT_ID_LOOKUP.put(2131493227, 258);
    LAYOUT_ID_LOOKUP.put(2131493229, 259);
    LAYOUT_ID_LOOKUP.put(2131493230, 260);
    LAYOUT_ID_LOOKUP.put(2131493231, 261);
    LAYOUT_ID_LOOKUP.put(2131493232, 262);
    LAYOUT_ID_LOOKUP.put(2131493233, 263);
    LAYOUT_ID_LOOKUP.put(2131493236, 264);
    LAYOUT_ID_LOOKUP.put(2131493237, 265);
    LAYOUT_ID_LOOKUP.put(2131493238, 266);
    LAYOUT_ID_LOOKUP.put(2131493239, 267);
    LAYOUT_ID_LOOKUP.put(2131493240, 268);
    LAYOUT_ID_LOOKUP.put(2131493241, 269);
    LAYOUT_ID_LOOKUP.put(2131493242, 270);
    LAYOUT_ID_LOOKUP.put(2131493243, 271);
    LAYOUT_ID_LOOKUP.put(2131493244, 272);
    LAYOUT_ID_LOOKUP.put(2131493245, 273);
    LAYOUT_ID_LOOKUP.put(2131493246, 274);
    LAYOUT_ID_LOOKUP.put(2131493247, 275);
    LAYOUT_ID_LOOKUP.put(2131493248, 276);
    LAYOUT_ID_LOOKUP.put(2131493249, 277);
    LAYOUT_ID_LOOKUP.put(2131493250, 278);
    LAYOUT_ID_LOOKUP.put(2131493251, 279);
    LAYOUT_ID_LOOKUP.put(2131493252, 280);
    LAYOUT_ID_LOOKUP.put(2131493253, 281);
    LAYOUT_ID_LOOKUP.put(2131493254, 282);
    LAYOUT_ID_LOOKUP.put(2131493255, 283);
    LAYOUT_ID_LOOKUP.put(2131493256, 284);
    LAYOUT_ID_LOOKUP.put(2131493257, 285);
    LAYOUT_ID_LOOKUP.put(2131493258, 286);
    LAYOUT_ID_LOOKUP.put(2131493259, 287);
    LAYOUT_ID_LOOKUP.put(2131493260, 288);
    LAYOUT_ID_LOOKUP.put(2131493261, 289);
    LAYOUT_ID_LOOKUP.put(2131493262, 290);
    LAYOUT_ID_LOOKUP.put(2131493263, 291);
    LAYOUT_ID_LOOKUP.put(2131493264, 292);
    LAYOUT_ID_LOOKUP.put(2131493265, 293);
    LAYOUT_ID_LOOKUP.put(2131493266, 294);
    LAYOUT_ID_LOOKUP.put(2131493267, 295);
    LAYOUT_ID_LOOKUP.put(2131493268, 296);
    LAYOUT_ID_LOOKUP.put(2131493269, 297);
    LAYOUT_ID_LOOKUP.put(2131493270, 298);
    LAYOUT_ID_LOOKUP.put(2131493271, 299);
    // Number 300 is the highest in group 5, because (300 - 1) / 50 is 5, and 301 on the next line
    // lands in group 6. The constant and the case block for a number must sit on the same side of
    // that split.
    LAYOUT_ID_LOOKUP.put(2131493272, 300);
    LAYOUT_ID_LOOKUP.put(2131493273, 301);
    LAYOUT_ID_LOOKUP.put(2131493274, 302);
    LAYOUT_ID_LOOKUP.put(2131493275, 303);
    LAYOUT_ID_LOOKUP.put(2131493276, 304);
    LAYOUT_ID_LOOKUP.put(2131493277, 305);
    LAYOUT_ID_LOOKUP.put(2131493278, 306);
    LAYOUT_ID_LOOKUP.put(2131493279, 307);
    LAYOUT_ID_LOOKUP.put(2131493280, 308);
    LAYOUT_ID_LOOKUP.put(2131493281, 309);
    LAYOUT_ID_LOOKUP.put(2131493282, 310);
    LAYOUT_ID_LOOKUP.put(2131493283, 311);
    LAYOUT_ID_LOOKUP.put(2131493284, 312);
    LAYOUT_ID_LOOKUP.put(2131493285, 313);
    LAYOUT_ID_LOOKUP.put(2131493286, 314);
    LAYOUT_ID_LOOKUP.put(2131493287, 315);
    LAYOUT_ID_LOOKUP.put(2131493288, 316);
    LAYOUT_ID_LOOKUP.put(2131493289, 317);
    LAYOUT_ID_LOOKUP.put(2131493290, 318);
    LAYOUT_ID_LOOKUP.put(2131493293, 319);
    LAYOUT_ID_LOOKUP.put(2131493294, 320);
    LAYOUT_ID_LOOKUP.put(2131493295, 321);
    LAYOUT_ID_LOOKUP.put(2131493296, 322);
    LAYOUT_ID_LOOKUP.put(2131493297, 323);
    LAYOUT_ID_LOOKUP.put(2131493298, 324);
    LAYOUT_ID_LOOKUP.put(2131493299, 325);
    LAYOUT_ID_LOOKUP.put(2131493300, 326);
    LAYOUT_ID_LOOKUP.put(2131493301, 327);
    LAYOUT_ID_LOOKUP.put(2131493302, 328);
    // Resource ids jump from 2131493302 to 2131493313 between numbers 328 and 329. Several smaller
    // gaps follow before the end of the table, each absorbed the same way, with no gap in the
    // local numbers.
    LAYOUT_ID_LOOKUP.put(2131493313, 329);
    LAYOUT_ID_LOOKUP.put(2131493314, 330);
    LAYOUT_ID_LOOKUP.put(2131493317, 331);
    LAYOUT_ID_LOOKUP.put(2131493320, 332);
    LAYOUT_ID_LOOKUP.put(2131493323, 333);
    LAYOUT_ID_LOOKUP.put(2131493324, 334);
    LAYOUT_ID_LOOKUP.put(2131493325, 335);
    LAYOUT_ID_LOOKUP.put(2131493326, 336);
    LAYOUT_ID_LOOKUP.put(2131493327, 337);
    LAYOUT_ID_LOOKUP.put(2131493328, 338);
    LAYOUT_ID_LOOKUP.put(2131493332, 339);
    LAYOUT_ID_LOOKUP.put(2131493335, 340);
    LAYOUT_ID_LOOKUP.put(2131493339, 341);
    LAYOUT_ID_LOOKUP.put(2131493341, 342);
    // The last entry gives 343, the highest local number. getDataBinder's largest group index is
    // therefore (343 - 1) / 50 = 6, and no case in its outer switch handles a higher group.
    LAYOUT_ID_LOOKUP.put(2131493342, 343);
  }


  // Builds the binding for layout indices 1 to 50 after checking the root view's tag;
  // other indices give null.
  public static ViewDataBinding createBinding1To50(int layoutIndex, View view, Object tag) {
    // Every case from 1 to 50 either returns a newly constructed binding or throws. A number
    // inside the range therefore never falls through to the next case or reaches the default, and
    // no binding object is cached or reused between calls.
    switch (layoutIndex) {
      case 1: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // raising a NullPointerException. A direct caller passing null gets the
        // IllegalArgumentException with "Received: null" at the end of its message. Through
        // getDataBinder a null tag never gets this far, because that method throws first.
        if (!"layout/activity_fragment_0".equals(tag)) {
          // The message names the layout without its "layout/" prefix and "_0" suffix, then
          // appends the received tag through string concatenation. Any tag object shows up through
          // its toString, so a tag of an unexpected type is still visible in the failure text.
          String message = "The tag for activity_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The root view is passed straight to the binding constructor. No tag, component or other
        // value from this call reaches the new object, so the layout is identified only by which
        // constructor this case picks.
        return new LayoutBinding(view);
      }
      case 2: {
        if (!"layout/activity_launcher_0".equals(tag)) {
          String message = "The tag for activity_launcher is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AnimationItemBinding(view);
      }
      // activity_main builds BottomNavBinding, while MainActivityBinding is built for
      // fragment_promotion_pair at 158. Class names here do not follow layout names, so search by
      // tag string, not by class name, to find a layout's case.
      case 3: {
        if (!"layout/activity_main_0".equals(tag)) {
          String message = "The tag for activity_main is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BottomNavBinding(view);
      }
      // Some cases use braces and some do not. Both forms behave the same because each body ends
      // in a return or a throw, and each message variable is declared inside its if block, so the
      // repeated name never collides across cases.
      case 4:
        if (!"layout/activity_web_0".equals(tag)) {
          String message = "The tag for activity_web is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // activity_web builds WebViewBinding, and fragment_web at 163 builds the separate
        // WebFragmentBinding, so the two web layouts do not share a binding class.
        return new WebViewBinding(view);
      case 5:
        if (!"layout/card_activity_0".equals(tag)) {
          String message = "The tag for card_activity is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityItemBinding(view);
      case 6: {
        if (!"layout/card_address_0".equals(tag)) {
          String message = "The tag for card_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AddressItemBinding3(view);
      }
      // The four card_article layouts at 7 to 10 each get a distinct class: ArticleItemBinding2,
      // ArticleItemBinding3, ArticleTopicBinding and ArticleCardBinding. The digit suffixes on
      // class names do not line up with local numbers or layout names.
      case 7:
        if (!"layout/card_article_0".equals(tag)) {
          String message = "The tag for card_article is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ArticleItemBinding2(view);
      case 8:
        if (!"layout/card_article_horizontal_0".equals(tag)) {
          String message = "The tag for card_article_horizontal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ArticleItemBinding3(view);
      case 9:
        if (!"layout/card_article_topic_0".equals(tag)) {
          String message = "The tag for card_article_topic is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ArticleTopicBinding(view);
      case 10:
        if (!"layout/card_article_vertical_0".equals(tag)) {
          String message = "The tag for card_article_vertical is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ArticleCardBinding(view);
      case 11: {
        if (!"layout/card_cart_present_0".equals(tag)) {
          String message = "The tag for card_cart_present is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // card_cart_present builds CartPromotionBinding and card_cart_promotion_product on the
        // next case builds PageSectionBinding. The class names point elsewhere, which is why the
        // tag literal in each case is the key that ties it to a layout.
        return new CartPromotionBinding(view);
      }
      case 12: {
        if (!"layout/card_cart_promotion_product_0".equals(tag)) {
          String message = "The tag for card_cart_promotion_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PageSectionBinding(view);
      }
      case 13:
        if (!"layout/card_coupon_0".equals(tag)) {
          String message = "The tag for card_coupon is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CardCouponBinding(view);
      case 14:
        if (!"layout/card_customer_0".equals(tag)) {
          String message = "The tag for card_customer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CustomerItemBinding2(view);
      case 15: {
        if (!"layout/card_exchange_0".equals(tag)) {
          String message = "The tag for card_exchange is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ExchangeItemBinding2(view);
      }
      case 16:
        if (!"layout/card_exhibition_0".equals(tag)) {
          String message = "The tag for card_exhibition is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ExhibitionItemBinding(view);
      case 17:
        if (!"layout/card_faq_0".equals(tag)) {
          String message = "The tag for card_faq is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FaqItemBinding(view);
      case 18:
        if (!"layout/card_home_shortcut_0".equals(tag)) {
          String message = "The tag for card_home_shortcut is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShortcutBinding(view);
      // The five card_home_task layouts at 19 to 23 build TaskItemBinding, HomeTaskItemBinding,
      // TaskBinding, TaskItemBinding4 and TaskItemBinding5. Their card_task counterparts at 56 to
      // 60 build TaskItemBinding6 through TaskItemBinding10, so the two families share no class.
      case 19:
        if (!"layout/card_home_task_activity_0".equals(tag)) {
          String message = "The tag for card_home_task_activity is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TaskItemBinding(view);
      case 20:
        if (!"layout/card_home_task_article_0".equals(tag)) {
          String message = "The tag for card_home_task_article is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HomeTaskItemBinding(view);
      case 21:
        if (!"layout/card_home_task_notice_0".equals(tag)) {
          String message = "The tag for card_home_task_notice is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TaskBinding(view);
      case 22:
        if (!"layout/card_home_task_share_0".equals(tag)) {
          String message = "The tag for card_home_task_share is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TaskItemBinding4(view);
      case 23:
        if (!"layout/card_home_task_video_0".equals(tag)) {
          String message = "The tag for card_home_task_video is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TaskItemBinding5(view);
      case 24:
        if (!"layout/card_lottery_0".equals(tag)) {
          String message = "The tag for card_lottery is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LotteryItemBinding(view);
      case 25: {
        if (!"layout/card_notice_message_0".equals(tag)) {
          String message = "The tag for card_notice_message is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new NoticeItemBinding2(view);
      }
      case 26: {
        if (!"layout/card_order_0".equals(tag)) {
          String message = "The tag for card_order is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DetailContentBinding(view);
      }
      case 27: {
        if (!"layout/card_order_item_0".equals(tag)) {
          String message = "The tag for card_order_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // DualModeBinding is built with first argument 0 here and with 1 for
        // holder_recycler_scroll at 267. The same class serves both layouts, and that integer is
        // the only argument that differs between the two calls, so the two values must not be
        // swapped.
        return new DualModeBinding(0, view);
      }
      case 28:
        if (!"layout/card_order_question_0".equals(tag)) {
          String message = "The tag for card_order_question is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CustomerDetailBinding(view);
      case 29:
        if (!"layout/card_order_refund_0".equals(tag)) {
          String message = "The tag for card_order_refund is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new RefundItemBinding2(view);
      // The card_order_voucher family at 30 to 33 builds PickupItemBinding, PickupItemBinding2,
      // PickupItemBinding3 and PickupItemBinding4, in the same order as the local numbers.
      case 30:
        if (!"layout/card_order_voucher_0".equals(tag)) {
          String message = "The tag for card_order_voucher is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PickupItemBinding(view);
      case 31: {
        if (!"layout/card_order_voucher_product_0".equals(tag)) {
          String message = "The tag for card_order_voucher_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PickupItemBinding2(view);
      }
      case 32: {
        if (!"layout/card_order_voucher_product_promotion_0".equals(tag)) {
          String message = "The tag for card_order_voucher_product_promotion is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PickupItemBinding3(view);
      }
      case 33: {
        if (!"layout/card_order_voucher_product_promotion_item_0".equals(tag)) {
          String message = "The tag for card_order_voucher_product_promotion_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PickupItemBinding4(view);
      }
      case 34: {
        if (!"layout/card_point_0".equals(tag)) {
          String message = "The tag for card_point is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PointItemBinding(view);
      }
      // card_product builds ProductItemBinding5 and card_product_horizontal at 39 builds
      // ProductItemBinding6. Other ProductItemBinding classes appear at 175, 319 and 339, so the
      // suffix does not identify a product layout.
      case 35:
        if (!"layout/card_product_0".equals(tag)) {
          String message = "The tag for card_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProductItemBinding5(view);
      case 36: {
        if (!"layout/card_product_category_0".equals(tag)) {
          String message = "The tag for card_product_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CategoryBinding(view);
      }
      // card_product_category_menu and its _child variant on the next case build
      // CategoryItemBinding3 and CategoryItemBinding4. Plain CategoryItemBinding belongs to
      // card_recipe_category at 51, and CategoryBinding to card_product_category at 36.
      case 37: {
        if (!"layout/card_product_category_menu_0".equals(tag)) {
          String message = "The tag for card_product_category_menu is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CategoryItemBinding3(view);
      }
      case 38: {
        if (!"layout/card_product_category_menu_child_0".equals(tag)) {
          String message = "The tag for card_product_category_menu_child is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CategoryItemBinding4(view);
      }
      case 39:
        if (!"layout/card_product_horizontal_0".equals(tag)) {
          String message = "The tag for card_product_horizontal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProductItemBinding6(view);
      case 40:
        if (!"layout/card_product_no_border_0".equals(tag)) {
          String message = "The tag for card_product_no_border is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProductCardBinding(view);
      case 41: {
        if (!"layout/card_product_nutrition_0".equals(tag)) {
          String message = "The tag for card_product_nutrition is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new NutritionItemBindingImpl(view);
      }
      case 42: {
        if (!"layout/card_product_promotion_gift_0".equals(tag)) {
          String message = "The tag for card_product_promotion_gift is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemPromotionGiftBinding(view);
      }
      case 43: {
        if (!"layout/card_product_promotion_text_0".equals(tag)) {
          String message = "The tag for card_product_promotion_text is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PromotionBinding(view);
      }
      case 44:
        if (!"layout/card_product_soldout_0".equals(tag)) {
          String message = "The tag for card_product_soldout is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SoldOutItemBinding(view);
      case 45: {
        if (!"layout/card_product_spec_0".equals(tag)) {
          String message = "The tag for card_product_spec is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SpecificationItemBinding(view);
      }
      case 46: {
        if (!"layout/card_product_stamp_0".equals(tag)) {
          String message = "The tag for card_product_stamp is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new StampImageBinding(view);
      }
      // card_promotion builds PromotionItemBinding. PromotionItemBinding3, 4 and 5 go to
      // card_promotion_product, card_promotion_relation and item_promotion_detail_title
      // respectively, and no PromotionItemBinding2 is built anywhere in this file.
      case 47:
        if (!"layout/card_promotion_0".equals(tag)) {
          String message = "The tag for card_promotion is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PromotionItemBinding(view);
      case 48: {
        if (!"layout/card_promotion_detail_item_0".equals(tag)) {
          String message = "The tag for card_promotion_detail_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProductCardBinding3(view);
      }
      case 49: {
        if (!"layout/card_promotion_product_0".equals(tag)) {
          String message = "The tag for card_promotion_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PromotionItemBinding3(view);
      }
      case 50:
        // Case 50 accepts two tags. The plain "layout/" tag builds PromotionItemBinding4 and
        // returns before any throw. Only if that comparison fails is the "layout-v28/" tag tried,
        // and a match there builds PromotionScheduleBinding. Because the tag picks the class, a
        // view inflated from either resource variant gets the binding written for that variant.
        if ("layout/card_promotion_relation_0".equals(tag)) {
          return new PromotionItemBinding4(view);
        }
        // A tag matching neither variant throws. The message names card_promotion_relation without
        // listing the two accepted forms, so reading this case is the way to see what was
        // expected.
        if (!"layout-v28/card_promotion_relation_0".equals(tag)) {
          String message = "The tag for card_promotion_relation is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PromotionScheduleBinding(view);
      // Numbers outside 1 to 50, including 0 and negatives, return null. getDataBinder only calls
      // this method for numbers inside that range, so the default matters only when the public
      // method is called directly.
      default:
        return null;
    }
  }

  /**
   * Same contract as createBinding1To50, for numbers 51 to 100. A matching tag returns a new
   * binding, a wrong tag throws IllegalArgumentException, and a number outside the range leaves
   * the switch and reaches the final return null. Here the success test is written positively, so
   * the constructor sits inside the if and the throw follows it.
   */
  public static ViewDataBinding createBinding51To100(int layoutId, View view, Object tag) {
    // tagId: layout/card_recipe_category_0 layoutTagId: card_recipe_category
    switch(layoutId) {
      // Worked path: "layout/card_recipe_category_0" maps to 2131492950 in InnerLayoutIdLookup,
      // LAYOUT_ID_LOOKUP turns that into 51, and (51 - 1) / 50 = 1 routes it here.
      case 51: {
        if ("layout/card_recipe_category_0".equals(tag)) {
          return new CategoryItemBinding(view);
        }
        // Reached whenever the tag differs from the literal, including a null tag, because equals
        // on the literal returns false for null. String concatenation then renders a null tag as
        // the word null.
        throw new IllegalArgumentException("The tag for card_recipe_category is invalid. Received: " + tag);
      }
      // tagId: layout/card_recipe_topic_0 layoutTagId: card_recipe_topic
      case 52: {
        if ("layout/card_recipe_topic_0".equals(tag)) {
          return new RecipeCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for card_recipe_topic is invalid. Received: " + tag);
      }
      // tagId: layout/card_search_history_0 layoutTagId: card_search_history
      case 53: {
        if ("layout/card_search_history_0".equals(tag)) {
          return new SearchKeywordItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for card_search_history is invalid. Received: " + tag);
      }
      // tagId: layout/card_store_0 layoutTagId: card_store
      case 54: {
        if ("layout/card_store_0".equals(tag)) {
          return new StoreItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for card_store is invalid. Received: " + tag);
      }
      // tagId: layout/card_tag_0 layoutTagId: card_tag
      case 55: {
        if ("layout/card_tag_0".equals(tag)) {
          return new TitleTextBinding2(view);
        }
        throw new IllegalArgumentException("The tag for card_tag is invalid. Received: " + tag);
      }
      // tagId: layout/card_task_activity_0 layoutTagId: card_task_activity
      case 56: {
        // The card_task layouts at 56 to 60 build TaskItemBinding6 through TaskItemBinding10 in
        // local-number order. Their card_home_task counterparts in the first block use a different
        // set of classes.
        if ("layout/card_task_activity_0".equals(tag)) {
          return new TaskItemBinding6(view);
        }
        throw new IllegalArgumentException("The tag for card_task_activity is invalid. Received: " + tag);
      }
      // tagId: layout/card_task_article_0 layoutTagId: card_task_article
      case 57: {
        if ("layout/card_task_article_0".equals(tag)) {
          return new TaskItemBinding7(view);
        }
        throw new IllegalArgumentException("The tag for card_task_article is invalid. Received: " + tag);
      }
      // tagId: layout/card_task_notice_0 layoutTagId: card_task_notice
      case 58: {
        if ("layout/card_task_notice_0".equals(tag)) {
          return new TaskItemBinding8(view);
        }
        throw new IllegalArgumentException("The tag for card_task_notice is invalid. Received: " + tag);
      }
      // tagId: layout/card_task_share_0 layoutTagId: card_task_share
      case 59: {
        if ("layout/card_task_share_0".equals(tag)) {
          return new TaskItemBinding9(view);
        }
        throw new IllegalArgumentException("The tag for card_task_share is invalid. Received: " + tag);
      }
      // tagId: layout/card_task_video_0 layoutTagId: card_task_video
      case 60: {
        if ("layout/card_task_video_0".equals(tag)) {
          return new TaskItemBinding10(view);
        }
        throw new IllegalArgumentException("The tag for card_task_video is invalid. Received: " + tag);
      }
      // tagId: layout/card_topic_product_0 layoutTagId: card_topic_product
      case 61: {
        if ("layout/card_topic_product_0".equals(tag)) {
          return new TopicProductBinding(view);
        }
        throw new IllegalArgumentException("The tag for card_topic_product is invalid. Received: " + tag);
      }
      // tagId: layout/dialog_promotion_optional_0 layoutTagId: dialog_promotion_optional
      case 62: {
        if ("layout/dialog_promotion_optional_0".equals(tag)) {
          // dialog_promotion_optional builds ListToolbarBindingImpl and dialog_promotion_pair
          // builds FragmentTabsBinding. Both take only the view, like most constructors in this
          // file.
          return new ListToolbarBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_optional is invalid. Received: " + tag);
      }
      // tagId: layout/dialog_promotion_pair_0 layoutTagId: dialog_promotion_pair
      case 63: {
        if ("layout/dialog_promotion_pair_0".equals(tag)) {
          return new FragmentTabsBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_pair is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_account_forgot_0 layoutTagId: fragment_account_forgot
      case 64: {
        if ("layout/fragment_account_forgot_0".equals(tag)) {
          // AccountFormBinding serves two layouts: 0 here for fragment_account_forgot and 1 in
          // case 69 for fragment_account_start. That integer is the only argument that differs
          // between the two calls, so each case must keep its own value when either is edited.
          return new AccountFormBinding(0, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_forgot is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_account_initialize_0 layoutTagId: fragment_account_initialize
      case 65: {
        if ("layout/fragment_account_initialize_0".equals(tag)) {
          return new InitializeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_initialize is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_account_login_0 layoutTagId: fragment_account_login
      case 66: {
        if ("layout/fragment_account_login_0".equals(tag)) {
          return new LoginFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_login is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_account_register_0 layoutTagId: fragment_account_register
      case 67: {
        if ("layout/fragment_account_register_0".equals(tag)) {
          return new RegisterBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_register is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_account_reset_0 layoutTagId: fragment_account_reset
      case 68: {
        if ("layout/fragment_account_reset_0".equals(tag)) {
          return new ResetBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_reset is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_account_start_0 layoutTagId: fragment_account_start
      case 69: {
        if ("layout/fragment_account_start_0".equals(tag)) {
          // Second use of AccountFormBinding, with 1; case 64 passes 0. A layout switched onto or
          // off this class needs its own distinct value kept in step with the other call.
          return new AccountFormBinding(1, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_start is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_account_verify_0 layoutTagId: fragment_account_verify
      case 70: {
        if ("layout/fragment_account_verify_0".equals(tag)) {
          return new VerifyBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_verify is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_0 layoutTagId: fragment_cart
      case 71: {
        // fragment_cart builds RefreshListBinding5, and fragment_member_order_online_refund at 126
        // builds RefreshListBinding6. The numeric suffix ties these classes to neither local
        // number.
        if ("layout/fragment_cart_0".equals(tag)) {
          return new RefreshListBinding5(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_addition_0 layoutTagId: fragment_cart_checkout_addition
      case 72: {
        // fragment_cart_checkout_addition builds CartOfferBinding2, while CartOfferBinding4
        // belongs to holder_cart_list_offer_promotion at 199 and CartOfferCouponBinding to
        // holder_cart_list_offer_coupon at 198.
        if ("layout/fragment_cart_checkout_addition_0".equals(tag)) {
          return new CartOfferBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_addition is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_buyer_0 layoutTagId: fragment_cart_checkout_buyer
      case 73: {
        if ("layout/fragment_cart_checkout_buyer_0".equals(tag)) {
          return new CheckoutBuyerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_buyer is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_coupon_code_0 layoutTagId: fragment_cart_checkout_coupon_code
      case 74: {
        // The three coupon-selection layouts at 74 to 76 build CouponCodeBinding,
        // CouponOrderBinding and CouponProductBinding. CouponCodeBinding2 is a different class,
        // built for fragment_member_coupon_code at 108.
        if ("layout/fragment_cart_checkout_coupon_code_0".equals(tag)) {
          return new CouponCodeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_coupon_code is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_coupon_order_0 layoutTagId: fragment_cart_checkout_coupon_order
      case 75: {
        if ("layout/fragment_cart_checkout_coupon_order_0".equals(tag)) {
          return new CouponOrderBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_coupon_order is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_coupon_product_0 layoutTagId: fragment_cart_checkout_coupon_product
      case 76: {
        if ("layout/fragment_cart_checkout_coupon_product_0".equals(tag)) {
          return new CouponProductBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_coupon_product is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_coupon_shipping_0 layoutTagId: fragment_cart_checkout_coupon_shipping
      case 77: {
        if ("layout/fragment_cart_checkout_coupon_shipping_0".equals(tag)) {
          return new BrareRexBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_coupon_shipping is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_detail_0 layoutTagId: fragment_cart_checkout_detail
      case 78: {
        if ("layout/fragment_cart_checkout_detail_0".equals(tag)) {
          return new ListToolbarBinding5(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_detail is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_invoice_0 layoutTagId: fragment_cart_checkout_invoice
      case 79: {
        // fragment_cart_checkout_invoice builds TabbedToolbarBinding3. TabbedToolbarBinding2 and
        // TabbedToolbarBinding4 go to fragment_member_order at 119 and fragment_member_coupon at
        // 107, so the three tabbed screens each keep their own class.
        if ("layout/fragment_cart_checkout_invoice_0".equals(tag)) {
          return new TabbedToolbarBinding3(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_invoice is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_invoice_company_0 layoutTagId: fragment_cart_checkout_invoice_company
      case 80: {
        if ("layout/fragment_cart_checkout_invoice_company_0".equals(tag)) {
          return new InvoiceFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_invoice_company is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_invoice_donate_0 layoutTagId: fragment_cart_checkout_invoice_donate
      case 81: {
        if ("layout/fragment_cart_checkout_invoice_donate_0".equals(tag)) {
          return new InvoiceFormBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_invoice_donate is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_invoice_person_0 layoutTagId: fragment_cart_checkout_invoice_person
      case 82: {
        if ("layout/fragment_cart_checkout_invoice_person_0".equals(tag)) {
          return new InvoiceCarrierBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_invoice_person is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_present_0 layoutTagId: fragment_cart_checkout_present
      case 83: {
        if ("layout/fragment_cart_checkout_present_0".equals(tag)) {
          return new ListToolbarBinding7(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_present is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_recipient_0 layoutTagId: fragment_cart_checkout_recipient
      case 84: {
        if ("layout/fragment_cart_checkout_recipient_0".equals(tag)) {
          return new RecipientFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_recipient is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_recipient_delivery_0 layoutTagId: fragment_cart_checkout_recipient_delivery
      case 85: {
        if ("layout/fragment_cart_checkout_recipient_delivery_0".equals(tag)) {
          return new AddressItemBinding4(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_recipient_delivery is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_recipient_pickup_0 layoutTagId: fragment_cart_checkout_recipient_pickup
      case 86: {
        if ("layout/fragment_cart_checkout_recipient_pickup_0".equals(tag)) {
          return new FormBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_recipient_pickup is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_step1_0 layoutTagId: fragment_cart_checkout_step1
      case 87: {
        // Checkout steps 1 and 2 build ToolbarRecyclerBinding and CartCheckoutBinding.
        // ToolbarRecyclerBinding2 is built for fragment_member_address at 101.
        if ("layout/fragment_cart_checkout_step1_0".equals(tag)) {
          return new ToolbarRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_step1 is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_checkout_step2_0 layoutTagId: fragment_cart_checkout_step2
      case 88: {
        if ("layout/fragment_cart_checkout_step2_0".equals(tag)) {
          return new CartCheckoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_step2 is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_fail_0 layoutTagId: fragment_cart_fail
      case 89: {
        if ("layout/fragment_cart_fail_0".equals(tag)) {
          return new FragmentPaymentFailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_fail is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_finish_0 layoutTagId: fragment_cart_finish
      case 90: {
        if ("layout/fragment_cart_finish_0".equals(tag)) {
          return new FinishFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_finish is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_cart_payment_0 layoutTagId: fragment_cart_payment
      case 91: {
        if ("layout/fragment_cart_payment_0".equals(tag)) {
          return new SimpleListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_payment is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_explore_0 layoutTagId: fragment_explore
      case 92: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new ToolbarViewPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_explore_activity_0 layoutTagId: fragment_explore_activity
      case 93: {
        if ("layout/fragment_explore_activity_0".equals(tag)) {
          return new CategoryPageBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_activity is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_explore_article_0 layoutTagId: fragment_explore_article
      case 94: {
        if ("layout/fragment_explore_article_0".equals(tag)) {
          return new ArticleBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_article is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_explore_exhibition_detail_0 layoutTagId: fragment_explore_exhibition_detail
      case 95: {
        if ("layout/fragment_explore_exhibition_detail_0".equals(tag)) {
          return new ToolbarTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_exhibition_detail is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_explore_recipe_0 layoutTagId: fragment_explore_recipe
      case 96: {
        if ("layout/fragment_explore_recipe_0".equals(tag)) {
          return new RecipeFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_recipe is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_home_0 layoutTagId: fragment_home
      case 97: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_member_0 layoutTagId: fragment_member
      case 98: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new MemberProfileBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_member_about_0 layoutTagId: fragment_member_about
      case 99: {
        if ("layout/fragment_member_about_0".equals(tag)) {
          return new AppRateFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_about is invalid. Received: " + tag);
      }
      // tagId: layout/fragment_member_about_device_0 layoutTagId: fragment_member_about_device
      case 100: {
        if ("layout/fragment_member_about_device_0".equals(tag)) {
          // AccountActionsBinding also serves fragment_member_destroy at 111, which passes 1; this
          // layout passes 0. As with the other shared classes, the integer is the only thing
          // distinguishing the two calls.
          return new AccountActionsBinding(0, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_about_device is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 51 to 100, since every number inside it returns or throws in
    // its own case. There is no default label, but leaving the switch gives the same null result
    // the other helpers return from their default.
    return null;
  }

  /**
   * Maps layout ids 101 to 150 to their binding objects. Each id is bound only when the tag matches
   * the expected layout name; otherwise it throws, so a view inflated from a different layout is
   * never bound to another layout's fields.
   */
  // Creates the binding for the given layout id after checking the root view's tag.
  public static ViewDataBinding createBinding101To150(int layoutId, View view, Object tag) {
    // Cases 101 to 150 are listed without gaps. Each is a braced block with a positive tag test
    // that returns the binding, followed by a throw for any other tag.
    switch (layoutId) {
      case 101: {
        // Worked path: "layout/fragment_member_address_0" maps to 2131493042, which
        // LAYOUT_ID_LOOKUP turns into 101, and (101 - 1) / 50 = 2 routes it to this method.
        if ("layout/fragment_member_address_0".equals(tag)) {
          return new ToolbarRecyclerBinding2(view);
        }
        // A known id with a wrong or null tag always throws. The received tag is appended to the
        // layout-specific prefix.
        throw new IllegalArgumentException("The tag for fragment_member_address is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_member_address_create_0".equals(tag)) {
          return new FragmentMemberAddressCreateBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_address_create is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_member_address_edit_0".equals(tag)) {
          return new FragmentMemberAddressEditBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_address_edit is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_member_card_0".equals(tag)) {
          return new CodeToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_card is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_member_carrier_0".equals(tag)) {
          return new CarrierBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_carrier is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_member_carrier_setting_0".equals(tag)) {
          return new ValsaViaBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_carrier_setting is invalid. Received: " + tag);
      }
      case 107: {
        // fragment_member_coupon builds TabbedToolbarBinding4; the other two TabbedToolbarBinding
        // classes belong to the checkout invoice and member order screens.
        if ("layout/fragment_member_coupon_0".equals(tag)) {
          return new TabbedToolbarBinding4(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_coupon is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_member_coupon_code_0".equals(tag)) {
          return new CouponCodeBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_coupon_code is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_member_coupon_detail_0".equals(tag)) {
          return new CouponDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_coupon_detail is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_member_customer_0".equals(tag)) {
          return new FragmentMemberCustomerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_customer is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_member_destroy_0".equals(tag)) {
          // fragment_member_destroy has no binding class named after it. It is built through the
          // shared AccountActionsBinding, with 1 as the first argument.
          return new AccountActionsBinding(1, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_destroy is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_member_exchange_0".equals(tag)) {
          return new ExchangeFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_exchange is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_member_exchange_detail_0".equals(tag)) {
          return new FragmentMemberExchangeDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_exchange_detail is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_member_faq_0".equals(tag)) {
          return new FaqFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_faq is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_member_favorite_0".equals(tag)) {
          return new TabbedPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_favorite is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_member_invite_0".equals(tag)) {
          return new InviteFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_invite is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_member_invoice_0".equals(tag)) {
          return new ToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_invoice is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_member_lottery_0".equals(tag)) {
          return new FragmentLotteryBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_lottery is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_member_order_0".equals(tag)) {
          return new TabbedToolbarBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_member_order_finish_0".equals(tag)) {
          return new MainToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_finish is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_member_order_online_barcode_0".equals(tag)) {
          return new QrCodeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_barcode is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_member_order_online_detail_0".equals(tag)) {
          return new ToolbarListBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_detail is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_member_order_online_payment_0".equals(tag)) {
          return new PaymentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_payment is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_member_order_online_question_0".equals(tag)) {
          return new OrderQuestionBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_question is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_member_order_online_question_detail_0".equals(tag)) {
          return new OrderDetailBinding5(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_question_detail is invalid. Received: " + tag);
      }
      case 126: {
        // fragment_member_order_online_refund builds RefreshListBinding6, the sibling of the
        // RefreshListBinding5 built for fragment_cart at 71.
        if ("layout/fragment_member_order_online_refund_0".equals(tag)) {
          return new RefreshListBinding6(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_refund is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_member_order_online_soldout_0".equals(tag)) {
          return new SoldOutDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_soldout is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_member_order_online_suborder_0".equals(tag)) {
          return new ToolbarFormBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_suborder is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_member_order_online_suborder_item_0".equals(tag)) {
          return new ScrollToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_suborder_item is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_member_order_online_voucher_0".equals(tag)) {
          return new ToolbarListBinding4(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_voucher is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_member_order_online_voucher_detail_0".equals(tag)) {
          return new VoucherDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_voucher_detail is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_member_order_online_voucher_detail_info_0".equals(tag)) {
          return new PickupDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_voucher_detail_info is invalid. Received: " + tag);
      }
      case 133: {
        // fragment_member_order_online_voucher_detail_item builds RecyclerListBinding3.
        // RecyclerListBinding and RecyclerListBinding4 are built for holder_cart_finish_normal at
        // 181 and holder_product_topic at 262.
        if ("layout/fragment_member_order_online_voucher_detail_item_0".equals(tag)) {
          return new RecyclerListBinding3(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_online_voucher_detail_item is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_member_order_pickup_0".equals(tag)) {
          return new ToolbarTabsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_pickup is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_member_order_store_barcode_0".equals(tag)) {
          // fragment_member_order_store_barcode has no binding class named after it. It is built
          // through the shared BannerBinding4, with 0 as the first argument.
          return new BannerBinding4(0, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_store_barcode is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_member_order_store_content_0".equals(tag)) {
          return new FragmentMemberOrderStoreContentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_store_content is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_member_order_store_detail_0".equals(tag)) {
          return new ToolbarTitleBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_order_store_detail is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_member_password_0".equals(tag)) {
          return new PasswordBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_password is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_member_point_0".equals(tag)) {
          return new PointBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_point is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_member_profile_0".equals(tag)) {
          return new ProfileBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_profile is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_member_setting_0".equals(tag)) {
          return new FragmentMemberSettingBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_setting is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_member_store_detail_0".equals(tag)) {
          return new StoreDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_store_detail is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_member_store_list_0".equals(tag)) {
          return new TabPagerBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_store_list is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_member_store_list_local_0".equals(tag)) {
          return new SpinnerListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_store_list_local is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_member_task_0".equals(tag)) {
          return new ScrollableTabbedBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_task is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_member_tracking_0".equals(tag)) {
          return new ListScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_tracking is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_notice_detail_0".equals(tag)) {
          // VariantBinding is shared by nine layouts, each passing a different first argument from
          // 0 to 8. The values are 0 here, 1, 2 and 3 at 165, 168 and 187, 4 and 5 at 205 and 225,
          // 6 and 7 at 276 and 279, and 8 at 336. Each value appears exactly once in the switches
          // of this file.
          return new VariantBinding(0, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_notice_list_0".equals(tag)) {
          return new NoticeListFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_product_0".equals(tag)) {
          // fragment_product builds HomeFragmentBinding, while fragment_home at 97 builds
          // HomeFragmentBinding2, so the class names do not follow the layout names here.
          return new HomeFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new ProductDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      // Numbers outside 101 to 150 return null. getDataBinder only passes numbers from this range,
      // because (n - 1) / 50 equals 2 exactly for n from 101 to 150.
      default:
        return null;
    }
  }

    /**
     * Maps the fifty layout ids declared below to their binding classes. It keeps no state, and
     * createBinding151To200 is static.
     */
    /**
     * Layout ids run without gaps from 151 to 200, one per case in createBinding151To200. They are
     * compile-time constants so they can serve as case labels, and two equal values would fail to
     * compile as duplicate labels.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTLIST = 151;
    /**
     * Each constant's value must equal the local number LAYOUT_ID_LOOKUP stores for the layout its
     * case checks. For example 152 is paired with 2131493098, which InnerLayoutIdLookup maps from
     * "layout/fragment_product_menu_0", the very tag the LAYOUT_FRAGMENTPRODUCTMENU case compares.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTMENU = 152;
    private static final int LAYOUT_FRAGMENTPRODUCTMENUCATEGORY = 153;
    private static final int LAYOUT_FRAGMENTPRODUCTMENUPROMOTION = 154;
    private static final int LAYOUT_FRAGMENTPRODUCTMENUTOPIC = 155;
    private static final int LAYOUT_FRAGMENTPROMOTION = 156;
    private static final int LAYOUT_FRAGMENTPROMOTIONDETAIL = 157;
    private static final int LAYOUT_FRAGMENTPROMOTIONPAIR = 158;
    private static final int LAYOUT_FRAGMENTSEARCH = 159;
    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 160;
    private static final int LAYOUT_FRAGMENTTOPICDETAIL = 161;
    private static final int LAYOUT_FRAGMENTVIDEO = 162;
    private static final int LAYOUT_FRAGMENTWEB = 163;
    private static final int LAYOUT_HOLDERADDRESSCREATE = 164;
    private static final int LAYOUT_HOLDERADDRESSTIP = 165;
    private static final int LAYOUT_HOLDERADDRESSTITLE = 166;
    private static final int LAYOUT_HOLDERBANNER = 167;
    private static final int LAYOUT_HOLDERCARTDETAILDIVIDE = 168;
    private static final int LAYOUT_HOLDERCARTDETAILDIVIDEINNER = 169;
    private static final int LAYOUT_HOLDERCARTDETAILGIFT = 170;
    private static final int LAYOUT_HOLDERCARTDETAILOFFER = 171;
    private static final int LAYOUT_HOLDERCARTDETAILPOINT = 172;
    private static final int LAYOUT_HOLDERCARTDETAILPRODUCT = 173;
    private static final int LAYOUT_HOLDERCARTDETAILPRODUCTPROMOTION = 174;
    private static final int LAYOUT_HOLDERCARTDETAILPRODUCTSUB = 175;
    private static final int LAYOUT_HOLDERCARTDETAILTITLE = 176;
    private static final int LAYOUT_HOLDERCARTFINISHBUTTON = 177;
    private static final int LAYOUT_HOLDERCARTFINISHDONATE = 178;
    private static final int LAYOUT_HOLDERCARTFINISHDONATECONTENT = 179;
    private static final int LAYOUT_HOLDERCARTFINISHFAIL = 180;
    private static final int LAYOUT_HOLDERCARTFINISHNORMAL = 181;
    private static final int LAYOUT_HOLDERCARTFINISHPREORDER = 182;
    private static final int LAYOUT_HOLDERCARTFINISHSUCCESS = 183;
    private static final int LAYOUT_HOLDERCARTFINISHSUCCESSATM = 184;
    private static final int LAYOUT_HOLDERCARTFINISHSUCCESSCS = 185;
    private static final int LAYOUT_HOLDERCARTHOMEGROUP = 186;
    private static final int LAYOUT_HOLDERCARTHOMETIP = 187;
    private static final int LAYOUT_HOLDERCARTHOMETITLE = 188;
    private static final int LAYOUT_HOLDERCARTLISTACTIVITYTIP = 189;
    private static final int LAYOUT_HOLDERCARTLISTACTIVITYTITLE = 190;
    private static final int LAYOUT_HOLDERCARTLISTADDITION = 191;
    private static final int LAYOUT_HOLDERCARTLISTCOUPON = 192;
    private static final int LAYOUT_HOLDERCARTLISTCOUPONTIP = 193;
    private static final int LAYOUT_HOLDERCARTLISTCOUPONUNAVAILABLE = 194;
    private static final int LAYOUT_HOLDERCARTLISTDIVIDE = 195;
    private static final int LAYOUT_HOLDERCARTLISTDIVIDEINNER = 196;
    private static final int LAYOUT_HOLDERCARTLISTGIFT = 197;
    private static final int LAYOUT_HOLDERCARTLISTOFFERCOUPON = 198;
    private static final int LAYOUT_HOLDERCARTLISTOFFERPROMOTION = 199;
    /**
     * 200 is the last constant for this method. The next local number, 201, belongs to
     * createBinding201To250, which writes its case labels as plain numbers.
     */
    private static final int LAYOUT_HOLDERCARTLISTPOINT = 200;

    /**
     * Checks the tag first and throws on a mismatch, then builds the binding. This puts the throw
     * before the constructor, the reverse of the order in createBinding51To100, with the same
     * result. Numbers outside 151 to 200 match no constant and reach the return null after the
     * switch.
     */
    public static ViewDataBinding createBinding151To200(int layoutId, View view, Object tag) {
        // The case labels are the private constants above, which Java allows because each is a
        // compile-time constant int. Renaming one needs no other change, but changing its value
        // changes which local number, and so which layout, that case answers.
        switch (layoutId) {
            case LAYOUT_FRAGMENTPRODUCTLIST: {
                if (!"layout/fragment_product_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
                }
                return new ProductListFragmentBinding(view);
            }
            case LAYOUT_FRAGMENTPRODUCTMENU: {
                if (!"layout/fragment_product_menu_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_product_menu is invalid. Received: " + tag);
                }
                return new TabsToolbarBinding(view);
            }
            case LAYOUT_FRAGMENTPRODUCTMENUCATEGORY: {
                if (!"layout/fragment_product_menu_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_product_menu_category is invalid. Received: " + tag);
                }
                return new BannerListBinding(view);
            }
            case LAYOUT_FRAGMENTPRODUCTMENUPROMOTION: {
                if (!"layout/fragment_product_menu_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_product_menu_promotion is invalid. Received: " + tag);
                }
                return new RefreshRecyclerBinding(view);
            }
            case LAYOUT_FRAGMENTPRODUCTMENUTOPIC: {
                if (!"layout/fragment_product_menu_topic_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_product_menu_topic is invalid. Received: " + tag);
                }
                return new RefreshRecyclerBinding2(view);
            }
            case LAYOUT_FRAGMENTPROMOTION: {
                if (!"layout/fragment_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
                }
                return new ShopToolbarBinding(view);
            }
            case LAYOUT_FRAGMENTPROMOTIONDETAIL: {
                if (!"layout/fragment_promotion_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
                }
                return new OrderDetailBinding7(view);
            }
            // fragment_promotion_pair builds MainActivityBinding and fragment_promotion_detail
            // builds OrderDetailBinding7. Here too the class names give no reliable hint of the
            // screen.
            case LAYOUT_FRAGMENTPROMOTIONPAIR: {
                if (!"layout/fragment_promotion_pair_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_promotion_pair is invalid. Received: " + tag);
                }
                return new MainActivityBinding(view);
            }
            // fragment_search and fragment_search_result build SearchFragmentBinding and
            // SearchFragmentBinding2, the one pair in this block whose classes differ only by
            // suffix.
            case LAYOUT_FRAGMENTSEARCH: {
                if (!"layout/fragment_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                return new SearchFragmentBinding(view);
            }
            case LAYOUT_FRAGMENTSEARCHRESULT: {
                if (!"layout/fragment_search_result_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                }
                return new SearchFragmentBinding2(view);
            }
            case LAYOUT_FRAGMENTTOPICDETAIL: {
                if (!"layout/fragment_topic_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_topic_detail is invalid. Received: " + tag);
                }
                return new ToolbarDetailBinding(view);
            }
            case LAYOUT_FRAGMENTVIDEO: {
                if (!"layout/fragment_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
                return new FragmentVideoBinding(view);
            }
            case LAYOUT_FRAGMENTWEB: {
                if (!"layout/fragment_web_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                }
                return new WebFragmentBinding(view);
            }
            case LAYOUT_HOLDERADDRESSCREATE: {
                if (!"layout/holder_address_create_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_address_create is invalid. Received: " + tag);
                }
                // holder_address_create builds PriceTextBinding. The class is chosen by this case
                // alone, so the tag string, not the class name, is the key when tracing a layout
                // to its binding.
                return new PriceTextBinding(view);
            }
            case LAYOUT_HOLDERADDRESSTIP: {
                if (!"layout/holder_address_tip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_address_tip is invalid. Received: " + tag);
                }
                // holder_address_tip, holder_cart_detail_divide and holder_cart_home_tip all
                // produce VariantBinding; only the integer arguments differ between them (1,
                // 2, and 0 with 3).
                return new VariantBinding(1, view);
            }
            case LAYOUT_HOLDERADDRESSTITLE: {
                if (!"layout/holder_address_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_address_title is invalid. Received: " + tag);
                }
                // SwitchableBinding is shared by five layouts with first arguments 0 to 4. The
                // values are 0 here, 1 for holder_cart_home_title, 2 for holder_cart_list_divide,
                // and 3 and 4 for the two suborder product divider layouts at 305 and 306.
                return new SwitchableBinding(0, view);
            }
            case LAYOUT_HOLDERBANNER: {
                if (!"layout/holder_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_banner is invalid. Received: " + tag);
                }
                return new BannerItemBinding(view);
            }
            case LAYOUT_HOLDERCARTDETAILDIVIDE: {
                if (!"layout/holder_cart_detail_divide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_divide is invalid. Received: " + tag);
                }
                return new VariantBinding(2, view);
            }
            case LAYOUT_HOLDERCARTDETAILDIVIDEINNER: {
                if (!"layout/holder_cart_detail_divide_inner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_divide_inner is invalid. Received: " + tag);
                }
                // InnerDivideBinding is shared by three divider layouts: 0 here for
                // holder_cart_detail_divide_inner, 1 for holder_cart_list_divide_inner at 196, and
                // 2 for holder_divider at 224.
                return new InnerDivideBinding(0, view);
            }
            case LAYOUT_HOLDERCARTDETAILGIFT: {
                if (!"layout/holder_cart_detail_gift_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_gift is invalid. Received: " + tag);
                }
                return new CartGiftBinding(view);
            }
            case LAYOUT_HOLDERCARTDETAILOFFER: {
                if (!"layout/holder_cart_detail_offer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_offer is invalid. Received: " + tag);
                }
                return new HolderCartDetailOfferBinding(view);
            }
            case LAYOUT_HOLDERCARTDETAILPOINT: {
                if (!"layout/holder_cart_detail_point_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_point is invalid. Received: " + tag);
                }
                // holder_cart_detail_point builds CartListItemBinding, while
                // holder_cart_list_point at 200 builds CartListItemBinding2.
                return new CartListItemBinding(view);
            }
            case LAYOUT_HOLDERCARTDETAILPRODUCT: {
                if (!"layout/holder_cart_detail_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_product is invalid. Received: " + tag);
                }
                return new HolderCartDetailProductBinding(view);
            }
            case LAYOUT_HOLDERCARTDETAILPRODUCTPROMOTION: {
                if (!"layout/holder_cart_detail_product_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_product_promotion is invalid. Received: " + tag);
                }
                // CartItemBinding3 is built for two layouts: holder_cart_detail_product_promotion
                // here and holder_cart_list_product_promotion at 203. Both pass only the view, so
                // unlike the other shared classes no integer tells the two calls apart.
                return new CartItemBinding3(view);
            }
            case LAYOUT_HOLDERCARTDETAILPRODUCTSUB: {
                if (!"layout/holder_cart_detail_product_sub_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_product_sub is invalid. Received: " + tag);
                }
                return new ProductItemBinding2(view);
            }
            case LAYOUT_HOLDERCARTDETAILTITLE: {
                if (!"layout/holder_cart_detail_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_detail_title is invalid. Received: " + tag);
                }
                return new CartGroupItemBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHBUTTON: {
                if (!"layout/holder_cart_finish_button_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_button is invalid. Received: " + tag);
                }
                // The holder_cart_finish layouts at 177 to 185 map to CashierButtonsBinding,
                // CashierDonateBinding, CashierContentBinding, ContentBinding,
                // RecyclerListBinding, CashierBinding, CashierPaymentBinding, CashierBinding2 and
                // CashierPaymentBinding2, in that order.
                return new CashierButtonsBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHDONATE: {
                if (!"layout/holder_cart_finish_donate_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_donate is invalid. Received: " + tag);
                }
                return new CashierDonateBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHDONATECONTENT: {
                if (!"layout/holder_cart_finish_donate_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_donate_content is invalid. Received: " + tag);
                }
                return new CashierContentBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHFAIL: {
                if (!"layout/holder_cart_finish_fail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_fail is invalid. Received: " + tag);
                }
                // holder_cart_finish_fail builds ContentBinding. The coupon-unavailable layout at
                // 194 builds ContentBinding2 and the donate content layout at 179 builds
                // CashierContentBinding, so similar class names here belong to unrelated layouts.
                return new ContentBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHNORMAL: {
                if (!"layout/holder_cart_finish_normal_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_normal is invalid. Received: " + tag);
                }
                return new RecyclerListBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHPREORDER: {
                if (!"layout/holder_cart_finish_preorder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_preorder is invalid. Received: " + tag);
                }
                return new CashierBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHSUCCESS: {
                if (!"layout/holder_cart_finish_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_success is invalid. Received: " + tag);
                }
                return new CashierPaymentBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHSUCCESSATM: {
                if (!"layout/holder_cart_finish_success_atm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_success_atm is invalid. Received: " + tag);
                }
                return new CashierBinding2(view);
            }
            case LAYOUT_HOLDERCARTFINISHSUCCESSCS: {
                if (!"layout/holder_cart_finish_success_cs_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_finish_success_cs is invalid. Received: " + tag);
                }
                return new CashierPaymentBinding2(view);
            }
            case LAYOUT_HOLDERCARTHOMEGROUP: {
                if (!"layout/holder_cart_home_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_home_group is invalid. Received: " + tag);
                }
                return new RoundedRecyclerBinding(view);
            }
            case LAYOUT_HOLDERCARTHOMETIP: {
                if (!"layout/holder_cart_home_tip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_home_tip is invalid. Received: " + tag);
                }
                return new VariantBinding(3, view);
            }
            case LAYOUT_HOLDERCARTHOMETITLE: {
                if (!"layout/holder_cart_home_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_home_title is invalid. Received: " + tag);
                }
                // SwitchableBinding again, with 1; the values 0 to 4 are spread over five layouts
                // in this file.
                return new SwitchableBinding(1, view);
            }
            case LAYOUT_HOLDERCARTLISTACTIVITYTIP: {
                if (!"layout/holder_cart_list_activity_tip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_activity_tip is invalid. Received: " + tag);
                }
                // holder_cart_list_activity_tip builds HeaderTextBinding and
                // holder_cart_list_activity_title builds CouponItemBinding. CouponItemBinding2
                // goes to holder_cart_list_coupon two cases later.
                return new HeaderTextBinding(view);
            }
            case LAYOUT_HOLDERCARTLISTACTIVITYTITLE: {
                if (!"layout/holder_cart_list_activity_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_activity_title is invalid. Received: " + tag);
                }
                return new CouponItemBinding(view);
            }
            case LAYOUT_HOLDERCARTLISTADDITION: {
                if (!"layout/holder_cart_list_addition_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_addition is invalid. Received: " + tag);
                }
                return new CartListBinding2(view);
            }
            case LAYOUT_HOLDERCARTLISTCOUPON: {
                if (!"layout/holder_cart_list_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_coupon is invalid. Received: " + tag);
                }
                return new CouponItemBinding2(view);
            }
            case LAYOUT_HOLDERCARTLISTCOUPONTIP: {
                if (!"layout/holder_cart_list_coupon_tip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_coupon_tip is invalid. Received: " + tag);
                }
                return new TextOnlyBinding(view);
            }
            case LAYOUT_HOLDERCARTLISTCOUPONUNAVAILABLE: {
                if (!"layout/holder_cart_list_coupon_unavailable_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_coupon_unavailable is invalid. Received: " + tag);
                }
                return new ContentBinding2(view);
            }
            case LAYOUT_HOLDERCARTLISTDIVIDE: {
                if (!"layout/holder_cart_list_divide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_divide is invalid. Received: " + tag);
                }
                // SwitchableBinding with 2 for holder_cart_list_divide. holder_cart_detail_divide
                // at 168 builds VariantBinding, also with 2, so an equal integer does not imply an
                // equal class.
                return new SwitchableBinding(2, view);
            }
            case LAYOUT_HOLDERCARTLISTDIVIDEINNER: {
                if (!"layout/holder_cart_list_divide_inner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_divide_inner is invalid. Received: " + tag);
                }
                // InnerDivideBinding with 1. The detail-side inner divider at 169 uses the same
                // class with 0.
                return new InnerDivideBinding(1, view);
            }
            case LAYOUT_HOLDERCARTLISTGIFT: {
                if (!"layout/holder_cart_list_gift_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_gift is invalid. Received: " + tag);
                }
                return new CartGiftItemBinding(view);
            }
            case LAYOUT_HOLDERCARTLISTOFFERCOUPON: {
                if (!"layout/holder_cart_list_offer_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_offer_coupon is invalid. Received: " + tag);
                }
                return new CartOfferCouponBinding(view);
            }
            case LAYOUT_HOLDERCARTLISTOFFERPROMOTION: {
                if (!"layout/holder_cart_list_offer_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_offer_promotion is invalid. Received: " + tag);
                }
                return new CartOfferBinding4(view);
            }
            case LAYOUT_HOLDERCARTLISTPOINT: {
                if (!"layout/holder_cart_list_point_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_cart_list_point is invalid. Received: " + tag);
                }
                return new CartListItemBinding2(view);
            }
        }
        // Reached for any number outside 151 to 200. Every constant case returns or throws before
        // this point.
        return null;
    }

  /**
   * Resolves local layout numbers 201 to 250 to binding objects, and through collectDependencies() lists two further
   * mappers. Each case checks the tag for one layout before it builds anything.
   */
  // Creates the binding for local layout numbers 201 to 250 once the view's tag has been checked.
  public static ViewDataBinding createBinding201To250(int localizedLayoutId, View view, Object tag) {
    // Numbers 201 to 250 use numeric case labels. The mix of braced and unbraced cases behaves the
    // same throughout, because every body ends in a return or throw and each message variable is
    // scoped to its if block.
    switch (localizedLayoutId) {
      case 201:
        if (!"layout/holder_cart_list_present_0".equals(tag)) {
          String message = "The tag for holder_cart_list_present is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ListBinding2(view);
      case 202: {
        if (!"layout/holder_cart_list_product_0".equals(tag)) {
          String message = "The tag for holder_cart_list_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HolderCartListProductBinding(view);
      }
      case 203:
        if (!"layout/holder_cart_list_product_promotion_0".equals(tag)) {
          String message = "The tag for holder_cart_list_product_promotion is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Second construction of CartItemBinding3, the class also built for
        // holder_cart_detail_product_promotion at 174.
        return new CartItemBinding3(view);
      case 204:
        if (!"layout/holder_cart_list_product_sub_0".equals(tag)) {
          String message = "The tag for holder_cart_list_product_sub is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CartItemBinding7(view);
      case 205:
        if (!"layout/holder_cart_list_spacing_0".equals(tag)) {
          String message = "The tag for holder_cart_list_spacing is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The spacing layout shares VariantBinding with case 225 (holder_divider_004). Here
        // the two-argument constructor with 4 is used; case 225 uses the four-argument one with 0
        // and 5.
        return new VariantBinding(4, view);
      case 206: {
        if (!"layout/holder_cart_list_stepper_0".equals(tag)) {
          String message = "The tag for holder_cart_list_stepper is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new StepperItemBinding2(view);
      }
      case 207:
        if (!"layout/holder_cart_list_subtotal_0".equals(tag)) {
          String message = "The tag for holder_cart_list_subtotal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CartSummaryBinding3(view);
      // The cart list subtotal and summary layouts build CartSummaryBinding3 and
      // CartSummaryBinding4. CartSummaryBinding and CartSummaryBinding2 belong to
      // holder_cart_order_summary at 221 and holder_suborder_detail_info_takeout at 302.
      case 208:
        if (!"layout/holder_cart_list_summary_0".equals(tag)) {
          String message = "The tag for holder_cart_list_summary is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CartSummaryBinding4(view);
      case 209:
        if (!"layout/holder_cart_list_title_0".equals(tag)) {
          String message = "The tag for holder_cart_list_title is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HolderCartListTitleBinding(view);
      case 210:
        if (!"layout/holder_cart_order_activity_title_0".equals(tag)) {
          String message = "The tag for holder_cart_order_activity_title is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // OrderSummaryBinding serves two layouts: 0 here for holder_cart_order_activity_title, and
        // 1 for holder_promotion_pair_title at 264.
        return new OrderSummaryBinding(0, view);
      case 211:
        if (!"layout/holder_cart_order_address_0".equals(tag)) {
          String message = "The tag for holder_cart_order_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AddressItemBinding2(view);
      case 212: {
        if (!"layout/holder_cart_order_address_create_0".equals(tag)) {
          String message = "The tag for holder_cart_order_address_create is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemAddressBinding(view);
      }
      case 213: {
        if (!"layout/holder_cart_order_buyer_0".equals(tag)) {
          String message = "The tag for holder_cart_order_buyer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BuyerInfoBinding(view);
      }
      // holder_cart_order_donate builds OrderDetailBinding3. The OrderDetailBinding classes are
      // spread widely: plain and 2 at 245 and 246, 4 at 285, 5 at 125, 7 at 157, 8 at 296 and 9 at
      // 300.
      case 214: {
        if (!"layout/holder_cart_order_donate_0".equals(tag)) {
          String message = "The tag for holder_cart_order_donate is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OrderDetailBinding3(view);
      }
      case 215: {
        if (!"layout/holder_cart_order_donate_tip_0".equals(tag)) {
          String message = "The tag for holder_cart_order_donate_tip is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActionButtonBinding(view);
      }
      case 216: {
        if (!"layout/holder_cart_order_invoice_0".equals(tag)) {
          String message = "The tag for holder_cart_order_invoice is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new InvoiceItemBinding(view);
      }
      case 217:
        if (!"layout/holder_cart_order_memo_0".equals(tag)) {
          String message = "The tag for holder_cart_order_memo is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new MemoBinding(view);
      case 218: {
        if (!"layout/holder_cart_order_payment_0".equals(tag)) {
          String message = "The tag for holder_cart_order_payment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new RecyclerItemBinding(view);
      }
      case 219: {
        if (!"layout/holder_cart_order_present_0".equals(tag)) {
          String message = "The tag for holder_cart_order_present is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CartListBinding(view);
      }
      case 220: {
        if (!"layout/holder_cart_order_shipping_0".equals(tag)) {
          String message = "The tag for holder_cart_order_shipping is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OrderSummaryBinding3(view);
      }
      case 221: {
        if (!"layout/holder_cart_order_summary_0".equals(tag)) {
          String message = "The tag for holder_cart_order_summary is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CartSummaryBinding(view);
      }
      case 222: {
        if (!"layout/holder_cart_order_tip_0".equals(tag)) {
          String message = "The tag for holder_cart_order_tip is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TitleTextBinding(view);
      }
      case 223: {
        if (!"layout/holder_cart_success_info_0".equals(tag)) {
          String message = "The tag for holder_cart_success_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityFormBinding(view);
      }
      case 224: {
        if (!"layout/holder_divider_0".equals(tag)) {
          String message = "The tag for holder_divider is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // InnerDivideBinding with 2, the last of the three values it receives in this file.
        return new InnerDivideBinding(2, view);
      }
      case 225: {
        if (!"layout/holder_divider_004_0".equals(tag)) {
          String message = "The tag for holder_divider_004 is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // VariantBinding with 5 for holder_divider_004. holder_divider just above builds
        // InnerDivideBinding, so the two divider layouts do not share a class.
        return new VariantBinding(5, view);
      }
      case 226: {
        if (!"layout/holder_exhibition_detail_0".equals(tag)) {
          String message = "The tag for holder_exhibition_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ExhibitionItemBinding2(view);
      }
      case 227: {
        if (!"layout/holder_exhibition_recycler_0".equals(tag)) {
          String message = "The tag for holder_exhibition_recycler is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new RecyclerItemBinding2(view);
      }
      case 228: {
        if (!"layout/holder_exhibition_recycler_horizontal_0".equals(tag)) {
          String message = "The tag for holder_exhibition_recycler_horizontal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SectionRecyclerBinding(view);
      }
      case 229: {
        if (!"layout/holder_exhibition_text1_0".equals(tag)) {
          String message = "The tag for holder_exhibition_text1 is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // holder_exhibition_text1, holder_exhibition_text2 and holder_exhibition_video all use
        // BannerBinding4. The trailing 1, 2 and 3 differ per layout.
        return new BannerBinding4(1, view);
      }
      case 230: {
        if (!"layout/holder_exhibition_text2_0".equals(tag)) {
          String message = "The tag for holder_exhibition_text2 is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BannerBinding4(2, view);
      }
      case 231:
        if (!"layout/holder_exhibition_video_0".equals(tag)) {
          String message = "The tag for holder_exhibition_video is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BannerBinding4(3, view);
      case 232: {
        if (!"layout/holder_explore_article_topic_0".equals(tag)) {
          String message = "The tag for holder_explore_article_topic is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CategoryListBinding(view);
      }
      case 233: {
        if (!"layout/holder_grid_pager_0".equals(tag)) {
          String message = "The tag for holder_grid_pager is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new IndicatorRecyclerBinding(view);
      }
      case 234: {
        if (!"layout/holder_home_banner_0".equals(tag)) {
          String message = "The tag for holder_home_banner is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BannerBinding3(view);
      }
      case 235:
        if (!"layout/holder_home_footer_0".equals(tag)) {
          String message = "The tag for holder_home_footer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // ItemDetailBinding is built for three layouts: 3 here, 4 for holder_search_empty at 272,
        // and 5 for holder_search_total at 278. No call in this file passes 0, 1 or 2 to it.
        return new ItemDetailBinding(3, view);
      case 236: {
        if (!"layout/holder_home_header_0".equals(tag)) {
          String message = "The tag for holder_home_header is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new UserStatisticBinding(view);
      }
      case 237: {
        if (!"layout/holder_home_promotion_0".equals(tag)) {
          String message = "The tag for holder_home_promotion is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PromotionBinding2(view);
      }
      case 238: {
        if (!"layout/holder_home_shortcut_0".equals(tag)) {
          String message = "The tag for holder_home_shortcut is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HorizontalListBinding(view);
      }
      case 239: {
        if (!"layout/holder_home_task_0".equals(tag)) {
          String message = "The tag for holder_home_task is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TaskPageBinding(view);
      }
      case 240: {
        if (!"layout/holder_member_invoice_info_0".equals(tag)) {
          String message = "The tag for holder_member_invoice_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FaqDetailBinding(view);
      }
      case 241: {
        if (!"layout/holder_member_invoice_normal_0".equals(tag)) {
          String message = "The tag for holder_member_invoice_normal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new InvoiceDetailBinding(view);
      }
      case 242: {
        if (!"layout/holder_member_invoice_win_0".equals(tag)) {
          String message = "The tag for holder_member_invoice_win is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new InvoicePeriodBinding(view);
      }
      case 243:
        if (!"layout/holder_order_detail_donate_0".equals(tag)) {
          String message = "The tag for holder_order_detail_donate is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HolderOrderDetailDonateBinding(view);
      case 244: {
        if (!"layout/holder_order_detail_info_atm_0".equals(tag)) {
          String message = "The tag for holder_order_detail_info_atm is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HolderOrderDetailInfoAtmBinding(view);
      }
      case 245:
        if (!"layout/holder_order_detail_info_chain_store_0".equals(tag)) {
          String message = "The tag for holder_order_detail_info_chain_store is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OrderDetailBinding(view);
      case 246: {
        if (!"layout/holder_order_detail_info_normal_0".equals(tag)) {
          String message = "The tag for holder_order_detail_info_normal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OrderDetailBinding2(view);
      }
      case 247: {
        if (!"layout/holder_order_detail_suborder_0".equals(tag)) {
          String message = "The tag for holder_order_detail_suborder is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ListBinding(view);
      }
      case 248: {
        if (!"layout/holder_order_detail_summary_0".equals(tag)) {
          String message = "The tag for holder_order_detail_summary is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TabPagerFragmentBinding(view);
      }
      case 249: {
        if (!"layout/holder_order_detail_tip_0".equals(tag)) {
          String message = "The tag for holder_order_detail_tip is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TextCardBinding(view);
      }
      // holder_product_detail_gallery builds BannerBinding. BannerBinding2 and BannerBinding3 go
      // to holder_product_promotion at 261 and holder_home_banner at 234, and BannerBinding4 to
      // four layouts, each with its own integer.
      case 250: {
        if (!"layout/holder_product_detail_gallery_0".equals(tag)) {
          String message = "The tag for holder_product_detail_gallery is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BannerBinding(view);
      }
      // Numbers outside 201 to 250 return null, the same fallback as the default labels in
      // createBinding1To50 and createBinding101To150.
      default:
        return null;
    }
  }

  /**
   * Each call builds a new list. Capacity 2 matches the two mappers added: the androidx base
   * adapters mapper first, then the net.dornelor library mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh ArrayList is returned on every call, so a caller that changes the list cannot affect
    // what a later call returns.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dornelor.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids from here down form one contiguous run from 251 to 343. The range decides the group in
   * getDataBinder(): 251 to 300 are matched under case 5 and 301 to 343 under case 6. If a
   * constant crosses the 300/301 boundary and its case block does not move with it,
   * getDataBinder() returns null for that layout.
   */
  private static final int LAYOUT_HOLDERPRODUCTDETAILINFO = 251;

  /**
   * The constants from 251 to 343 are used here only as case labels in getDataBinder. Their values
   * run in step with LAYOUT_ID_LOOKUP: 252 belongs to 2131493221, the resource id that
   * InnerLayoutIdLookup gives for "layout/holder_product_detail_nutrition_0".
   */
  private static final int LAYOUT_HOLDERPRODUCTDETAILNUTRITION = 252;

  private static final int LAYOUT_HOLDERPRODUCTDETAILPROMOTION = 253;

  private static final int LAYOUT_HOLDERPRODUCTDETAILRECYCLER = 254;

  private static final int LAYOUT_HOLDERPRODUCTDETAILSHIPPING = 255;

  private static final int LAYOUT_HOLDERPRODUCTDETAILSPEC = 256;

  private static final int LAYOUT_HOLDERPRODUCTDETAILTAB = 257;

  private static final int LAYOUT_HOLDERPRODUCTDETAILTEXT = 258;

  private static final int LAYOUT_HOLDERPRODUCTNUTRITION = 259;

  private static final int LAYOUT_HOLDERPRODUCTNUTRITIONHEADER = 260;

  private static final int LAYOUT_HOLDERPRODUCTPROMOTION = 261;

  private static final int LAYOUT_HOLDERPRODUCTRECOMMEND = 262;

  private static final int LAYOUT_HOLDERPRODUCTTOPIC = 263;

  private static final int LAYOUT_HOLDERPROMOTIONPAIRTITLE = 264;

  private static final int LAYOUT_HOLDERPROMOTIONTITLE = 265;

  private static final int LAYOUT_HOLDERRECYCLER = 266;

  private static final int LAYOUT_HOLDERRECYCLERSCROLL = 267;

  private static final int LAYOUT_HOLDERRECYCLERSCROLLTITLE = 268;

  private static final int LAYOUT_HOLDERRECYCLERTITLE = 269;

  private static final int LAYOUT_HOLDERSCHEDULEDETAILTITLE = 270;

  private static final int LAYOUT_HOLDERSCHEDULEDETAILUNITTITLE = 271;

  private static final int LAYOUT_HOLDERSEARCHEMPTY = 272;

  private static final int LAYOUT_HOLDERSEARCHGROUP = 273;

  private static final int LAYOUT_HOLDERSEARCHHISTORY = 274;

  private static final int LAYOUT_HOLDERSEARCHHOT = 275;

  private static final int LAYOUT_HOLDERSEARCHNULL = 276;

  private static final int LAYOUT_HOLDERSEARCHOVERVIEW = 277;

  private static final int LAYOUT_HOLDERSEARCHTOTAL = 278;

  private static final int LAYOUT_HOLDERSPACELINE = 279;

  private static final int LAYOUT_HOLDERSTOREORDERCONTENTNORMAL = 280;

  private static final int LAYOUT_HOLDERSTOREORDERCONTENTPREORDER = 281;

  private static final int LAYOUT_HOLDERSTOREORDERCONTENTPRODUCT = 282;

  private static final int LAYOUT_HOLDERSTOREORDERCONTENTRESERVE = 283;

  private static final int LAYOUT_HOLDERSTOREORDERCONTENTSTEPPER = 284;

  private static final int LAYOUT_HOLDERSTOREORDERDETAIL = 285;

  private static final int LAYOUT_HOLDERSTOREORDERDETAILINFO = 286;

  private static final int LAYOUT_HOLDERSTOREORDERDETAILSUMMARY = 287;

  private static final int LAYOUT_HOLDERSTOREORDERDETAILTIP = 288;

  private static final int LAYOUT_HOLDERSUBORDERDETAILACTIONDONATE = 289;

  private static final int LAYOUT_HOLDERSUBORDERDETAILACTIONNORMAL = 290;

  private static final int LAYOUT_HOLDERSUBORDERDETAILACTIONSTORE = 291;

  private static final int LAYOUT_HOLDERSUBORDERDETAILACTIONUNPAY = 292;

  private static final int LAYOUT_HOLDERSUBORDERDETAILDONATETIP = 293;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFO = 294;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFOACTION = 295;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFOCHAINSTORE = 296;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFODELIVERY = 297;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFODONATE = 298;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFOPREORDER = 299;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFOSTORE = 300;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFOTAKEIN = 301;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFOTAKEOUT = 302;

  private static final int LAYOUT_HOLDERSUBORDERDETAILINFOVENDOR = 303;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCT = 304;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCTDIVIDER = 305;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCTDIVIDERINNER = 306;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCTGIFT = 307;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCTOFFER = 308;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCTOFFERPROMOTION = 309;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCTPOINT = 310;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCTPROMOTION = 311;

  private static final int LAYOUT_HOLDERSUBORDERDETAILPRODUCTSUB = 312;

  private static final int LAYOUT_HOLDERSUBORDERDETAILSUMMARY = 313;

  private static final int LAYOUT_HOLDERSUBORDERDETAILTITLE = 314;

  private static final int LAYOUT_HOLDERSUBORDERSHIPPINGNO = 315;

  private static final int LAYOUT_HOLDERTASKRECYCLER = 316;

  private static final int LAYOUT_HOLDERTITLE = 317;

  private static final int LAYOUT_HOLDERTOPICDETAILUNITTITLE = 318;

  /**
   * 319 follows 318 with no gap in local numbers, even though the resource ids behind them jump
   * from 2131493290 to 2131493293.
   */
  private static final int LAYOUT_ITEMCARTADDITION = 319;

  private static final int LAYOUT_ITEMCARTCOUPONNOTE = 320;

  private static final int LAYOUT_ITEMCARTIMAGE = 321;

  private static final int LAYOUT_ITEMCARTOFFERNOTE = 322;

  private static final int LAYOUT_ITEMCARTORDERPAYMENT = 323;

  private static final int LAYOUT_ITEMCARTORDERPREORDER = 324;

  private static final int LAYOUT_ITEMCARTORDERPRESENT = 325;

  private static final int LAYOUT_ITEMCARTORDERSUBORDER = 326;

  private static final int LAYOUT_ITEMCARTPRESENT = 327;

  private static final int LAYOUT_ITEMCARTPROMOTIONNOTE = 328;

  private static final int LAYOUT_ITEMMEMBERINVOICEPRIZE = 329;

  private static final int LAYOUT_ITEMORDERCOUPONNOTE = 330;

  private static final int LAYOUT_ITEMORDERDETAILDONATEITEM = 331;

  private static final int LAYOUT_ITEMORDERINVOICE = 332;

  private static final int LAYOUT_ITEMORDEROFFERNOTE = 333;

  private static final int LAYOUT_ITEMORDERPAYMENT = 334;

  private static final int LAYOUT_ITEMORDERPROMOTIONNOTE = 335;

  private static final int LAYOUT_ITEMORDERSEPARATOR = 336;

  private static final int LAYOUT_ITEMORDERSHIPPINGNOTE = 337;

  private static final int LAYOUT_ITEMORDERSUBORDER = 338;

  private static final int LAYOUT_ITEMPRODUCTITEM = 339;

  private static final int LAYOUT_ITEMPROMOTIONDETAILTITLE = 340;

  private static final int LAYOUT_ITEMSTOREORDERCONTENTPRODUCT = 341;

  private static final int LAYOUT_ITEMSTOREORDERDETAILINVOICEITEM = 342;

  /**
   * Adding a layout numbered 344 would still compute group 6, since (344 - 1) / 50 = 6, so its
   * case would belong in that block. A number of 351 or more gives group 7, which the outer switch
   * does not handle.
   */
  private static final int LAYOUT_ITEMSTOREORDERDETAILITEM = 343;

  /**
   * Entry point for a single root view: it looks up the local number, demands a non-null tag, then
   * dispatches by block of fifty. Every number from 1 to 343 has a case that returns a new binding
   * or throws, so for a layout in LAYOUT_ID_LOOKUP the call either yields a binding or an
   * exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get binary-searches the sorted keys. For example 2131493220 gives 251, while
    // 2131492895, which has no entry, gives 0.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test must come before the group arithmetic. Java integer division truncates toward
    // zero, so an unknown layout's 0 would give (0 - 1) / 50 = 0 and be sent to createBinding1To50
    // after the tag check. An untagged view would then throw instead of getting null.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is handed to every comparison, so each layout
      // check sees exactly what getTag returned.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException here, not the IllegalArgumentException
      // the cases use for a wrong tag, so the exception type shows whether the tag was absent or
      // mismatched. The check runs only for layouts this mapper lists.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the first five groups live in separate methods.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers local numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51
        // gives 1.
        case 0:
          return createBinding1To50(localizedLayoutId, view, tag);
        case 1:
          return createBinding51To100(localizedLayoutId, view, tag);
        case 2:
          return createBinding101To150(localizedLayoutId, view, tag);
        case 3:
          return createBinding151To200(localizedLayoutId, view, tag);
        // Group 4 covers 201 to 250. For example 225 gives (225 - 1) / 50 = 4 and reaches
        // holder_divider_004's case in createBinding201To250.
        case 4:
          return createBinding201To250(localizedLayoutId, view, tag);
        // Groups 5 and 6 are matched inline against the private LAYOUT_ constants instead of
        // through helper methods. Each of their cases returns or throws, like the cases in the
        // helpers.
        case 5: {
          // Worked path: resource id 2131493220 maps to 251, and (251 - 1) / 50 is 5. This switch
          // then selects LAYOUT_HOLDERPRODUCTDETAILINFO, which accepts only
          // "layout/holder_product_detail_info_0".
          switch(localizedLayoutId) {
            case  LAYOUT_HOLDERPRODUCTDETAILINFO: {
              if ("layout/holder_product_detail_info_0".equals(tag)) {
                return new ProductBinding(view);
              }
              // The message is this text followed by the received tag, so the bad tag appears in
              // the exception. The same pattern repeats in every case
              // below.
              throw new IllegalArgumentException("The tag for holder_product_detail_info is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTDETAILNUTRITION: {
              if ("layout/holder_product_detail_nutrition_0".equals(tag)) {
                return new ProductNutritionBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_detail_nutrition is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTDETAILPROMOTION: {
              if ("layout/holder_product_detail_promotion_0".equals(tag)) {
                return new ConstraintRecyclerBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_detail_promotion is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTDETAILRECYCLER: {
              if ("layout/holder_product_detail_recycler_0".equals(tag)) {
                return new CardListItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_detail_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTDETAILSHIPPING: {
              if ("layout/holder_product_detail_shipping_0".equals(tag)) {
                return new CheckableItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_detail_shipping is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTDETAILSPEC: {
              if ("layout/holder_product_detail_spec_0".equals(tag)) {
                return new RichTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_detail_spec is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTDETAILTAB: {
              if ("layout/holder_product_detail_tab_0".equals(tag)) {
                return new TabBarBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_detail_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTDETAILTEXT: {
              if ("layout/holder_product_detail_text_0".equals(tag)) {
                return new RichTextBinding4(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_detail_text is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTNUTRITION: {
              if ("layout/holder_product_nutrition_0".equals(tag)) {
                return new NutritionBinding3(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_nutrition is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTNUTRITIONHEADER: {
              if ("layout/holder_product_nutrition_header_0".equals(tag)) {
                return new NutritionHeaderBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_nutrition_header is invalid. Received: " + tag);
            }
            // holder_product_promotion builds BannerBinding2, one of four BannerBinding classes
            // spread across unrelated layouts.
            case  LAYOUT_HOLDERPRODUCTPROMOTION: {
              if ("layout/holder_product_promotion_0".equals(tag)) {
                return new BannerBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_promotion is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTRECOMMEND: {
              if ("layout/holder_product_recommend_0".equals(tag)) {
                return new LinearContainerBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPRODUCTTOPIC: {
              if ("layout/holder_product_topic_0".equals(tag)) {
                return new RecyclerListBinding4(view);
              }
              throw new IllegalArgumentException("The tag for holder_product_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPROMOTIONPAIRTITLE: {
              if ("layout/holder_promotion_pair_title_0".equals(tag)) {
                // OrderSummaryBinding again, this time with 1; createBinding201To250 builds it
                // with 0 for holder_cart_order_activity_title.
                return new OrderSummaryBinding(1, view);
              }
              throw new IllegalArgumentException("The tag for holder_promotion_pair_title is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERPROMOTIONTITLE: {
              if ("layout/holder_promotion_title_0".equals(tag)) {
                return new EmptyStateBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_promotion_title is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERRECYCLER: {
              if ("layout/holder_recycler_0".equals(tag)) {
                return new RecyclerBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERRECYCLERSCROLL: {
              if ("layout/holder_recycler_scroll_0".equals(tag)) {
                // DualModeBinding with 1; card_order_item in createBinding1To50 builds the same
                // class with 0.
                return new DualModeBinding(1, view);
              }
              throw new IllegalArgumentException("The tag for holder_recycler_scroll is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERRECYCLERSCROLLTITLE: {
              if ("layout/holder_recycler_scroll_title_0".equals(tag)) {
                return new SectionHeaderBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_recycler_scroll_title is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERRECYCLERTITLE: {
              if ("layout/holder_recycler_title_0".equals(tag)) {
                return new ListPageBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_recycler_title is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSCHEDULEDETAILTITLE: {
              if ("layout/holder_schedule_detail_title_0".equals(tag)) {
                return new PriceLabelBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_schedule_detail_title is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSCHEDULEDETAILUNITTITLE: {
              if ("layout/holder_schedule_detail_unit_title_0".equals(tag)) {
                return new FooterTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_schedule_detail_unit_title is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSEARCHEMPTY: {
              if ("layout/holder_search_empty_0".equals(tag)) {
                // ItemDetailBinding with 4. The other two users pass 3 for holder_home_footer and
                // 5 for holder_search_total.
                return new ItemDetailBinding(4, view);
              }
              throw new IllegalArgumentException("The tag for holder_search_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSEARCHGROUP: {
              if ("layout/holder_search_group_0".equals(tag)) {
                return new CartEmptyBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_search_group is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSEARCHHISTORY: {
              if ("layout/holder_search_history_0".equals(tag)) {
                return new ListBinding3(view);
              }
              throw new IllegalArgumentException("The tag for holder_search_history is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSEARCHHOT: {
              if ("layout/holder_search_hot_0".equals(tag)) {
                return new HorizontalListBinding4(view);
              }
              throw new IllegalArgumentException("The tag for holder_search_hot is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSEARCHNULL: {
              if ("layout/holder_search_null_0".equals(tag)) {
                // VariantBinding with 6. Then 7 follows at holder_space_line and 8 at
                // item_order_separator.
                return new VariantBinding(6, view);
              }
              throw new IllegalArgumentException("The tag for holder_search_null is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSEARCHOVERVIEW: {
              if ("layout/holder_search_overview_0".equals(tag)) {
                return new SearchOverviewBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_search_overview is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSEARCHTOTAL: {
              if ("layout/holder_search_total_0".equals(tag)) {
                return new ItemDetailBinding(5, view);
              }
              throw new IllegalArgumentException("The tag for holder_search_total is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSPACELINE: {
              if ("layout/holder_space_line_0".equals(tag)) {
                return new VariantBinding(7, view);
              }
              throw new IllegalArgumentException("The tag for holder_space_line is invalid. Received: " + tag);
            }
            // The holder_store_order_content layouts for normal and preorder build
            // StoreOrderDetailBinding and StoreOrderDetailBinding2. StoreOrderDetailBinding3 goes
            // to holder_store_order_detail_info at 286.
            case  LAYOUT_HOLDERSTOREORDERCONTENTNORMAL: {
              if ("layout/holder_store_order_content_normal_0".equals(tag)) {
                return new StoreOrderDetailBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_content_normal is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTPREORDER: {
              if ("layout/holder_store_order_content_preorder_0".equals(tag)) {
                return new StoreOrderDetailBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_content_preorder is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTPRODUCT: {
              if ("layout/holder_store_order_content_product_0".equals(tag)) {
                return new StoreOrderSummaryBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_content_product is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTRESERVE: {
              if ("layout/holder_store_order_content_reserve_0".equals(tag)) {
                return new ButtonBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_content_reserve is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTSTEPPER: {
              if ("layout/holder_store_order_content_stepper_0".equals(tag)) {
                return new StepperItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_content_stepper is invalid. Received: " + tag);
            }
            // holder_store_order_detail builds OrderDetailBinding4, not a StoreOrder class, so the
            // class name alone would send a search to the wrong layouts.
            case  LAYOUT_HOLDERSTOREORDERDETAIL: {
              if ("layout/holder_store_order_detail_0".equals(tag)) {
                return new OrderDetailBinding4(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSTOREORDERDETAILINFO: {
              if ("layout/holder_store_order_detail_info_0".equals(tag)) {
                return new StoreOrderDetailBinding3(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_detail_info is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSTOREORDERDETAILSUMMARY: {
              if ("layout/holder_store_order_detail_summary_0".equals(tag)) {
                return new ViewPagerTabBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_detail_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSTOREORDERDETAILTIP: {
              if ("layout/holder_store_order_detail_tip_0".equals(tag)) {
                return new ConstraintTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_store_order_detail_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILACTIONDONATE: {
              if ("layout/holder_suborder_detail_action_donate_0".equals(tag)) {
                return new SuborderDetailActionDonateBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_action_donate is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILACTIONNORMAL: {
              if ("layout/holder_suborder_detail_action_normal_0".equals(tag)) {
                return new SuborderDetailActionNormalBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_action_normal is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILACTIONSTORE: {
              if ("layout/holder_suborder_detail_action_store_0".equals(tag)) {
                return new SuborderDetailActionStoreBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_action_store is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILACTIONUNPAY: {
              if ("layout/holder_suborder_detail_action_unpay_0".equals(tag)) {
                return new ButtonBarBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_action_unpay is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILDONATETIP: {
              if ("layout/holder_suborder_detail_donate_tip_0".equals(tag)) {
                return new RichTextBinding3(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_donate_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFO: {
              if ("layout/holder_suborder_detail_info_0".equals(tag)) {
                return new SubOrderBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOACTION: {
              if ("layout/holder_suborder_detail_info_action_0".equals(tag)) {
                return new StepButtonBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_action is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOCHAINSTORE: {
              if ("layout/holder_suborder_detail_info_chain_store_0".equals(tag)) {
                return new OrderDetailBinding8(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_chain_store is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFODELIVERY: {
              if ("layout/holder_suborder_detail_info_delivery_0".equals(tag)) {
                return new OrderDetailFullBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_delivery is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFODONATE: {
              if ("layout/holder_suborder_detail_info_donate_0".equals(tag)) {
                return new DonateDetailBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_donate is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOPREORDER: {
              if ("layout/holder_suborder_detail_info_preorder_0".equals(tag)) {
                return new PreorderBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_preorder is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOSTORE: {
              if ("layout/holder_suborder_detail_info_store_0".equals(tag)) {
                return new OrderDetailBinding9(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_store is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Group 6 covers 301 to 343: (301 - 1) / 50 = 6 and (343 - 1) / 50 = 6.
        case 6: {
          switch(localizedLayoutId) {
            // Worked path: "layout/holder_suborder_detail_info_takein_0" maps to 2131493273, which
            // LAYOUT_ID_LOOKUP turns into 301, the first number in this group.
            case  LAYOUT_HOLDERSUBORDERDETAILINFOTAKEIN: {
              if ("layout/holder_suborder_detail_info_takein_0".equals(tag)) {
                return new ProductDetailBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_takein is invalid. Received: " + tag);
            }
            // holder_suborder_detail_info_takeout builds CartSummaryBinding2, a class whose name
            // suggests the cart though the layout belongs to the suborder detail family.
            case  LAYOUT_HOLDERSUBORDERDETAILINFOTAKEOUT: {
              if ("layout/holder_suborder_detail_info_takeout_0".equals(tag)) {
                return new CartSummaryBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_takeout is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOVENDOR: {
              if ("layout/holder_suborder_detail_info_vendor_0".equals(tag)) {
                return new OrderSubOrderBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_info_vendor is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCT: {
              if ("layout/holder_suborder_detail_product_0".equals(tag)) {
                return new OrderItemBinding3(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTDIVIDER: {
              if ("layout/holder_suborder_detail_product_divider_0".equals(tag)) {
                // SwitchableBinding with 3 here and with 4 on the next case for the inner divider.
                // Values 0 to 2 go to holder_address_title, holder_cart_home_title and
                // holder_cart_list_divide.
                return new SwitchableBinding(3, view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product_divider is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTDIVIDERINNER: {
              if ("layout/holder_suborder_detail_product_divider_inner_0".equals(tag)) {
                return new SwitchableBinding(4, view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product_divider_inner is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTGIFT: {
              if ("layout/holder_suborder_detail_product_gift_0".equals(tag)) {
                return new ProductSummaryBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTOFFER: {
              if ("layout/holder_suborder_detail_product_offer_0".equals(tag)) {
                return new OrderListBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product_offer is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTOFFERPROMOTION: {
              if ("layout/holder_suborder_detail_product_offer_promotion_0".equals(tag)) {
                return new DetailRowBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product_offer_promotion is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTPOINT: {
              if ("layout/holder_suborder_detail_product_point_0".equals(tag)) {
                return new OrderPointsBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product_point is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTPROMOTION: {
              if ("layout/holder_suborder_detail_product_promotion_0".equals(tag)) {
                return new SuborderDetailProductPromotionBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product_promotion is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTSUB: {
              if ("layout/holder_suborder_detail_product_sub_0".equals(tag)) {
                return new ProductDetailRowBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_product_sub is invalid. Received: " + tag);
            }
            // holder_suborder_detail_summary builds OrderSummaryBinding2. OrderSummaryBinding with
            // an integer and OrderSummaryBinding3 serve other layouts at 210, 264 and 220.
            case  LAYOUT_HOLDERSUBORDERDETAILSUMMARY: {
              if ("layout/holder_suborder_detail_summary_0".equals(tag)) {
                return new OrderSummaryBinding2(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERDETAILTITLE: {
              if ("layout/holder_suborder_detail_title_0".equals(tag)) {
                return new SubOrderItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_detail_title is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSUBORDERSHIPPINGNO: {
              if ("layout/holder_suborder_shipping_no_0".equals(tag)) {
                return new ShippingItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_suborder_shipping_no is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERTASKRECYCLER: {
              if ("layout/holder_task_recycler_0".equals(tag)) {
                return new PromoListBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_task_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERTITLE: {
              if ("layout/holder_title_0".equals(tag)) {
                return new RelativeLabelBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_title is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERTOPICDETAILUNITTITLE: {
              if ("layout/holder_topic_detail_unit_title_0".equals(tag)) {
                return new SimpleTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for holder_topic_detail_unit_title is invalid. Received: " + tag);
            }
            // item_cart_addition builds ProductItemBinding3, and item_product_item further down
            // builds ProductItemBinding7.
            case  LAYOUT_ITEMCARTADDITION: {
              if ("layout/item_cart_addition_0".equals(tag)) {
                return new ProductItemBinding3(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_addition is invalid. Received: " + tag);
            }
            // The four note layouts at 320, 330, 335 and 337 build OfferNoteBinding,
            // OfferNoteBinding2, OfferNoteBinding3 and OfferNoteBinding4. item_cart_offer_note and
            // item_order_offer_note use CartItemBinding4 and OrderNoteBinding instead.
            case  LAYOUT_ITEMCARTCOUPONNOTE: {
              if ("layout/item_cart_coupon_note_0".equals(tag)) {
                return new OfferNoteBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_coupon_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTIMAGE: {
              if ("layout/item_cart_image_0".equals(tag)) {
                return new ImageBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTOFFERNOTE: {
              if ("layout/item_cart_offer_note_0".equals(tag)) {
                return new CartItemBinding4(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_offer_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTORDERPAYMENT: {
              if ("layout/item_cart_order_payment_0".equals(tag)) {
                return new CartPaymentBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_order_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTORDERPREORDER: {
              if ("layout/item_cart_order_preorder_0".equals(tag)) {
                return new CartFinishSubOrderBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_order_preorder is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTORDERPRESENT: {
              if ("layout/item_cart_order_present_0".equals(tag)) {
                return new CartPresentItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_order_present is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTORDERSUBORDER: {
              if ("layout/item_cart_order_suborder_0".equals(tag)) {
                return new CartSubOrderItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_order_suborder is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTPRESENT: {
              if ("layout/item_cart_present_0".equals(tag)) {
                return new CartOfferPromotionBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_present is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTPROMOTIONNOTE: {
              if ("layout/item_cart_promotion_note_0".equals(tag)) {
                return new CartItemOfferBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_cart_promotion_note is invalid. Received: " + tag);
            }
            // item_member_invoice_prize builds InvoiceItemBinding2. InvoiceItemBinding and
            // InvoiceItemBinding3 belong to holder_cart_order_invoice at 216 and
            // item_order_invoice at 332.
            case  LAYOUT_ITEMMEMBERINVOICEPRIZE: {
              if ("layout/item_member_invoice_prize_0".equals(tag)) {
                return new InvoiceItemBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_member_invoice_prize is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERCOUPONNOTE: {
              if ("layout/item_order_coupon_note_0".equals(tag)) {
                return new OfferNoteBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_order_coupon_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERDETAILDONATEITEM: {
              if ("layout/item_order_detail_donate_item_0".equals(tag)) {
                return new OrderItemBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_order_detail_donate_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERINVOICE: {
              if ("layout/item_order_invoice_0".equals(tag)) {
                return new InvoiceItemBinding3(view);
              }
              throw new IllegalArgumentException("The tag for item_order_invoice is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDEROFFERNOTE: {
              if ("layout/item_order_offer_note_0".equals(tag)) {
                return new OrderNoteBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_offer_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERPAYMENT: {
              if ("layout/item_order_payment_0".equals(tag)) {
                return new PaymentMethodBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERPROMOTIONNOTE: {
              if ("layout/item_order_promotion_note_0".equals(tag)) {
                return new OfferNoteBinding3(view);
              }
              throw new IllegalArgumentException("The tag for item_order_promotion_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERSEPARATOR: {
              if ("layout/item_order_separator_0".equals(tag)) {
                // VariantBinding with 8, the highest value it receives in this file.
                return new VariantBinding(8, view);
              }
              throw new IllegalArgumentException("The tag for item_order_separator is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERSHIPPINGNOTE: {
              if ("layout/item_order_shipping_note_0".equals(tag)) {
                return new OfferNoteBinding4(view);
              }
              throw new IllegalArgumentException("The tag for item_order_shipping_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERSUBORDER: {
              if ("layout/item_order_suborder_0".equals(tag)) {
                return new SubOrderItemBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_order_suborder is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPRODUCTITEM: {
              if ("layout/item_product_item_0".equals(tag)) {
                return new ProductItemBinding7(view);
              }
              throw new IllegalArgumentException("The tag for item_product_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPROMOTIONDETAILTITLE: {
              if ("layout/item_promotion_detail_title_0".equals(tag)) {
                return new PromotionItemBinding5(view);
              }
              throw new IllegalArgumentException("The tag for item_promotion_detail_title is invalid. Received: " + tag);
            }
            // The two item_store_order layouts at 341 and 343 build ConsumeDetailBinding and
            // ConsumeDetailBinding2, with StoreOrderInfoBinding for the invoice item between them.
            case  LAYOUT_ITEMSTOREORDERCONTENTPRODUCT: {
              if ("layout/item_store_order_content_product_0".equals(tag)) {
                return new ConsumeDetailBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_store_order_content_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTOREORDERDETAILINVOICEITEM: {
              if ("layout/item_store_order_detail_invoice_item_0".equals(tag)) {
                return new StoreOrderInfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_store_order_detail_invoice_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTOREORDERDETAILITEM: {
              if ("layout/item_store_order_detail_item_0".equals(tag)) {
                return new ConsumeDetailBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_store_order_detail_item is invalid. Received: " + tag);
            }
          }
          break;
        }
      }
    }
    // This is reached for an id that is not in LAYOUT_ID_LOOKUP, for an id in group 7 or above, or
    // for an unmatched id in groups 5 and 6. A tag mismatch never reaches here, because it throws
    // first.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views, reading the tag from the first one. An
   * empty array returns null before any lookup. For a layout listed in LAYOUT_ID_LOOKUP, the first
   * view must carry a tag or a RuntimeException is thrown.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unlisted layout gets 0 and skips the tag test
    // entirely.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id. For example "layout/card_store_0"
   * gives 2131492953, and 0 means the tag is unknown here. Both card_promotion_relation tags give
   * 2131492949.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test returns 0 before the map is touched. HashMap would accept a null key and find
    // nothing, but the explicit test makes the 0 result plain without relying on that.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup, which builds its
    // 344-entry map. getDataBinder never touches that class, so binding views alone does not
    // initialize it.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. The conditional expression has type int, so
    // returning a null Integer directly would throw NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the variable name for a binding variable id, or null for an id not among the five
   * registered, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its five entries; later calls only read
    // the array.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class for the variable-name table. As a nested static class it is initialized only when
   * sKeys is first read, and the JVM finishes that initialization before any thread can read the
   * array.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts below, so the arrays never grow. The keys are the int
     * values of the five constants read from BR, and the stored strings repeat those constants'
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // If two of these constants shared a value, the later put would overwrite the earlier name,
      // because SparseArray keeps one value per key.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.sharedViewModel, "sharedViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map, loaded lazily on first use from getLayoutId. Its
   * keys are the same tag strings the switches compare against, and its values are the resource
   * ids used as keys in LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 344 entries go in: one for each local number from 1 to 343, plus the second
     * card_promotion_relation tag. HashMap rounds the capacity up to a 512-slot table with a
     * resize threshold of 384 at the default load factor, so the puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(344);

    static {
      // Each value must also appear as a key in LAYOUT_ID_LOOKUP. Here 2131492892 maps to 1, and
      // case 1 of createBinding1To50 accepts exactly "layout/activity_fragment_0". A tag missing
      // from this map makes getLayoutId return 0 even though getDataBinder would bind a view
      // carrying it.
      sKeys.put("layout/activity_fragment_0", 2131492892);
      sKeys.put("layout/activity_launcher_0", 2131492893);
      sKeys.put("layout/activity_main_0", 2131492894);
      sKeys.put("layout/activity_web_0", 2131492897);
      sKeys.put("layout/card_activity_0", 2131492899);
      sKeys.put("layout/card_address_0", 2131492900);
      sKeys.put("layout/card_article_0", 2131492901);
      sKeys.put("layout/card_article_horizontal_0", 2131492902);
      sKeys.put("layout/card_article_topic_0", 2131492903);
      sKeys.put("layout/card_article_vertical_0", 2131492904);
      sKeys.put("layout/card_cart_present_0", 2131492906);
      sKeys.put("layout/card_cart_promotion_product_0", 2131492907);
      sKeys.put("layout/card_coupon_0", 2131492908);
      sKeys.put("layout/card_customer_0", 2131492909);
      sKeys.put("layout/card_exchange_0", 2131492910);
      sKeys.put("layout/card_exhibition_0", 2131492911);
      sKeys.put("layout/card_faq_0", 2131492912);
      sKeys.put("layout/card_home_shortcut_0", 2131492913);
      sKeys.put("layout/card_home_task_activity_0", 2131492914);
      sKeys.put("layout/card_home_task_article_0", 2131492915);
      sKeys.put("layout/card_home_task_notice_0", 2131492916);
      sKeys.put("layout/card_home_task_share_0", 2131492917);
      sKeys.put("layout/card_home_task_video_0", 2131492918);
      sKeys.put("layout/card_lottery_0", 2131492919);
      sKeys.put("layout/card_notice_message_0", 2131492922);
      sKeys.put("layout/card_order_0", 2131492923);
      sKeys.put("layout/card_order_item_0", 2131492924);
      sKeys.put("layout/card_order_question_0", 2131492925);
      sKeys.put("layout/card_order_refund_0", 2131492926);
      sKeys.put("layout/card_order_voucher_0", 2131492927);
      sKeys.put("layout/card_order_voucher_product_0", 2131492928);
      sKeys.put("layout/card_order_voucher_product_promotion_0", 2131492929);
      sKeys.put("layout/card_order_voucher_product_promotion_item_0", 2131492930);
      sKeys.put("layout/card_point_0", 2131492931);
      sKeys.put("layout/card_product_0", 2131492933);
      sKeys.put("layout/card_product_category_0", 2131492935);
      sKeys.put("layout/card_product_category_menu_0", 2131492936);
      sKeys.put("layout/card_product_category_menu_child_0", 2131492937);
      sKeys.put("layout/card_product_horizontal_0", 2131492938);
      sKeys.put("layout/card_product_no_border_0", 2131492939);
      sKeys.put("layout/card_product_nutrition_0", 2131492940);
      sKeys.put("layout/card_product_promotion_gift_0", 2131492941);
      sKeys.put("layout/card_product_promotion_text_0", 2131492942);
      sKeys.put("layout/card_product_soldout_0", 2131492943);
      sKeys.put("layout/card_product_spec_0", 2131492944);
      sKeys.put("layout/card_product_stamp_0", 2131492945);
      sKeys.put("layout/card_promotion_0", 2131492946);
      sKeys.put("layout/card_promotion_detail_item_0", 2131492947);
      sKeys.put("layout/card_promotion_product_0", 2131492948);
      sKeys.put("layout/card_promotion_relation_0", 2131492949);
      // The one duplicated value: both the "layout/" and the "layout-v28/" tag of
      // card_promotion_relation map to 2131492949. That is why this map holds one more entry than
      // LAYOUT_ID_LOOKUP.
      sKeys.put("layout-v28/card_promotion_relation_0", 2131492949);
      sKeys.put("layout/card_recipe_category_0", 2131492950);
      sKeys.put("layout/card_recipe_topic_0", 2131492951);
      sKeys.put("layout/card_search_history_0", 2131492952);
      sKeys.put("layout/card_store_0", 2131492953);
      sKeys.put("layout/card_tag_0", 2131492954);
      sKeys.put("layout/card_task_activity_0", 2131492955);
      sKeys.put("layout/card_task_article_0", 2131492956);
      sKeys.put("layout/card_task_notice_0", 2131492957);
      sKeys.put("layout/card_task_share_0", 2131492958);
      sKeys.put("layout/card_task_video_0", 2131492959);
      sKeys.put("layout/card_topic_product_0", 2131492960);
      sKeys.put("layout/dialog_promotion_optional_0", 2131492995);
      sKeys.put("layout/dialog_promotion_pair_0", 2131492996);
      sKeys.put("layout/fragment_account_forgot_0", 2131493005);
      sKeys.put("layout/fragment_account_initialize_0", 2131493006);
      sKeys.put("layout/fragment_account_login_0", 2131493007);
      sKeys.put("layout/fragment_account_register_0", 2131493008);
      sKeys.put("layout/fragment_account_reset_0", 2131493009);
      sKeys.put("layout/fragment_account_start_0", 2131493010);
      sKeys.put("layout/fragment_account_verify_0", 2131493011);
      sKeys.put("layout/fragment_cart_0", 2131493012);
      sKeys.put("layout/fragment_cart_checkout_addition_0", 2131493013);
      sKeys.put("layout/fragment_cart_checkout_buyer_0", 2131493014);
      sKeys.put("layout/fragment_cart_checkout_coupon_code_0", 2131493015);
      sKeys.put("layout/fragment_cart_checkout_coupon_order_0", 2131493016);
      sKeys.put("layout/fragment_cart_checkout_coupon_product_0", 2131493017);
      sKeys.put("layout/fragment_cart_checkout_coupon_shipping_0", 2131493018);
      sKeys.put("layout/fragment_cart_checkout_detail_0", 2131493019);
      sKeys.put("layout/fragment_cart_checkout_invoice_0", 2131493020);
      sKeys.put("layout/fragment_cart_checkout_invoice_company_0", 2131493021);
      sKeys.put("layout/fragment_cart_checkout_invoice_donate_0", 2131493022);
      sKeys.put("layout/fragment_cart_checkout_invoice_person_0", 2131493023);
      sKeys.put("layout/fragment_cart_checkout_present_0", 2131493024);
      sKeys.put("layout/fragment_cart_checkout_recipient_0", 2131493025);
      sKeys.put("layout/fragment_cart_checkout_recipient_delivery_0", 2131493026);
      sKeys.put("layout/fragment_cart_checkout_recipient_pickup_0", 2131493027);
      sKeys.put("layout/fragment_cart_checkout_step1_0", 2131493028);
      sKeys.put("layout/fragment_cart_checkout_step2_0", 2131493029);
      sKeys.put("layout/fragment_cart_fail_0", 2131493030);
      sKeys.put("layout/fragment_cart_finish_0", 2131493031);
      sKeys.put("layout/fragment_cart_payment_0", 2131493032);
      sKeys.put("layout/fragment_explore_0", 2131493033);
      sKeys.put("layout/fragment_explore_activity_0", 2131493034);
      sKeys.put("layout/fragment_explore_article_0", 2131493035);
      sKeys.put("layout/fragment_explore_exhibition_detail_0", 2131493036);
      sKeys.put("layout/fragment_explore_recipe_0", 2131493037);
      sKeys.put("layout/fragment_home_0", 2131493038);
      sKeys.put("layout/fragment_member_0", 2131493039);
      sKeys.put("layout/fragment_member_about_0", 2131493040);
      sKeys.put("layout/fragment_member_about_device_0", 2131493041);
      sKeys.put("layout/fragment_member_address_0", 2131493042);
      sKeys.put("layout/fragment_member_address_create_0", 2131493043);
      sKeys.put("layout/fragment_member_address_edit_0", 2131493044);
      sKeys.put("layout/fragment_member_card_0", 2131493045);
      sKeys.put("layout/fragment_member_carrier_0", 2131493046);
      sKeys.put("layout/fragment_member_carrier_setting_0", 2131493047);
      sKeys.put("layout/fragment_member_coupon_0", 2131493048);
      sKeys.put("layout/fragment_member_coupon_code_0", 2131493049);
      sKeys.put("layout/fragment_member_coupon_detail_0", 2131493050);
      sKeys.put("layout/fragment_member_customer_0", 2131493052);
      sKeys.put("layout/fragment_member_destroy_0", 2131493053);
      sKeys.put("layout/fragment_member_exchange_0", 2131493054);
      sKeys.put("layout/fragment_member_exchange_detail_0", 2131493055);
      sKeys.put("layout/fragment_member_faq_0", 2131493056);
      sKeys.put("layout/fragment_member_favorite_0", 2131493057);
      sKeys.put("layout/fragment_member_invite_0", 2131493058);
      sKeys.put("layout/fragment_member_invoice_0", 2131493059);
      sKeys.put("layout/fragment_member_lottery_0", 2131493060);
      sKeys.put("layout/fragment_member_order_0", 2131493061);
      sKeys.put("layout/fragment_member_order_finish_0", 2131493062);
      sKeys.put("layout/fragment_member_order_online_barcode_0", 2131493063);
      sKeys.put("layout/fragment_member_order_online_detail_0", 2131493064);
      sKeys.put("layout/fragment_member_order_online_payment_0", 2131493066);
      sKeys.put("layout/fragment_member_order_online_question_0", 2131493067);
      sKeys.put("layout/fragment_member_order_online_question_detail_0", 2131493068);
      sKeys.put("layout/fragment_member_order_online_refund_0", 2131493069);
      sKeys.put("layout/fragment_member_order_online_soldout_0", 2131493070);
      sKeys.put("layout/fragment_member_order_online_suborder_0", 2131493071);
      sKeys.put("layout/fragment_member_order_online_suborder_item_0", 2131493072);
      sKeys.put("layout/fragment_member_order_online_voucher_0", 2131493073);
      sKeys.put("layout/fragment_member_order_online_voucher_detail_0", 2131493074);
      sKeys.put("layout/fragment_member_order_online_voucher_detail_info_0", 2131493075);
      sKeys.put("layout/fragment_member_order_online_voucher_detail_item_0", 2131493076);
      sKeys.put("layout/fragment_member_order_pickup_0", 2131493077);
      sKeys.put("layout/fragment_member_order_store_barcode_0", 2131493080);
      sKeys.put("layout/fragment_member_order_store_content_0", 2131493081);
      sKeys.put("layout/fragment_member_order_store_detail_0", 2131493082);
      sKeys.put("layout/fragment_member_password_0", 2131493084);
      sKeys.put("layout/fragment_member_point_0", 2131493085);
      sKeys.put("layout/fragment_member_profile_0", 2131493086);
      sKeys.put("layout/fragment_member_setting_0", 2131493087);
      sKeys.put("layout/fragment_member_store_detail_0", 2131493088);
      sKeys.put("layout/fragment_member_store_list_0", 2131493089);
      sKeys.put("layout/fragment_member_store_list_local_0", 2131493090);
      sKeys.put("layout/fragment_member_task_0", 2131493091);
      sKeys.put("layout/fragment_member_tracking_0", 2131493092);
      sKeys.put("layout/fragment_notice_detail_0", 2131493093);
      sKeys.put("layout/fragment_notice_list_0", 2131493094);
      sKeys.put("layout/fragment_product_0", 2131493095);
      sKeys.put("layout/fragment_product_detail_0", 2131493096);
      sKeys.put("layout/fragment_product_list_0", 2131493097);
      sKeys.put("layout/fragment_product_menu_0", 2131493098);
      sKeys.put("layout/fragment_product_menu_category_0", 2131493099);
      sKeys.put("layout/fragment_product_menu_promotion_0", 2131493100);
      sKeys.put("layout/fragment_product_menu_topic_0", 2131493101);
      sKeys.put("layout/fragment_promotion_0", 2131493102);
      sKeys.put("layout/fragment_promotion_detail_0", 2131493103);
      sKeys.put("layout/fragment_promotion_pair_0", 2131493104);
      sKeys.put("layout/fragment_search_0", 2131493108);
      sKeys.put("layout/fragment_search_result_0", 2131493109);
      sKeys.put("layout/fragment_topic_detail_0", 2131493111);
      sKeys.put("layout/fragment_video_0", 2131493112);
      sKeys.put("layout/fragment_web_0", 2131493113);
      sKeys.put("layout/holder_address_create_0", 2131493114);
      sKeys.put("layout/holder_address_tip_0", 2131493115);
      sKeys.put("layout/holder_address_title_0", 2131493116);
      sKeys.put("layout/holder_banner_0", 2131493117);
      sKeys.put("layout/holder_cart_detail_divide_0", 2131493118);
      sKeys.put("layout/holder_cart_detail_divide_inner_0", 2131493119);
      sKeys.put("layout/holder_cart_detail_gift_0", 2131493120);
      sKeys.put("layout/holder_cart_detail_offer_0", 2131493121);
      sKeys.put("layout/holder_cart_detail_point_0", 2131493122);
      sKeys.put("layout/holder_cart_detail_product_0", 2131493123);
      sKeys.put("layout/holder_cart_detail_product_promotion_0", 2131493124);
      sKeys.put("layout/holder_cart_detail_product_sub_0", 2131493125);
      sKeys.put("layout/holder_cart_detail_title_0", 2131493126);
      sKeys.put("layout/holder_cart_finish_button_0", 2131493127);
      sKeys.put("layout/holder_cart_finish_donate_0", 2131493128);
      sKeys.put("layout/holder_cart_finish_donate_content_0", 2131493129);
      sKeys.put("layout/holder_cart_finish_fail_0", 2131493130);
      sKeys.put("layout/holder_cart_finish_normal_0", 2131493131);
      sKeys.put("layout/holder_cart_finish_preorder_0", 2131493132);
      sKeys.put("layout/holder_cart_finish_success_0", 2131493133);
      sKeys.put("layout/holder_cart_finish_success_atm_0", 2131493134);
      sKeys.put("layout/holder_cart_finish_success_cs_0", 2131493135);
      sKeys.put("layout/holder_cart_home_group_0", 2131493136);
      sKeys.put("layout/holder_cart_home_tip_0", 2131493137);
      sKeys.put("layout/holder_cart_home_title_0", 2131493138);
      sKeys.put("layout/holder_cart_list_activity_tip_0", 2131493139);
      sKeys.put("layout/holder_cart_list_activity_title_0", 2131493140);
      sKeys.put("layout/holder_cart_list_addition_0", 2131493141);
      sKeys.put("layout/holder_cart_list_coupon_0", 2131493142);
      sKeys.put("layout/holder_cart_list_coupon_tip_0", 2131493143);
      sKeys.put("layout/holder_cart_list_coupon_unavailable_0", 2131493144);
      sKeys.put("layout/holder_cart_list_divide_0", 2131493145);
      sKeys.put("layout/holder_cart_list_divide_inner_0", 2131493146);
      sKeys.put("layout/holder_cart_list_gift_0", 2131493147);
      sKeys.put("layout/holder_cart_list_offer_coupon_0", 2131493148);
      sKeys.put("layout/holder_cart_list_offer_promotion_0", 2131493149);
      sKeys.put("layout/holder_cart_list_point_0", 2131493150);
      sKeys.put("layout/holder_cart_list_present_0", 2131493151);
      sKeys.put("layout/holder_cart_list_product_0", 2131493152);
      sKeys.put("layout/holder_cart_list_product_promotion_0", 2131493153);
      sKeys.put("layout/holder_cart_list_product_sub_0", 2131493154);
      sKeys.put("layout/holder_cart_list_spacing_0", 2131493155);
      sKeys.put("layout/holder_cart_list_stepper_0", 2131493156);
      sKeys.put("layout/holder_cart_list_subtotal_0", 2131493157);
      sKeys.put("layout/holder_cart_list_summary_0", 2131493158);
      sKeys.put("layout/holder_cart_list_title_0", 2131493159);
      sKeys.put("layout/holder_cart_order_activity_title_0", 2131493160);
      sKeys.put("layout/holder_cart_order_address_0", 2131493161);
      sKeys.put("layout/holder_cart_order_address_create_0", 2131493162);
      sKeys.put("layout/holder_cart_order_buyer_0", 2131493163);
      sKeys.put("layout/holder_cart_order_donate_0", 2131493164);
      sKeys.put("layout/holder_cart_order_donate_tip_0", 2131493165);
      sKeys.put("layout/holder_cart_order_invoice_0", 2131493166);
      sKeys.put("layout/holder_cart_order_memo_0", 2131493167);
      sKeys.put("layout/holder_cart_order_payment_0", 2131493168);
      sKeys.put("layout/holder_cart_order_present_0", 2131493169);
      sKeys.put("layout/holder_cart_order_shipping_0", 2131493170);
      sKeys.put("layout/holder_cart_order_summary_0", 2131493171);
      sKeys.put("layout/holder_cart_order_tip_0", 2131493172);
      sKeys.put("layout/holder_cart_success_info_0", 2131493173);
      sKeys.put("layout/holder_divider_0", 2131493174);
      sKeys.put("layout/holder_divider_004_0", 2131493175);
      sKeys.put("layout/holder_exhibition_detail_0", 2131493176);
      sKeys.put("layout/holder_exhibition_recycler_0", 2131493177);
      sKeys.put("layout/holder_exhibition_recycler_horizontal_0", 2131493178);
      sKeys.put("layout/holder_exhibition_text1_0", 2131493179);
      sKeys.put("layout/holder_exhibition_text2_0", 2131493180);
      sKeys.put("layout/holder_exhibition_video_0", 2131493181);
      sKeys.put("layout/holder_explore_article_topic_0", 2131493182);
      sKeys.put("layout/holder_grid_pager_0", 2131493198);
      sKeys.put("layout/holder_home_banner_0", 2131493199);
      sKeys.put("layout/holder_home_footer_0", 2131493200);
      sKeys.put("layout/holder_home_header_0", 2131493201);
      sKeys.put("layout/holder_home_promotion_0", 2131493202);
      sKeys.put("layout/holder_home_shortcut_0", 2131493203);
      sKeys.put("layout/holder_home_task_0", 2131493204);
      sKeys.put("layout/holder_member_invoice_info_0", 2131493207);
      sKeys.put("layout/holder_member_invoice_normal_0", 2131493208);
      sKeys.put("layout/holder_member_invoice_win_0", 2131493209);
      sKeys.put("layout/holder_order_detail_donate_0", 2131493210);
      sKeys.put("layout/holder_order_detail_info_atm_0", 2131493211);
      sKeys.put("layout/holder_order_detail_info_chain_store_0", 2131493212);
      sKeys.put("layout/holder_order_detail_info_normal_0", 2131493213);
      sKeys.put("layout/holder_order_detail_suborder_0", 2131493214);
      sKeys.put("layout/holder_order_detail_summary_0", 2131493215);
      sKeys.put("layout/holder_order_detail_tip_0", 2131493216);
      sKeys.put("layout/holder_product_detail_gallery_0", 2131493219);
      sKeys.put("layout/holder_product_detail_info_0", 2131493220);
      sKeys.put("layout/holder_product_detail_nutrition_0", 2131493221);
      sKeys.put("layout/holder_product_detail_promotion_0", 2131493222);
      sKeys.put("layout/holder_product_detail_recycler_0", 2131493223);
      sKeys.put("layout/holder_product_detail_shipping_0", 2131493224);
      sKeys.put("layout/holder_product_detail_spec_0", 2131493225);
      sKeys.put("layout/holder_product_detail_tab_0", 2131493226);
      sKeys.put("layout/holder_product_detail_text_0", 2131493227);
      sKeys.put("layout/holder_product_nutrition_0", 2131493229);
      sKeys.put("layout/holder_product_nutrition_header_0", 2131493230);
      sKeys.put("layout/holder_product_promotion_0", 2131493231);
      sKeys.put("layout/holder_product_recommend_0", 2131493232);
      sKeys.put("layout/holder_product_topic_0", 2131493233);
      sKeys.put("layout/holder_promotion_pair_title_0", 2131493236);
      sKeys.put("layout/holder_promotion_title_0", 2131493237);
      sKeys.put("layout/holder_recycler_0", 2131493238);
      sKeys.put("layout/holder_recycler_scroll_0", 2131493239);
      sKeys.put("layout/holder_recycler_scroll_title_0", 2131493240);
      sKeys.put("layout/holder_recycler_title_0", 2131493241);
      sKeys.put("layout/holder_schedule_detail_title_0", 2131493242);
      sKeys.put("layout/holder_schedule_detail_unit_title_0", 2131493243);
      sKeys.put("layout/holder_search_empty_0", 2131493244);
      sKeys.put("layout/holder_search_group_0", 2131493245);
      sKeys.put("layout/holder_search_history_0", 2131493246);
      sKeys.put("layout/holder_search_hot_0", 2131493247);
      sKeys.put("layout/holder_search_null_0", 2131493248);
      sKeys.put("layout/holder_search_overview_0", 2131493249);
      sKeys.put("layout/holder_search_total_0", 2131493250);
      sKeys.put("layout/holder_space_line_0", 2131493251);
      sKeys.put("layout/holder_store_order_content_normal_0", 2131493252);
      sKeys.put("layout/holder_store_order_content_preorder_0", 2131493253);
      sKeys.put("layout/holder_store_order_content_product_0", 2131493254);
      sKeys.put("layout/holder_store_order_content_reserve_0", 2131493255);
      sKeys.put("layout/holder_store_order_content_stepper_0", 2131493256);
      sKeys.put("layout/holder_store_order_detail_0", 2131493257);
      sKeys.put("layout/holder_store_order_detail_info_0", 2131493258);
      sKeys.put("layout/holder_store_order_detail_summary_0", 2131493259);
      sKeys.put("layout/holder_store_order_detail_tip_0", 2131493260);
      sKeys.put("layout/holder_suborder_detail_action_donate_0", 2131493261);
      sKeys.put("layout/holder_suborder_detail_action_normal_0", 2131493262);
      sKeys.put("layout/holder_suborder_detail_action_store_0", 2131493263);
      sKeys.put("layout/holder_suborder_detail_action_unpay_0", 2131493264);
      sKeys.put("layout/holder_suborder_detail_donate_tip_0", 2131493265);
      sKeys.put("layout/holder_suborder_detail_info_0", 2131493266);
      sKeys.put("layout/holder_suborder_detail_info_action_0", 2131493267);
      sKeys.put("layout/holder_suborder_detail_info_chain_store_0", 2131493268);
      sKeys.put("layout/holder_suborder_detail_info_delivery_0", 2131493269);
      sKeys.put("layout/holder_suborder_detail_info_donate_0", 2131493270);
      sKeys.put("layout/holder_suborder_detail_info_preorder_0", 2131493271);
      sKeys.put("layout/holder_suborder_detail_info_store_0", 2131493272);
      sKeys.put("layout/holder_suborder_detail_info_takein_0", 2131493273);
      sKeys.put("layout/holder_suborder_detail_info_takeout_0", 2131493274);
      sKeys.put("layout/holder_suborder_detail_info_vendor_0", 2131493275);
      sKeys.put("layout/holder_suborder_detail_product_0", 2131493276);
      sKeys.put("layout/holder_suborder_detail_product_divider_0", 2131493277);
      sKeys.put("layout/holder_suborder_detail_product_divider_inner_0", 2131493278);
      sKeys.put("layout/holder_suborder_detail_product_gift_0", 2131493279);
      sKeys.put("layout/holder_suborder_detail_product_offer_0", 2131493280);
      sKeys.put("layout/holder_suborder_detail_product_offer_promotion_0", 2131493281);
      sKeys.put("layout/holder_suborder_detail_product_point_0", 2131493282);
      sKeys.put("layout/holder_suborder_detail_product_promotion_0", 2131493283);
      sKeys.put("layout/holder_suborder_detail_product_sub_0", 2131493284);
      sKeys.put("layout/holder_suborder_detail_summary_0", 2131493285);
      sKeys.put("layout/holder_suborder_detail_title_0", 2131493286);
      sKeys.put("layout/holder_suborder_shipping_no_0", 2131493287);
      sKeys.put("layout/holder_task_recycler_0", 2131493288);
      sKeys.put("layout/holder_title_0", 2131493289);
      sKeys.put("layout/holder_topic_detail_unit_title_0", 2131493290);
      sKeys.put("layout/item_cart_addition_0", 2131493293);
      sKeys.put("layout/item_cart_coupon_note_0", 2131493294);
      sKeys.put("layout/item_cart_image_0", 2131493295);
      sKeys.put("layout/item_cart_offer_note_0", 2131493296);
      sKeys.put("layout/item_cart_order_payment_0", 2131493297);
      sKeys.put("layout/item_cart_order_preorder_0", 2131493298);
      sKeys.put("layout/item_cart_order_present_0", 2131493299);
      sKeys.put("layout/item_cart_order_suborder_0", 2131493300);
      sKeys.put("layout/item_cart_present_0", 2131493301);
      sKeys.put("layout/item_cart_promotion_note_0", 2131493302);
      sKeys.put("layout/item_member_invoice_prize_0", 2131493313);
      sKeys.put("layout/item_order_coupon_note_0", 2131493314);
      sKeys.put("layout/item_order_detail_donate_item_0", 2131493317);
      sKeys.put("layout/item_order_invoice_0", 2131493320);
      sKeys.put("layout/item_order_offer_note_0", 2131493323);
      sKeys.put("layout/item_order_payment_0", 2131493324);
      sKeys.put("layout/item_order_promotion_note_0", 2131493325);
      sKeys.put("layout/item_order_separator_0", 2131493326);
      sKeys.put("layout/item_order_shipping_note_0", 2131493327);
      sKeys.put("layout/item_order_suborder_0", 2131493328);
      sKeys.put("layout/item_product_item_0", 2131493332);
      sKeys.put("layout/item_promotion_detail_title_0", 2131493335);
      sKeys.put("layout/item_store_order_content_product_0", 2131493339);
      sKeys.put("layout/item_store_order_detail_invoice_item_0", 2131493341);
      // Last entry, matching local number 343 and LAYOUT_ITEMSTOREORDERDETAILITEM. A new layout
      // needs an entry here, an entry in LAYOUT_ID_LOOKUP, a constant or case number, and a case
      // that compares this same tag string.
      sKeys.put("layout/item_store_order_detail_item_0", 2131493342);
    }
  }
}
