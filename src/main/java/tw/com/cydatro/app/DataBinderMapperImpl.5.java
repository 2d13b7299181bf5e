package tw.com.cydatro.app;

import app.databinding.CartGiftItemBinding;
import app.databinding.CartListItemBinding2;
import app.databinding.CartOfferBinding4;
import app.databinding.CartOfferCouponBinding;
import app.databinding.ContentBinding2;
import app.databinding.CouponItemBinding;
import databinding.FragmentProductListBinding;
import databinding.FragmentProductMenuBinding;
import databinding.FragmentProductMenuCategoryBinding;
import databinding.FragmentProductMenuPromotionBinding;
import databinding.FragmentProductMenuTopicBinding;
import databinding.FragmentPromotionBinding;
import databinding.FragmentPromotionDetailBinding;
import databinding.FragmentPromotionPairBinding;
import databinding.FragmentSearchBinding;
import databinding.FragmentSearchResultBinding;
import databinding.FragmentTopicDetailBinding;
import databinding.FragmentVideoBinding;
import databinding.FragmentWebBinding;
import databinding.HolderAddressCreateBinding;
import databinding.HolderBannerBinding;
import databinding.HolderCartDetailGiftBinding;
import app.databinding.HolderCartDetailOfferBinding;
import databinding.HolderCartDetailPointBinding;
import databinding.HolderCartDetailProductBinding;
import databinding.HolderCartDetailProductPromotionBinding;
import databinding.HolderCartDetailProductSubBinding;
import databinding.HolderCartDetailTitleBinding;
import databinding.HolderCartFinishButtonBinding;
import databinding.HolderCartFinishDonateBinding;
import databinding.HolderCartFinishDonateContentBinding;
import databinding.HolderCartFinishFailBinding;
import databinding.HolderCartFinishNormalBinding;
import databinding.HolderCartFinishPreorderBinding;
import databinding.HolderCartFinishSuccessAtmBinding;
import databinding.HolderCartFinishSuccessBinding;
import databinding.HolderCartFinishSuccessCsBinding;
import databinding.HolderCartHomeGroupBinding;
import databinding.HolderCartListActivityTipBinding;
import databinding.HolderCartListAdditionBinding;
import databinding.HolderCartListCouponBinding;
import databinding.InnerDivideBinding;
import databinding.SimpleHolderBinding;
import databinding.SingleViewHolderBinding;
import app.databinding.TextOnlyBinding;

import S.b_2;
import S.j_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import net.dornelor.library.core.view.barcode.Code128View;
import net.dornelor.library.core.view.richtext.RichTextView;
import net.dornelor.library.core.view.round.RoundedConstraintView;
import net.dornelor.library.core.view.text.TagTextView;
import tw.com.cydatro.app.shared.views.CartOfferCouponView;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;

import util.DialogHelper;

/**
 * Maps the fifty layout ids declared below to their binding classes. It keeps no state, and
 * createLayoutBinding is static.
 */
public class DataBinderMapperImpl extends b_2 {
    /**
     * Layout ids run without gaps from 151 to 200, one per case in createLayoutBinding. They are
     * compile-time constants so they can serve as case labels, and two equal values would fail to
     * compile as duplicate labels.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTLIST = 151;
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
    private static final int LAYOUT_HOLDERCARTLISTPOINT = 200;

    /**
     * Builds the binding for one layout id from its inflated view. The tag must be exactly
     * "layout/<layout name>_0" for that id; any other tag, including null, throws
     * IllegalArgumentException. An id with no case falls out of the switch and the method returns
     * null, so callers must handle a null result.
     */
    public static j_2 createLayoutBinding(int layoutId, View view, Object tag) {
        switch (layoutId) {
            case LAYOUT_FRAGMENTPRODUCTLIST: {
                // The literal is the receiver of equals, so a null tag yields false and reaches
                // the throw instead of raising a NullPointerException.
                if (!"layout/fragment_product_list_0".equals(tag)) {
                    // The layout name in this message repeats the one in the tag literal above;
                    // renaming a layout means changing both.
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_product_list is invalid. Received: "));
                }
                // No views are looked up here; the binding is built from the root view alone.
                return new FragmentProductListBinding(view);
            }
            case LAYOUT_FRAGMENTPRODUCTMENU: {
                if (!"layout/fragment_product_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_product_menu is invalid. Received: "));
                }
                return new FragmentProductMenuBinding(view);
            }
            case LAYOUT_FRAGMENTPRODUCTMENUCATEGORY: {
                if (!"layout/fragment_product_menu_category_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_product_menu_category is invalid. Received: "));
                }
                return new FragmentProductMenuCategoryBinding(view);
            }
            case LAYOUT_FRAGMENTPRODUCTMENUPROMOTION: {
                if (!"layout/fragment_product_menu_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_product_menu_promotion is invalid. Received: "));
                }
                // Slots 0 and 1 are read below, matching the count of 2. Each cast throws
                // ClassCastException if the slot holds another view type; a null slot passes the
                // cast.
                Object[] mapBindings = j_2.v(view, 2, null, FragmentProductMenuPromotionBinding.indexesById);
                RecyclerView recyclerView1 = (RecyclerView) mapBindings[1];
                SmartRefreshLayout refreshLayout0 = (SmartRefreshLayout) mapBindings[0];
                FragmentProductMenuPromotionBinding binding = new FragmentProductMenuPromotionBinding(null, view, recyclerView1, refreshLayout0);
                // -1L has all 64 bits set, so every bit of the flag word starts set.
                binding.dirtyFlags = -1L;
                // Every hand-built case keeps the same order: set the flag word, clear tags, call
                // C(view), then t().
                binding.refreshLayout.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_FRAGMENTPRODUCTMENUTOPIC: {
                if (!"layout/fragment_product_menu_topic_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_product_menu_topic is invalid. Received: "));
                }
                // Same shape as fragment_product_menu_promotion: slot 0 is the SmartRefreshLayout
                // and slot 1 the RecyclerView, looked up through this class's own indexesById map.
                Object[] mapBindings = j_2.v(view, 2, null, FragmentProductMenuTopicBinding.indexesById);
                RecyclerView recyclerView1 = (RecyclerView) mapBindings[1];
                SmartRefreshLayout refreshLayout0 = (SmartRefreshLayout) mapBindings[0];
                FragmentProductMenuTopicBinding binding = new FragmentProductMenuTopicBinding(null, view, recyclerView1, refreshLayout0);
                binding.dirtyFlags = -1L;
                binding.refreshLayout.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_FRAGMENTPROMOTION: {
                if (!"layout/fragment_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_promotion is invalid. Received: "));
                }
                return new FragmentPromotionBinding(view);
            }
            case LAYOUT_FRAGMENTPROMOTIONDETAIL: {
                if (!"layout/fragment_promotion_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_promotion_detail is invalid. Received: "));
                }
                return new FragmentPromotionDetailBinding(view);
            }
            case LAYOUT_FRAGMENTPROMOTIONPAIR: {
                if (!"layout/fragment_promotion_pair_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_promotion_pair is invalid. Received: "));
                }
                return new FragmentPromotionPairBinding(view);
            }
            case LAYOUT_FRAGMENTSEARCH: {
                if (!"layout/fragment_search_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_search is invalid. Received: "));
                }
                return new FragmentSearchBinding(view);
            }
            case LAYOUT_FRAGMENTSEARCHRESULT: {
                if (!"layout/fragment_search_result_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_search_result is invalid. Received: "));
                }
                return new FragmentSearchResultBinding(view);
            }
            case LAYOUT_FRAGMENTTOPICDETAIL: {
                if (!"layout/fragment_topic_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_topic_detail is invalid. Received: "));
                }
                return new FragmentTopicDetailBinding(view);
            }
            case LAYOUT_FRAGMENTVIDEO: {
                if (!"layout/fragment_video_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_video is invalid. Received: "));
                }
                return new FragmentVideoBinding(view);
            }
            case LAYOUT_FRAGMENTWEB: {
                if (!"layout/fragment_web_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for fragment_web is invalid. Received: "));
                }
                return new FragmentWebBinding(view);
            }
            case LAYOUT_HOLDERADDRESSCREATE: {
                if (!"layout/holder_address_create_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_address_create is invalid. Received: "));
                }
                // A null id map and a count of 1 leave slot 0 as the only entry read.
                TextView textView0 = (TextView) j_2.v(view, 1, null, null)[0];
                HolderAddressCreateBinding binding = new HolderAddressCreateBinding(null, view, textView0);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERADDRESSTIP: {
                if (!"layout/holder_address_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_address_tip is invalid. Received: "));
                }
                // holder_address_tip, holder_cart_detail_divide and holder_cart_home_tip all
                // produce SimpleHolderBinding; only the integer arguments differ between them (1,
                // 2, and 0 with 3).
                return new SimpleHolderBinding(1, view);
            }
            case LAYOUT_HOLDERADDRESSTITLE: {
                if (!"layout/holder_address_title_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_address_title is invalid. Received: "));
                }
                TextView textView0 = (TextView) j_2.v(view, 1, null, null)[0];
                // SingleViewHolderBinding also serves holder_cart_home_title and
                // holder_cart_list_divide. The last argument is 0 here, 1 and 2 there, and the
                // view passed may be a TextView or a plain View.
                SingleViewHolderBinding binding = new SingleViewHolderBinding(null, view, textView0, 0);
                binding.dirtyFlags = -1L;
                ((TextView) binding.targetView).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERBANNER: {
                if (!"layout/holder_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_banner is invalid. Received: "));
                }
                BannerViewPager bannerPager0 = (BannerViewPager) j_2.v(view, 1, null, null)[0];
                HolderBannerBinding binding = new HolderBannerBinding(null, view, bannerPager0);
                binding.dirtyFlags = -1L;
                binding.bannerPager.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTDETAILDIVIDE: {
                if (!"layout/holder_cart_detail_divide_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_divide is invalid. Received: "));
                }
                return new SimpleHolderBinding(2, view);
            }
            case LAYOUT_HOLDERCARTDETAILDIVIDEINNER: {
                if (!"layout/holder_cart_detail_divide_inner_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_divide_inner is invalid. Received: "));
                }
                View view0 = (View) j_2.v(view, 1, null, null)[0];
                // InnerDivideBinding also serves holder_cart_list_divide_inner; the last argument
                // is 0 here and 1 there.
                InnerDivideBinding binding = new InnerDivideBinding(null, view, view0, 0);
                binding.dirtyFlags = -1L;
                binding.auxView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTDETAILGIFT: {
                if (!"layout/holder_cart_detail_gift_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_gift is invalid. Received: "));
                }
                // Seven slots, 0 to 6, are cast, but only slots 1, 3 and 2 reach the constructor.
                // Casting the remaining slots still checks their view types.
                Object[] mapBindings = j_2.v(view, 7, null, HolderCartDetailGiftBinding.sViewIdMap);
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView5 = (TextView) mapBindings[5];
                TextView textView3 = (TextView) mapBindings[3];
                TextView textView2 = (TextView) mapBindings[2];
                TextView textView6 = (TextView) mapBindings[6];
                TagTextView tagTextView4 = (TagTextView) mapBindings[4];
                // The arguments go in the order textView1, textView3, textView2, following the
                // constructor's parameters rather than slot order.
                HolderCartDetailGiftBinding binding = new HolderCartDetailGiftBinding(null, view, textView1, textView3, textView2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                ((TextView) binding.priceView).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTDETAILOFFER: {
                if (!"layout/holder_cart_detail_offer_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_offer is invalid. Received: "));
                }
                // Five slots, 0 to 4. Slots 1 to 4 go to the constructor, and slot 0 is cast only
                // to clear its tag.
                Object[] mapBindings = j_2.v(view, 5, null, HolderCartDetailOfferBinding.sViewIdMap);
                MaterialButton materialButton3 = (MaterialButton) mapBindings[3];
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView2 = (TextView) mapBindings[2];
                RecyclerView recyclerView4 = (RecyclerView) mapBindings[4];
                HolderCartDetailOfferBinding binding = new HolderCartDetailOfferBinding(null, view, materialButton3, textView1, textView2, recyclerView4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTDETAILPOINT: {
                if (!"layout/holder_cart_detail_point_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_point is invalid. Received: "));
                }
                // Three slots: slot 1 goes to the constructor, slot 2 is cast as a TagTextView,
                // and slot 0 only has its tag cleared.
                Object[] mapBindings = j_2.v(view, 3, null, HolderCartDetailPointBinding.viewIdMap);
                TextView textView1 = (TextView) mapBindings[1];
                TagTextView tagTextView2 = (TagTextView) mapBindings[2];
                HolderCartDetailPointBinding binding = new HolderCartDetailPointBinding(null, view, textView1);
                binding.dirtyFlags = -1L;
                ((LinearLayout) mapBindings[0]).setTag(null);
                binding.nameView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTDETAILPRODUCT: {
                if (!"layout/holder_cart_detail_product_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_product is invalid. Received: "));
                }
                // Eleven slots, 0 to 10. Slots 1 to 10 all reach the constructor, while slot 0
                // only has its tag cleared.
                Object[] mapBindings = j_2.v(view, 11, null, HolderCartDetailProductBinding.VIEW_IDS);
                SimpleDraweeView draweeView1 = (SimpleDraweeView) mapBindings[1];
                TextView textView3 = (TextView) mapBindings[3];
                TextView textView5 = (TextView) mapBindings[5];
                TextView textView9 = (TextView) mapBindings[9];
                TextView textView6 = (TextView) mapBindings[6];
                TextView textView4 = (TextView) mapBindings[4];
                TextView textView8 = (TextView) mapBindings[8];
                TextView textView7 = (TextView) mapBindings[7];
                TagTextView tagTextView2 = (TagTextView) mapBindings[2];
                MaterialButton materialButton10 = (MaterialButton) mapBindings[10];
                // textView7 is passed before textView8. This order follows the constructor's
                // parameters, so it must change whenever the slots or parameters move.
                HolderCartDetailProductBinding binding = new HolderCartDetailProductBinding(null, view, draweeView1, textView3, textView5, textView9, textView6, textView4, textView7, textView8, tagTextView2, materialButton10);
                binding.dirtyFlags = -1L;
                binding.imageView.setTag(null);
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.nameView.setTag(null);
                binding.priceView.setTag(null);
                binding.originalPriceView.setTag(null);
                binding.stockView.setTag(null);
                binding.labelView.setTag(null);
                binding.noteView.setTag(null);
                binding.valueView.setTag(null);
                binding.tagView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTDETAILPRODUCTPROMOTION: {
                if (!"layout/holder_cart_detail_product_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_product_promotion is invalid. Received: "));
                }
                // Seven slots. Slot 6 is read as a plain View and does not reach the constructor.
                Object[] mapBindings = j_2.v(view, 7, null, HolderCartDetailProductPromotionBinding.sViewsWithIds);
                View view6 = (View) mapBindings[6];
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView4 = (TextView) mapBindings[4];
                TextView textView3 = (TextView) mapBindings[3];
                TextView textView2 = (TextView) mapBindings[2];
                RecyclerView recyclerView5 = (RecyclerView) mapBindings[5];
                HolderCartDetailProductPromotionBinding binding = new HolderCartDetailProductPromotionBinding(null, view, textView1, textView4, textView3, textView2, recyclerView5);
                // This binding calls its flag field mDirtyFlags, yet it gets the same -1L start.
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.priceView.setTag(null);
                binding.countView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTDETAILPRODUCTSUB: {
                if (!"layout/holder_cart_detail_product_sub_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_product_sub is invalid. Received: "));
                }
                // Nine slots, 0 to 8. Slots 1 to 8 go to the constructor, but in the order 1, 2,
                // 4, 6, 5, 3, 7, 8.
                Object[] mapBindings = j_2.v(view, 9, null, HolderCartDetailProductSubBinding.viewIdMap);
                SimpleDraweeView draweeView1 = (SimpleDraweeView) mapBindings[1];
                TextView textView2 = (TextView) mapBindings[2];
                TextView textView4 = (TextView) mapBindings[4];
                TextView textView6 = (TextView) mapBindings[6];
                TextView textView5 = (TextView) mapBindings[5];
                TextView textView3 = (TextView) mapBindings[3];
                TextView textView7 = (TextView) mapBindings[7];
                MaterialButton materialButton8 = (MaterialButton) mapBindings[8];
                HolderCartDetailProductSubBinding binding = new HolderCartDetailProductSubBinding(null, view, draweeView1, textView2, textView4, textView6, textView5, textView3, textView7, materialButton8);
                binding.dirtyFlags = -1L;
                binding.imageView.setTag(null);
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.nameView.setTag(null);
                binding.priceView.setTag(null);
                binding.originalPriceView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.tagView.setTag(null);
                binding.stockView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTDETAILTITLE: {
                if (!"layout/holder_cart_detail_title_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_detail_title is invalid. Received: "));
                }
                // With no id map passed, slots 0 to 2 come from the count of 3 alone.
                Object[] mapBindings = j_2.v(view, 3, null, null);
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView2 = (TextView) mapBindings[2];
                HolderCartDetailTitleBinding binding = new HolderCartDetailTitleBinding(null, view, textView1, textView2);
                binding.dirtyFlags = -1L;
                ((RelativeLayout) mapBindings[0]).setTag(null);
                ((TextView) binding.titleView).setTag(null);
                ((TextView) binding.countView).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTFINISHBUTTON: {
                if (!"layout/holder_cart_finish_button_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_button is invalid. Received: "));
                }
                // As with the title holder, no id map is passed; slots 1 and 2 are the two
                // buttons, and slot 0 only has its tag cleared.
                Object[] mapBindings = j_2.v(view, 3, null, null);
                MaterialButton materialButton1 = (MaterialButton) mapBindings[1];
                MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
                HolderCartFinishButtonBinding binding = new HolderCartFinishButtonBinding(null, view, materialButton1, materialButton2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.primaryButton.setTag(null);
                binding.secondaryButton.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTFINISHDONATE: {
                if (!"layout/holder_cart_finish_donate_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_donate is invalid. Received: "));
                }
                return new HolderCartFinishDonateBinding(view);
            }
            case LAYOUT_HOLDERCARTFINISHDONATECONTENT: {
                if (!"layout/holder_cart_finish_donate_content_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_donate_content is invalid. Received: "));
                }
                // Slot 1 goes to the constructor and slot 2 is only cast. The content view's tag
                // is cleared before the root's, which reverses the order used elsewhere.
                Object[] mapBindings = j_2.v(view, 3, null, HolderCartFinishDonateContentBinding.viewIndexMap);
                RichTextView richTextView1 = (RichTextView) mapBindings[1];
                TextView textView2 = (TextView) mapBindings[2];
                HolderCartFinishDonateContentBinding binding = new HolderCartFinishDonateContentBinding(null, view, richTextView1);
                binding.dirtyFlags = -1L;
                ((RichTextView) binding.contentView).setTag(null);
                ((LinearLayout) mapBindings[0]).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTFINISHFAIL: {
                if (!"layout/holder_cart_finish_fail_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_fail is invalid. Received: "));
                }
                // Fourteen slots, 0 to 13, are read, yet the constructor receives none of them,
                // only 0, the view and null. Slot 0 is the only one touched afterwards.
                Object[] mapBindings = j_2.v(view, 14, null, HolderCartFinishFailBinding.sViewsWithIds);
                TextView textView4 = (TextView) mapBindings[4];
                MaterialButton materialButton13 = (MaterialButton) mapBindings[13];
                TextView textView3 = (TextView) mapBindings[3];
                TextView textView2 = (TextView) mapBindings[2];
                TextView textView11 = (TextView) mapBindings[11];
                TextView textView7 = (TextView) mapBindings[7];
                TextView textView8 = (TextView) mapBindings[8];
                TextView textView9 = (TextView) mapBindings[9];
                TextView textView10 = (TextView) mapBindings[10];
                TextView textView12 = (TextView) mapBindings[12];
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView5 = (TextView) mapBindings[5];
                TextView textView6 = (TextView) mapBindings[6];
                HolderCartFinishFailBinding binding = new HolderCartFinishFailBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTFINISHNORMAL: {
                if (!"layout/holder_cart_finish_normal_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_normal is invalid. Received: "));
                }
                // Four slots; only the RecyclerView in slot 2 reaches the constructor.
                Object[] mapBindings = j_2.v(view, 4, null, HolderCartFinishNormalBinding.viewIds);
                View view3 = (View) mapBindings[3];
                TextView textView1 = (TextView) mapBindings[1];
                RecyclerView recyclerView2 = (RecyclerView) mapBindings[2];
                HolderCartFinishNormalBinding binding = new HolderCartFinishNormalBinding(null, view, recyclerView2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTFINISHPREORDER: {
                if (!"layout/holder_cart_finish_preorder_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_preorder is invalid. Received: "));
                }
                // Six slots; slots 1 and 4 reach the constructor, and slot 1 is the only one
                // besides slot 0 whose tag is cleared.
                Object[] mapBindings = j_2.v(view, 6, null, HolderCartFinishPreorderBinding.viewIds);
                View view2 = (View) mapBindings[2];
                View view5 = (View) mapBindings[5];
                TextView textView1 = (TextView) mapBindings[1];
                RecyclerView recyclerView4 = (RecyclerView) mapBindings[4];
                TextView textView3 = (TextView) mapBindings[3];
                HolderCartFinishPreorderBinding binding = new HolderCartFinishPreorderBinding(null, view, textView1, recyclerView4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTFINISHSUCCESS: {
                if (!"layout/holder_cart_finish_success_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_success is invalid. Received: "));
                }
                // Eleven slots, 0 to 10. Only slots 2, 1, 4, 6 and 3 reach the constructor, in
                // that order.
                Object[] mapBindings = j_2.v(view, 11, null, HolderCartFinishSuccessBinding.viewIds);
                MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView7 = (TextView) mapBindings[7];
                TextView textView9 = (TextView) mapBindings[9];
                TextView textView4 = (TextView) mapBindings[4];
                TextView textView10 = (TextView) mapBindings[10];
                TextView textView5 = (TextView) mapBindings[5];
                TextView textView6 = (TextView) mapBindings[6];
                TextView textView8 = (TextView) mapBindings[8];
                TextView textView3 = (TextView) mapBindings[3];
                HolderCartFinishSuccessBinding binding = new HolderCartFinishSuccessBinding(null, view, materialButton2, textView1, textView4, textView6, textView3);
                binding.dirtyFlags = -1L;
                ((MaterialButton) binding.actionButton).setTag(null);
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.titleView.setTag(null);
                ((TextView) binding.priceView).setTag(null);
                ((TextView) binding.countView).setTag(null);
                ((TextView) binding.subtitleView).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTFINISHSUCCESSATM: {
                if (!"layout/holder_cart_finish_success_atm_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_success_atm is invalid. Received: "));
                }
                // Thirteen slots, 0 to 12. Slot 12 is a ConstraintLayout Layer helper rather than
                // a TextView. The constructor takes slots 2, 1, 6, 4, 5 and 3.
                Object[] mapBindings = j_2.v(view, 13, null, HolderCartFinishSuccessAtmBinding.sViewsWithIds);
                MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView8 = (TextView) mapBindings[8];
                TextView textView6 = (TextView) mapBindings[6];
                Layer layer12 = (Layer) mapBindings[12];
                TextView textView10 = (TextView) mapBindings[10];
                TextView textView4 = (TextView) mapBindings[4];
                TextView textView11 = (TextView) mapBindings[11];
                TextView textView5 = (TextView) mapBindings[5];
                TextView textView7 = (TextView) mapBindings[7];
                TextView textView9 = (TextView) mapBindings[9];
                TextView textView3 = (TextView) mapBindings[3];
                HolderCartFinishSuccessAtmBinding binding = new HolderCartFinishSuccessAtmBinding(null, view, materialButton2, textView1, textView6, textView4, textView5, textView3);
                binding.mDirtyFlags = -1L;
                binding.actionButton.setTag(null);
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.priceView.setTag(null);
                binding.countView.setTag(null);
                binding.noteView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTFINISHSUCCESSCS: {
                if (!"layout/holder_cart_finish_success_cs_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_finish_success_cs is invalid. Received: "));
                }
                // Seventeen slots, 0 to 16. The three Code128View slots 7, 8 and 9 go to the
                // constructor first and in that order, followed by slots 2, 1, 4, 5, 6 and 3.
                Object[] mapBindings = j_2.v(view, 17, null, HolderCartFinishSuccessCsBinding.viewIdToIndex);
                Code128View barcodeView7 = (Code128View) mapBindings[7];
                Code128View barcodeView8 = (Code128View) mapBindings[8];
                Code128View barcodeView9 = (Code128View) mapBindings[9];
                MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView11 = (TextView) mapBindings[11];
                TextView textView13 = (TextView) mapBindings[13];
                TextView textView4 = (TextView) mapBindings[4];
                TextView textView14 = (TextView) mapBindings[14];
                TextView textView5 = (TextView) mapBindings[5];
                TextView textView6 = (TextView) mapBindings[6];
                TextView textView16 = (TextView) mapBindings[16];
                TextView textView10 = (TextView) mapBindings[10];
                TextView textView15 = (TextView) mapBindings[15];
                TextView textView12 = (TextView) mapBindings[12];
                TextView textView3 = (TextView) mapBindings[3];
                HolderCartFinishSuccessCsBinding binding = new HolderCartFinishSuccessCsBinding(null, view, barcodeView7, barcodeView8, barcodeView9, materialButton2, textView1, textView4, textView5, textView6, textView3);
                binding.dirtyFlags = -1L;
                ((Code128View) binding.barcodeView1).setTag(null);
                ((Code128View) binding.barcodeView2).setTag(null);
                ((Code128View) binding.barcodeView3).setTag(null);
                ((MaterialButton) binding.actionButton).setTag(null);
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                ((TextView) binding.priceView).setTag(null);
                ((TextView) binding.titleView).setTag(null);
                binding.countView.setTag(null);
                binding.subtitleView.setTag(null);
                ((TextView) binding.noteView).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTHOMEGROUP: {
                if (!"layout/holder_cart_home_group_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_home_group is invalid. Received: "));
                }
                // Slot 0 is cast to RoundedConstraintView and passed to the constructor; in the
                // other cases slot 0 is only ever cleared.
                Object[] mapBindings = j_2.v(view, 4, null, HolderCartHomeGroupBinding.viewIdIndices);
                RoundedConstraintView roundedView0 = (RoundedConstraintView) mapBindings[0];
                TextView textView2 = (TextView) mapBindings[2];
                // This type has to be fully qualified because
                // androidx.recyclerview.widget.RecyclerView already holds the simple name
                // RecyclerView in this file.
                net.dornelor.library.core.view.recycler.RecyclerView recyclerView3 = (net.dornelor.library.core.view.recycler.RecyclerView) mapBindings[3];
                TextView textView1 = (TextView) mapBindings[1];
                HolderCartHomeGroupBinding binding = new HolderCartHomeGroupBinding(null, view, roundedView0, textView2, recyclerView3, textView1);
                binding.dirtyFlags = -1L;
                binding.cardView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTHOMETIP: {
                if (!"layout/holder_cart_home_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_home_tip is invalid. Received: "));
                }
                // Slot 0 is read before the binding exists, and only its tag is cleared. The
                // constructor takes no view from the array.
                Object[] mapBindings = j_2.v(view, 1, null, null);
                SimpleHolderBinding binding = new SimpleHolderBinding(null, view, 0, 3);
                binding.dirtyFlags = -1L;
                ((TextView) mapBindings[0]).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTHOMETITLE: {
                if (!"layout/holder_cart_home_title_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_home_title is invalid. Received: "));
                }
                TextView textView0 = (TextView) j_2.v(view, 1, null, null)[0];
                SingleViewHolderBinding binding = new SingleViewHolderBinding(null, view, textView0, 1);
                binding.dirtyFlags = -1L;
                ((TextView) binding.targetView).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTACTIVITYTIP: {
                if (!"layout/holder_cart_list_activity_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_activity_tip is invalid. Received: "));
                }
                TextView textView0 = (TextView) j_2.v(view, 1, null, null)[0];
                HolderCartListActivityTipBinding binding = new HolderCartListActivityTipBinding(null, view, textView0);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTACTIVITYTITLE: {
                if (!"layout/holder_cart_list_activity_title_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_activity_title is invalid. Received: "));
                }
                // No id map is passed; all four slots, 0 to 3, reach the constructor in index
                // order.
                Object[] mapBindings = j_2.v(view, 4, null, null);
                ConstraintLayout container0 = (ConstraintLayout) mapBindings[0];
                AppCompatRadioButton radioButton1 = (AppCompatRadioButton) mapBindings[1];
                TextView textView2 = (TextView) mapBindings[2];
                TextView textView3 = (TextView) mapBindings[3];
                CouponItemBinding binding = new CouponItemBinding(null, view, container0, radioButton1, textView2, textView3);
                binding.mDirtyFlags = -1L;
                binding.mContainer.setTag(null);
                binding.mRadioButton.setTag(null);
                binding.mTitleView.setTag(null);
                binding.mDescriptionView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTADDITION: {
                if (!"layout/holder_cart_list_addition_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_addition is invalid. Received: "));
                }
                return new HolderCartListAdditionBinding(view);
            }
            case LAYOUT_HOLDERCARTLISTCOUPON: {
                if (!"layout/holder_cart_list_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_coupon is invalid. Received: "));
                }
                return new HolderCartListCouponBinding(view);
            }
            case LAYOUT_HOLDERCARTLISTCOUPONTIP: {
                if (!"layout/holder_cart_list_coupon_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_coupon_tip is invalid. Received: "));
                }
                TextView textView0 = (TextView) j_2.v(view, 1, null, null)[0];
                TextOnlyBinding binding = new TextOnlyBinding(null, view, textView0);
                binding.mDirtyFlags = -1L;
                binding.label.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTCOUPONUNAVAILABLE: {
                if (!"layout/holder_cart_list_coupon_unavailable_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_coupon_unavailable is invalid. Received: "));
                }
                // Four slots. The constructor gets 0, the view and null, and only slot 0's tag is
                // cleared afterwards.
                Object[] mapBindings = j_2.v(view, 4, null, ContentBinding2.sViewsWithIds);
                View view1 = (View) mapBindings[1];
                View view3 = (View) mapBindings[3];
                TextView textView2 = (TextView) mapBindings[2];
                ContentBinding2 binding = new ContentBinding2(0, view, null);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) mapBindings[0]).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTDIVIDE: {
                if (!"layout/holder_cart_list_divide_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_divide is invalid. Received: "));
                }
                View view0 = (View) j_2.v(view, 1, null, null)[0];
                SingleViewHolderBinding binding = new SingleViewHolderBinding(null, view, view0, 2);
                binding.dirtyFlags = -1L;
                binding.targetView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTDIVIDEINNER: {
                if (!"layout/holder_cart_list_divide_inner_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_divide_inner is invalid. Received: "));
                }
                View view0 = (View) j_2.v(view, 1, null, null)[0];
                InnerDivideBinding binding = new InnerDivideBinding(null, view, view0, 1);
                binding.dirtyFlags = -1L;
                binding.auxView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTGIFT: {
                if (!"layout/holder_cart_list_gift_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_gift is invalid. Received: "));
                }
                // Eight slots, 0 to 7. Slots 2, 1, 4 and 3 reach the constructor in that order;
                // slots 5, 6 and 7 are only cast.
                Object[] mapBindings = j_2.v(view, 8, null, CartGiftItemBinding.sViewsWithIds);
                TextView textView2 = (TextView) mapBindings[2];
                TextView textView1 = (TextView) mapBindings[1];
                TextView textView6 = (TextView) mapBindings[6];
                TextView textView4 = (TextView) mapBindings[4];
                TextView textView3 = (TextView) mapBindings[3];
                TextView textView7 = (TextView) mapBindings[7];
                TagTextView tagTextView5 = (TagTextView) mapBindings[5];
                CartGiftItemBinding binding = new CartGiftItemBinding(null, view, textView2, textView1, textView4, textView3);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.priceView.setTag(null);
                ((TextView) binding.countView).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTOFFERCOUPON: {
                if (!"layout/holder_cart_list_offer_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_offer_coupon is invalid. Received: "));
                }
                // Seven slots. The constructor takes them in the order 2, 3, 6, 5, 1, and the
                // TextView in slot 4 is only cast.
                Object[] mapBindings = j_2.v(view, 7, null, CartOfferCouponBinding.viewIndexMap);
                MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
                AppCompatRadioButton radioButton3 = (AppCompatRadioButton) mapBindings[3];
                View view6 = (View) mapBindings[6];
                TextView textView4 = (TextView) mapBindings[4];
                CartOfferCouponView couponView5 = (CartOfferCouponView) mapBindings[5];
                View view1 = (View) mapBindings[1];
                CartOfferCouponBinding binding = new CartOfferCouponBinding(null, view, materialButton2, radioButton3, view6, couponView5, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTOFFERPROMOTION: {
                if (!"layout/holder_cart_list_offer_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_offer_promotion is invalid. Received: "));
                }
                // Same seven-slot shape as the offer-coupon case, but here slot 1 is the second
                // argument: 2, 1, 3, 6, 5.
                Object[] mapBindings = j_2.v(view, 7, null, CartOfferBinding4.sViewsWithIds);
                MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
                View view1 = (View) mapBindings[1];
                AppCompatRadioButton radioButton3 = (AppCompatRadioButton) mapBindings[3];
                View view6 = (View) mapBindings[6];
                TextView textView4 = (TextView) mapBindings[4];
                CartOfferPromotionView promotionView5 = (CartOfferPromotionView) mapBindings[5];
                CartOfferBinding4 binding = new CartOfferBinding4(null, view, materialButton2, view1, radioButton3, view6, promotionView5);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
            case LAYOUT_HOLDERCARTLISTPOINT: {
                if (!"layout/holder_cart_list_point_0".equals(tag)) {
                    throw new IllegalArgumentException(DialogHelper.concat(tag, "The tag for holder_cart_list_point is invalid. Received: "));
                }
                // Same three-slot shape as holder_cart_detail_point, looked up through this
                // binding's own id map.
                Object[] mapBindings = j_2.v(view, 3, null, CartListItemBinding2.sViewsWithIds);
                TextView textView1 = (TextView) mapBindings[1];
                TagTextView tagTextView2 = (TagTextView) mapBindings[2];
                CartListItemBinding2 binding = new CartListItemBinding2(null, view, textView1);
                binding.dirtyFlags = -1L;
                ((LinearLayout) mapBindings[0]).setTag(null);
                binding.nameView.setTag(null);
                binding.C(view);
                binding.t();
                return binding;
            }
        }
        // Reached only for an id that has no case. Unlike a tag mismatch, this path throws
        // nothing.
        return null;
    }
}
