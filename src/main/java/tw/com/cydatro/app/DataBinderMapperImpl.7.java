package tw.com.cydatro.app;
import app.databinding.SearchOverviewBinding;
import app.databinding.SuborderDetailProductPromotionBinding;
import databinding.SuborderDetailProductGiftBinding;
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
import app.databinding.CartPaymentBinding;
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
import app.databinding.DualModeBinding;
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
import databinding.EmptyStateBinding2;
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

import S.b_2;
import S.j_2;

import util.DialogHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import net.dornelor.library.core.view.round.RoundedLinearView;
import net.dornelor.library.core.view.round.RoundedTextView;
import net.dornelor.library.core.view.text.TagTextView;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import tw.com.cydatro.app.shared.views.CartOrderPaymentView;

/**
 * Resolves layout ids to binding objects for the layouts whose localized ids run from 251 to 343,
 * and hands lower ids to the createBinding helpers. A layout is recognised only by the exact root
 * tag "layout/<layout name>_0". Any other tag throws instead of returning a binding of the wrong
 * type.
 */
public class DataBinderMapperImpl extends b_2 {

  /**
   * The initial capacity of 343 equals the highest localized id, LAYOUT_ITEMSTOREORDERDETAILITEM.
   * Values stored here are 1-based localized ids. SparseIntArray.get returns 0 for a missing key,
   * so 0 means the layout does not belong to this mapper.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(343);

  /**
   * The ids from here down form one contiguous run from 251 to 343. The range decides the group in
   * b(): 251 to 300 are matched under case 5 and 301 to 343 under case 6. If a constant crosses
   * the 300/301 boundary and its case block does not move with it, b() returns null for that
   * layout.
   */
  private static final int LAYOUT_HOLDERPRODUCTDETAILINFO = 251;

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

  private static final int LAYOUT_ITEMSTOREORDERDETAILITEM = 343;

  /**
   * Returns null for a layout id this mapper does not know. Throws RuntimeException for a known
   * layout whose view has no tag. Throws IllegalArgumentException when the tag names a different
   * layout.
   */
  @Override
  public final j_2 b(int layoutId, View view) {
    // An id that is absent gives 0 and skips straight to the final return null, without reading
    // the view's tag.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked for null once, before dispatch. Every helper and case below
      // can therefore assume a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the first five groups live in separate methods.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          // For example, localized id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0, so
          // both go to createBinding1To50. Id 51 gives 50 / 50 = 1 and goes to the next helper.
          return createBinding1To50(localizedLayoutId, view, tag);
        case 1:
          return createBinding51To100(localizedLayoutId, view, tag);
        case 2:
          return createBinding101To150(localizedLayoutId, view, tag);
        case 3:
          return createBinding151To200(localizedLayoutId, view, tag);
        case 4:
          return createBinding201To250(localizedLayoutId, view, tag);
        // Ids 251 to 300 land here: (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5 with integer
        // division.
        case 5: {
          switch(localizedLayoutId) {
            case  LAYOUT_HOLDERPRODUCTDETAILINFO: {
              // The string literal is the receiver of equals(). A tag that is not a String, or is
              // a different string, therefore just fails the match and reaches the throw. It never
              // causes a NullPointerException or a ClassCastException.
              if ("layout/holder_product_detail_info_0".equals(tag)) {
                return new ProductBinding(view);
              }
              // The message is built by DialogHelper.concat from the received tag and this text,
              // so the bad tag appears in the exception. The same pattern repeats in every case
              // below.
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_detail_info is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTDETAILNUTRITION: {
              if ("layout/holder_product_detail_nutrition_0".equals(tag)) {
                return new ProductNutritionBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_detail_nutrition is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTDETAILPROMOTION: {
              if ("layout/holder_product_detail_promotion_0".equals(tag)) {
                return new ConstraintRecyclerBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_detail_promotion is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTDETAILRECYCLER: {
              if ("layout/holder_product_detail_recycler_0".equals(tag)) {
                return new CardListItemBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_detail_recycler is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTDETAILSHIPPING: {
              if ("layout/holder_product_detail_shipping_0".equals(tag)) {
                return new CheckableItemBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_detail_shipping is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTDETAILSPEC: {
              if ("layout/holder_product_detail_spec_0".equals(tag)) {
                return new RichTextBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_detail_spec is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTDETAILTAB: {
              if ("layout/holder_product_detail_tab_0".equals(tag)) {
                return new TabBarBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_detail_tab is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTDETAILTEXT: {
              if ("layout/holder_product_detail_text_0".equals(tag)) {
                return new RichTextBinding4(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_detail_text is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTNUTRITION: {
              if ("layout/holder_product_nutrition_0".equals(tag)) {
                return new NutritionBinding3(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_nutrition is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTNUTRITIONHEADER: {
              if ("layout/holder_product_nutrition_header_0".equals(tag)) {
                return new NutritionHeaderBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_nutrition_header is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTPROMOTION: {
              if ("layout/holder_product_promotion_0".equals(tag)) {
                return new BannerBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_promotion is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTRECOMMEND: {
              if ("layout/holder_product_recommend_0".equals(tag)) {
                Object viewIds = LinearContainerBinding.VIEW_IDS;
                // The count passed to j_2.v is always one more than the highest index read from
                // the result. Here that is 3 for indices 0 to 2. If a layout edit adds an index
                // without raising the count, the read goes past the end of the array.
                Object[] bindings = j_2.v(view, 3, null, LinearContainerBinding.VIEW_IDS);
                // Each element is cast to the view type the layout is expected to have at that
                // index. If the layout changes the view type there, a ClassCastException is thrown
                // here, not a tag error.
                LinearLayout layout0 = (LinearLayout) bindings[0];
                ViewPager2 pager2 = (ViewPager2) bindings[2];
                com.google.android.material.tabs.TabLayout tabs1 = (com.google.android.material.tabs.TabLayout) bindings[1];
                LinearContainerBinding binding = new LinearContainerBinding(null, view, layout0);
                // -1L sets all 64 bits of the flag word. Every inline construction in this method
                // sets it before calling t().
                binding.dirtyFlags = -1L;
                ((LinearLayout) binding.container).setTag(null);
                // In these inline blocks the order is fixed: construct, set dirtyFlags, clear
                // tags, then C(view) or the keyed setTag, and t() last.
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_recommend is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPRODUCTTOPIC: {
              if ("layout/holder_product_topic_0".equals(tag)) {
                return new RecyclerListBinding4(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_product_topic is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPROMOTIONPAIRTITLE: {
              if ("layout/holder_promotion_pair_title_0".equals(tag)) {
                // OrderSummaryBinding takes a leading number in addition to the view. This is the
                // only place in this method that constructs it, and it passes 1.
                return new OrderSummaryBinding(1, view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_promotion_pair_title is invalid. Received: "));
            }
            case  LAYOUT_HOLDERPROMOTIONTITLE: {
              if ("layout/holder_promotion_title_0".equals(tag)) {
                // A count of 1 gives a single element. Index 0 is the only view read, and it must
                // be a TextView or the cast fails.
                TextView text0 = (TextView) j_2.v(view, 1, null, null)[0];
                EmptyStateBinding binding = new EmptyStateBinding(null, view, text0);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_promotion_title is invalid. Received: "));
            }
            case  LAYOUT_HOLDERRECYCLER: {
              if ("layout/holder_recycler_0".equals(tag)) {
                RecyclerView recycler0 = (RecyclerView) j_2.v(view, 1, null, null)[0];
                RecyclerBinding2 binding = new RecyclerBinding2(null, view, recycler0);
                binding.dirtyFlags = -1L;
                binding.recycler.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_recycler is invalid. Received: "));
            }
            case  LAYOUT_HOLDERRECYCLERSCROLL: {
              if ("layout/holder_recycler_scroll_0".equals(tag)) {
                HorizontalRecyclerView recycler0 = (HorizontalRecyclerView) j_2.v(view, 1, null, null)[0];
                // The trailing 1 is passed to DualModeBinding along with the
                // HorizontalRecyclerView. This is the only construction of that class in this
                // method.
                DualModeBinding binding = new DualModeBinding(null, view, recycler0, 1);
                binding.dirtyFlags = -1L;
                ((HorizontalRecyclerView) binding.content).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_recycler_scroll is invalid. Received: "));
            }
            case  LAYOUT_HOLDERRECYCLERSCROLLTITLE: {
              if ("layout/holder_recycler_scroll_title_0".equals(tag)) {
                return new SectionHeaderBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_recycler_scroll_title is invalid. Received: "));
            }
            case  LAYOUT_HOLDERRECYCLERTITLE: {
              if ("layout/holder_recycler_title_0".equals(tag)) {
                Object viewIds = ListPageBinding2.VIEW_IDS;
                Object[] bindings = j_2.v(view, 4, null, ListPageBinding2.VIEW_IDS);
                RelativeLayout layout0 = (RelativeLayout) bindings[0];
                TextView text2 = (TextView) bindings[2];
                RecyclerView recycler3 = (RecyclerView) bindings[3];
                TextView text1 = (TextView) bindings[1];
                ListPageBinding2 binding = new ListPageBinding2(null, view, layout0, text2, recycler3, text1);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_recycler_title is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSCHEDULEDETAILTITLE: {
              if ("layout/holder_schedule_detail_title_0".equals(tag)) {
                TextView text0 = (TextView) j_2.v(view, 1, null, null)[0];
                PriceLabelBinding binding = new PriceLabelBinding(null, view, text0);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_schedule_detail_title is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSCHEDULEDETAILUNITTITLE: {
              if ("layout/holder_schedule_detail_unit_title_0".equals(tag)) {
                TextView text0 = (TextView) j_2.v(view, 1, null, null)[0];
                FooterTextBinding binding = new FooterTextBinding(null, view, text0);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_schedule_detail_unit_title is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSEARCHEMPTY: {
              if ("layout/holder_search_empty_0".equals(tag)) {
                // ItemDetailBinding serves two layouts in this method, holder_search_empty with 4
                // and holder_search_total with 5. The number is the only argument that differs
                // between them.
                return new ItemDetailBinding(4, view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_search_empty is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSEARCHGROUP: {
              if ("layout/holder_search_group_0".equals(tag)) {
                return new CartEmptyBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_search_group is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSEARCHHISTORY: {
              if ("layout/holder_search_history_0".equals(tag)) {
                return new ListBinding3(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_search_history is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSEARCHHOT: {
              if ("layout/holder_search_hot_0".equals(tag)) {
                return new HorizontalListBinding4(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_search_hot is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSEARCHNULL: {
              if ("layout/holder_search_null_0".equals(tag)) {
                // VariantBinding is shared by three layouts: holder_search_null passes 6,
                // holder_space_line passes 7 and item_order_separator passes 8. Each layout has
                // its own number.
                return new VariantBinding(6, view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_search_null is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSEARCHOVERVIEW: {
              if ("layout/holder_search_overview_0".equals(tag)) {
                return new SearchOverviewBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_search_overview is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSEARCHTOTAL: {
              if ("layout/holder_search_total_0".equals(tag)) {
                return new ItemDetailBinding(5, view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_search_total is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSPACELINE: {
              if ("layout/holder_space_line_0".equals(tag)) {
                return new VariantBinding(7, view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_space_line is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTNORMAL: {
              if ("layout/holder_store_order_content_normal_0".equals(tag)) {
                return new StoreOrderDetailBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_content_normal is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTPREORDER: {
              if ("layout/holder_store_order_content_preorder_0".equals(tag)) {
                return new StoreOrderDetailBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_content_preorder is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTPRODUCT: {
              if ("layout/holder_store_order_content_product_0".equals(tag)) {
                return new StoreOrderSummaryBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_content_product is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTRESERVE: {
              if ("layout/holder_store_order_content_reserve_0".equals(tag)) {
                return new ButtonBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_content_reserve is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERCONTENTSTEPPER: {
              if ("layout/holder_store_order_content_stepper_0".equals(tag)) {
                return new StepperItemBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_content_stepper is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERDETAIL: {
              if ("layout/holder_store_order_detail_0".equals(tag)) {
                return new OrderDetailBinding4(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_detail is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERDETAILINFO: {
              if ("layout/holder_store_order_detail_info_0".equals(tag)) {
                return new StoreOrderDetailBinding3(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_detail_info is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERDETAILSUMMARY: {
              if ("layout/holder_store_order_detail_summary_0".equals(tag)) {
                return new ViewPagerTabBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_detail_summary is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSTOREORDERDETAILTIP: {
              if ("layout/holder_store_order_detail_tip_0".equals(tag)) {
                return new ConstraintTextBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_store_order_detail_tip is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILACTIONDONATE: {
              if ("layout/holder_suborder_detail_action_donate_0".equals(tag)) {
                return new SuborderDetailActionDonateBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_action_donate is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILACTIONNORMAL: {
              if ("layout/holder_suborder_detail_action_normal_0".equals(tag)) {
                return new SuborderDetailActionNormalBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_action_normal is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILACTIONSTORE: {
              if ("layout/holder_suborder_detail_action_store_0".equals(tag)) {
                return new SuborderDetailActionStoreBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_action_store is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILACTIONUNPAY: {
              if ("layout/holder_suborder_detail_action_unpay_0".equals(tag)) {
                return new ButtonBarBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_action_unpay is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILDONATETIP: {
              if ("layout/holder_suborder_detail_donate_tip_0".equals(tag)) {
                return new RichTextBinding3(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_donate_tip is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFO: {
              if ("layout/holder_suborder_detail_info_0".equals(tag)) {
                return new SubOrderBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOACTION: {
              if ("layout/holder_suborder_detail_info_action_0".equals(tag)) {
                return new StepButtonBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_action is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOCHAINSTORE: {
              if ("layout/holder_suborder_detail_info_chain_store_0".equals(tag)) {
                return new OrderDetailBinding8(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_chain_store is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFODELIVERY: {
              if ("layout/holder_suborder_detail_info_delivery_0".equals(tag)) {
                return new OrderDetailFullBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_delivery is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFODONATE: {
              if ("layout/holder_suborder_detail_info_donate_0".equals(tag)) {
                return new DonateDetailBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_donate is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOPREORDER: {
              if ("layout/holder_suborder_detail_info_preorder_0".equals(tag)) {
                return new PreorderBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_preorder is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOSTORE: {
              if ("layout/holder_suborder_detail_info_store_0".equals(tag)) {
                return new OrderDetailBinding9(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_store is invalid. Received: "));
            }
          }
          // Every id from 251 to 300 has a case above. This break is reached only if one of those
          // constants is renumbered or removed, and the method then returns null.
          break;
        }
        // Ids 301 to 343 land here: (301 - 1) / 50 = 6 and (343 - 1) / 50 = 6. A future id from
        // 344 to 350 would also land here and return null until it gets a case. Id 351 gives group
        // 7, which has no case at all.
        case 6: {
          switch(localizedLayoutId) {
            case  LAYOUT_HOLDERSUBORDERDETAILINFOTAKEIN: {
              if ("layout/holder_suborder_detail_info_takein_0".equals(tag)) {
                return new EmptyStateBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_takein is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOTAKEOUT: {
              if ("layout/holder_suborder_detail_info_takeout_0".equals(tag)) {
                return new CartSummaryBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_takeout is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILINFOVENDOR: {
              if ("layout/holder_suborder_detail_info_vendor_0".equals(tag)) {
                return new OrderSubOrderBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_info_vendor is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCT: {
              if ("layout/holder_suborder_detail_product_0".equals(tag)) {
                return new OrderItemBinding3(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTDIVIDER: {
              if ("layout/holder_suborder_detail_product_divider_0".equals(tag)) {
                View child0 = (View) j_2.v(view, 1, null, null)[0];
                // SwitchableBinding is shared by the two divider layouts. The plain divider passes
                // 3 and the inner divider passes 4, with the same single collected view.
                SwitchableBinding binding = new SwitchableBinding(null, view, child0, 3);
                binding.dirtyFlags = -1L;
                binding.content.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product_divider is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTDIVIDERINNER: {
              if ("layout/holder_suborder_detail_product_divider_inner_0".equals(tag)) {
                View child0 = (View) j_2.v(view, 1, null, null)[0];
                SwitchableBinding binding = new SwitchableBinding(null, view, child0, 4);
                binding.dirtyFlags = -1L;
                binding.content.setTag(null);
                // This case stores the binding on view under the U.a_2.dataBinding key instead of
                // calling C(view). A keyed tag is kept apart from the plain tag, so the
                // setTag(null) call above does not remove it.
                view.setTag(U.a_2.dataBinding, binding);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product_divider_inner is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTGIFT: {
              if ("layout/holder_suborder_detail_product_gift_0".equals(tag)) {
                return new SuborderDetailProductGiftBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product_gift is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTOFFER: {
              if ("layout/holder_suborder_detail_product_offer_0".equals(tag)) {
                return new OrderListBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product_offer is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTOFFERPROMOTION: {
              if ("layout/holder_suborder_detail_product_offer_promotion_0".equals(tag)) {
                return new DetailRowBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product_offer_promotion is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTPOINT: {
              if ("layout/holder_suborder_detail_product_point_0".equals(tag)) {
                return new OrderPointsBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product_point is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTPROMOTION: {
              if ("layout/holder_suborder_detail_product_promotion_0".equals(tag)) {
                return new SuborderDetailProductPromotionBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product_promotion is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILPRODUCTSUB: {
              if ("layout/holder_suborder_detail_product_sub_0".equals(tag)) {
                return new ProductDetailRowBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_product_sub is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILSUMMARY: {
              if ("layout/holder_suborder_detail_summary_0".equals(tag)) {
                return new OrderSummaryBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_summary is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERDETAILTITLE: {
              if ("layout/holder_suborder_detail_title_0".equals(tag)) {
                return new SubOrderItemBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_detail_title is invalid. Received: "));
            }
            case  LAYOUT_HOLDERSUBORDERSHIPPINGNO: {
              if ("layout/holder_suborder_shipping_no_0".equals(tag)) {
                // Constructor arguments follow the binding's parameter order, not index order.
                // Here that is container 0, image 2, text 1. Keep each index matched to the
                // parameter that expects that view type when editing.
                Object[] bindings = j_2.v(view, 3, null, null);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                ImageView image2 = (ImageView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                ShippingItemBinding binding = new ShippingItemBinding(null, view, layout0, image2, text1);
                binding.dirtyFlags = -1L;
                // Every collected view has its plain tag set to null, and the keyed dataBinding
                // tag set below stays in place.
                binding.container.setTag(null);
                binding.icon.setTag(null);
                binding.labelText.setTag(null);
                view.setTag(U.a_2.dataBinding, binding);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_suborder_shipping_no is invalid. Received: "));
            }
            case  LAYOUT_HOLDERTASKRECYCLER: {
              if ("layout/holder_task_recycler_0".equals(tag)) {
                return new PromoListBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_task_recycler is invalid. Received: "));
            }
            case  LAYOUT_HOLDERTITLE: {
              if ("layout/holder_title_0".equals(tag)) {
                return new RelativeLabelBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_title is invalid. Received: "));
            }
            case  LAYOUT_HOLDERTOPICDETAILUNITTITLE: {
              if ("layout/holder_topic_detail_unit_title_0".equals(tag)) {
                TextView text0 = (TextView) j_2.v(view, 1, null, null)[0];
                SimpleTextBinding binding = new SimpleTextBinding(null, view, text0);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                view.setTag(U.a_2.dataBinding, binding);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_topic_detail_unit_title is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTADDITION: {
              if ("layout/item_cart_addition_0".equals(tag)) {
                return new ProductItemBinding3(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_addition is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTCOUPONNOTE: {
              if ("layout/item_cart_coupon_note_0".equals(tag)) {
                return new OfferNoteBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_coupon_note is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTIMAGE: {
              if ("layout/item_cart_image_0".equals(tag)) {
                SimpleDraweeView image0 = (SimpleDraweeView) j_2.v(view, 1, null, null)[0];
                ImageBinding binding = new ImageBinding(null, view, image0);
                binding.dirtyFlags = -1L;
                binding.image.setTag(null);
                view.setTag(U.a_2.dataBinding, binding);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_image is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTOFFERNOTE: {
              if ("layout/item_cart_offer_note_0".equals(tag)) {
                return new CartItemBinding4(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_offer_note is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTORDERPAYMENT: {
              if ("layout/item_cart_order_payment_0".equals(tag)) {
                return new CartPaymentBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_order_payment is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTORDERPREORDER: {
              if ("layout/item_cart_order_preorder_0".equals(tag)) {
                return new CartFinishSubOrderBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_order_preorder is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTORDERPRESENT: {
              if ("layout/item_cart_order_present_0".equals(tag)) {
                // Six elements are read, indices 0 to 5, and the constructor takes them in the
                // order 2, 3, 1, 5, 4.
                Object[] bindings = j_2.v(view, 6, null, null);
                SimpleDraweeView image2 = (SimpleDraweeView) bindings[2];
                TextView text3 = (TextView) bindings[3];
                TextView text1 = (TextView) bindings[1];
                TextView text5 = (TextView) bindings[5];
                TextView text4 = (TextView) bindings[4];
                CartPresentItemBinding binding = new CartPresentItemBinding(null, view, image2, text3, text1, text5, text4);
                // Index 0 is not passed to the constructor, so its tag is cleared through the
                // array. The other five are cleared through the binding's fields.
                binding.dirtyFlags = -1L;
                ((SimpleDraweeView) binding.image).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.labelText.setTag(null);
                ((TextView) binding.detailText).setTag(null);
                ((TextView) binding.valueText).setTag(null);
                ((TextView) binding.extraText).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_order_present is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTORDERSUBORDER: {
              if ("layout/item_cart_order_suborder_0".equals(tag)) {
                Object[] bindings = j_2.v(view, 4, null, null);
                TextView text1 = (TextView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                TextView text3 = (TextView) bindings[3];
                CartSubOrderItemBinding binding = new CartSubOrderItemBinding(null, view, text1, text2, text3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.detailText.setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_order_suborder is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTPRESENT: {
              if ("layout/item_cart_present_0".equals(tag)) {
                Object[] bindings = j_2.v(view, 3, null, null);
                CartOfferPromotionView promotion1 = (CartOfferPromotionView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                // Index 1 must be a CartOfferPromotionView for this cast. Index 0 again is cleared
                // only through the array.
                CartOfferPromotionBinding binding = new CartOfferPromotionBinding(null, view, promotion1, text2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((CartOfferPromotionView) binding.promotionView).setTag(null);
                ((TextView) binding.labelText).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_present is invalid. Received: "));
            }
            case  LAYOUT_ITEMCARTPROMOTIONNOTE: {
              if ("layout/item_cart_promotion_note_0".equals(tag)) {
                Object[] bindings = j_2.v(view, 3, null, null);
                TextView text2 = (TextView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                CartItemOfferBinding binding = new CartItemOfferBinding(null, view, text2, text1);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_cart_promotion_note is invalid. Received: "));
            }
            case  LAYOUT_ITEMMEMBERINVOICEPRIZE: {
              if ("layout/item_member_invoice_prize_0".equals(tag)) {
                // Seven elements are read, indices 0 to 6. The constructor order is 6, 1, 3, 5, 4,
                // 2, and only index 1 is a RoundedTextView.
                Object[] bindings = j_2.v(view, 7, null, null);
                TextView text6 = (TextView) bindings[6];
                RoundedTextView rounded1 = (RoundedTextView) bindings[1];
                TextView text3 = (TextView) bindings[3];
                TextView text5 = (TextView) bindings[5];
                TextView text4 = (TextView) bindings[4];
                TextView text2 = (TextView) bindings[2];
                InvoiceItemBinding2 binding = new InvoiceItemBinding2(null, view, text6, rounded1, text3, text5, text4, text2);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                binding.badgeText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.detailText.setTag(null);
                binding.valueText.setTag(null);
                binding.extraText.setTag(null);
                binding.noteText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_member_invoice_prize is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERCOUPONNOTE: {
              if ("layout/item_order_coupon_note_0".equals(tag)) {
                Object[] bindings = j_2.v(view, 3, null, null);
                TextView text2 = (TextView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                OfferNoteBinding2 binding = new OfferNoteBinding2(null, view, text2, text1);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_coupon_note is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERDETAILDONATEITEM: {
              if ("layout/item_order_detail_donate_item_0".equals(tag)) {
                Object[] bindings = j_2.v(view, 3, null, null);
                TextView text1 = (TextView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                OrderItemBinding2 binding = new OrderItemBinding2(null, view, text1, text2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_detail_donate_item is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERINVOICE: {
              if ("layout/item_order_invoice_0".equals(tag)) {
                return new InvoiceItemBinding3(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_invoice is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDEROFFERNOTE: {
              if ("layout/item_order_offer_note_0".equals(tag)) {
                // Five elements are read, indices 0 to 4. Index 1 must be a TagTextView, and
                // indices 2 to 4 are plain TextViews passed in index order.
                Object[] bindings = j_2.v(view, 5, null, null);
                TagTextView tagText1 = (TagTextView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                TextView text3 = (TextView) bindings[3];
                TextView text4 = (TextView) bindings[4];
                OrderNoteBinding binding = new OrderNoteBinding(null, view, tagText1, text2, text3, text4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.tagText.setTag(null);
                binding.labelText.setTag(null);
                binding.detailText.setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_offer_note is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERPAYMENT: {
              if ("layout/item_order_payment_0".equals(tag)) {
                // Two elements are read. Index 0 must be a RoundedLinearView and index 1 a
                // CartOrderPaymentView. Like the other keyed-tag cases, this one attaches the
                // binding with setTag instead of C(view).
                Object[] bindings = j_2.v(view, 2, null, null);
                RoundedLinearView rounded0 = (RoundedLinearView) bindings[0];
                CartOrderPaymentView payment1 = (CartOrderPaymentView) bindings[1];
                PaymentMethodBinding binding = new PaymentMethodBinding(null, view, rounded0, payment1);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                binding.paymentView.setTag(null);
                view.setTag(U.a_2.dataBinding, binding);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_payment is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERPROMOTIONNOTE: {
              if ("layout/item_order_promotion_note_0".equals(tag)) {
                Object[] bindings = j_2.v(view, 3, null, null);
                TextView text2 = (TextView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                OfferNoteBinding3 binding = new OfferNoteBinding3(null, view, text2, text1);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_promotion_note is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERSEPARATOR: {
              if ("layout/item_order_separator_0".equals(tag)) {
                return new VariantBinding(8, view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_separator is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERSHIPPINGNOTE: {
              if ("layout/item_order_shipping_note_0".equals(tag)) {
                Object[] bindings = j_2.v(view, 3, null, null);
                TextView text2 = (TextView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                OfferNoteBinding4 binding = new OfferNoteBinding4(null, view, text2, text1);
                binding.dirtyFlags = -1L;
                binding.labelText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_shipping_note is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERSUBORDER: {
              if ("layout/item_order_suborder_0".equals(tag)) {
                return new SubOrderItemBinding2(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_order_suborder is invalid. Received: "));
            }
            case  LAYOUT_ITEMPRODUCTITEM: {
              if ("layout/item_product_item_0".equals(tag)) {
                Object viewIds = ProductItemBinding7.VIEW_IDS;
                // The count of 6 covers indices 0 to 5. The constructor receives indices 1, 2, 4,
                // 3 in that order.
                Object[] bindings = j_2.v(view, 6, null, ProductItemBinding7.VIEW_IDS);
                View child5 = (View) bindings[5];
                SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                TextView text4 = (TextView) bindings[4];
                TextView text3 = (TextView) bindings[3];
                ProductItemBinding7 binding = new ProductItemBinding7(null, view, image1, text2, text4, text3);
                binding.dirtyFlags = -1L;
                ((SimpleDraweeView) binding.image).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.detailText.setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_product_item is invalid. Received: "));
            }
            case  LAYOUT_ITEMPROMOTIONDETAILTITLE: {
              if ("layout/item_promotion_detail_title_0".equals(tag)) {
                Object viewIds = PromotionItemBinding5.VIEW_IDS;
                // This uses the same index layout as item_product_item: image at 1, texts at 2, 4
                // and 3 in constructor order, and root ConstraintLayout at 0. Index 5 must be a
                // MaterialButton here, not a plain View, or the cast fails.
                Object[] bindings = j_2.v(view, 6, null, PromotionItemBinding5.VIEW_IDS);
                MaterialButton button5 = (MaterialButton) bindings[5];
                SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                TextView text4 = (TextView) bindings[4];
                TextView text3 = (TextView) bindings[3];
                PromotionItemBinding5 binding = new PromotionItemBinding5(null, view, image1, text2, text4, text3);
                binding.dirtyFlags = -1L;
                ((SimpleDraweeView) binding.image).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.detailText.setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_promotion_detail_title is invalid. Received: "));
            }
            case  LAYOUT_ITEMSTOREORDERCONTENTPRODUCT: {
              if ("layout/item_store_order_content_product_0".equals(tag)) {
                // Six elements are read. Index 0 is cleared only through the array, and the five
                // text views go to the constructor in the order 1, 2, 3, 5, 4.
                Object[] bindings = j_2.v(view, 6, null, null);
                TextView text1 = (TextView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                TextView text3 = (TextView) bindings[3];
                TextView text5 = (TextView) bindings[5];
                TextView text4 = (TextView) bindings[4];
                ConsumeDetailBinding binding = new ConsumeDetailBinding(null, view, text1, text2, text3, text5, text4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.detailText.setTag(null);
                binding.valueText.setTag(null);
                binding.extraText.setTag(null);
                binding.noteText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_store_order_content_product is invalid. Received: "));
            }
            case  LAYOUT_ITEMSTOREORDERDETAILINVOICEITEM: {
              if ("layout/item_store_order_detail_invoice_item_0".equals(tag)) {
                return new StoreOrderInfoBinding(view);
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_store_order_detail_invoice_item is invalid. Received: "));
            }
            case  LAYOUT_ITEMSTOREORDERDETAILITEM: {
              if ("layout/item_store_order_detail_item_0".equals(tag)) {
                Object[] bindings = j_2.v(view, 3, null, null);
                TextView text1 = (TextView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                ConsumeDetailBinding2 binding = new ConsumeDetailBinding2(null, view, text1, text2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.valueText.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
              }
              throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for item_store_order_detail_item is invalid. Received: "));
            }
          }
          // Like the break in case 5, this is reached only when an id that maps to group 6 has no
          // case. The method then returns null.
          break;
        }
      }
    }
    // This is reached for an id that is not in layoutIdCodes, for an id in group 7 or above, or
    // for an unmatched id in groups 5 and 6. A tag mismatch never reaches here, because it throws
    // first.
    return null;
  }

  /**
   * This is the multi-view variant. For every input that does not throw, it returns null.
   */
  @Override
  public final j_2 c(View[] views, int layoutId) {
    // An empty array returns null before anything else runs, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view has a tag still gets null here. Only the null-tag case
    // throws.
    return null;
  }

}
