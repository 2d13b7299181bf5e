/*
 * Static tables that tie each group name to an int array of attribute resource ids and to one int
 * constant per array position. The arrays are filled from R.attr when the class is initialized,
 * while the constants are plain literals. Nothing links the two except their layout: adding,
 * removing or reordering an attribute in an array shifts the positions of every entry after it.
 * Each later constant of that group must then be renumbered to match.
 */
package di;

import tw.com.cydatro.app.R;

/**
 * Each group pairs an attribute array with index constants. Each constant is the position of its
 * attribute within that array, which is the index a TypedArray from obtainStyledAttributes with
 * that array expects. The class is abstract with only static members, so it cannot be instantiated
 * directly. R is the app's R.
 */
public abstract class StyleableIds {

    /**
     * Within every group, the attributes are sorted by the character codes of their names, and the
     * constants count from 0 in that order. Here R.attr.position is the fourth entry, so
     * BubbleView_position is 3.
     */
    public static final int[] BubbleView = {
            R.attr.bubbleSize, R.attr.cornerRadius, R.attr.offset, R.attr.position, R.attr.strokeColor, R.attr.strokeWidth
    };

    public static final int BubbleView_bubbleSize = 0;

    public static final int BubbleView_cornerRadius = 1;

    /**
     * Positions are local to a group: R.attr.offset is 2 here but 7 in CouponView. A constant from
     * one group must therefore only index a TypedArray obtained with that same group's array.
     */
    public static final int BubbleView_offset = 2;

    public static final int BubbleView_position = 3;

    public static final int BubbleView_strokeColor = 4;

    public static final int BubbleView_strokeWidth = 5;

    public static final int[] CardArticleView = {
            R.attr.category, R.attr.imageUrl, R.attr.isFavorite, R.attr.isNewest, R.attr.point, R.attr.title
    };

    public static final int CardArticleView_category = 0;

    public static final int CardArticleView_imageUrl = 1;

    public static final int CardArticleView_isFavorite = 2;

    public static final int CardArticleView_isNewest = 3;

    public static final int CardArticleView_point = 4;

    public static final int CardArticleView_title = 5;

    public static final int[] CartOfferCouponView = {
            R.attr.count
    };

    /**
     * A single-entry group still has its constant. 0 is the only valid index into a TypedArray
     * made from a one-element array.
     */
    public static final int CartOfferCouponView_count = 0;

    public static final int[] CartOfferPromotionView = {
            R.attr.name, R.attr.state
    };

    public static final int CartOfferPromotionView_name = 0;

    public static final int CartOfferPromotionView_state = 1;

    public static final int[] CartOfferView = {
            R.attr.couponCount, R.attr.hasCoupon, R.attr.hasDetail, R.attr.hasPromotion, R.attr.promotionName, R.attr.promotionState
    };

    public static final int CartOfferView_couponCount = 0;

    public static final int CartOfferView_hasCoupon = 1;

    public static final int CartOfferView_hasDetail = 2;

    public static final int CartOfferView_hasPromotion = 3;

    public static final int CartOfferView_promotionName = 4;

    public static final int CartOfferView_promotionState = 5;

    public static final int[] CartOrderPaymentView = {
            R.attr.alwaysShow, R.attr.checked, R.attr.disableMemo, R.attr.enableMemo, R.attr.enabled, R.attr.memoTextSize, R.attr.methodName, R.attr.methodTip, R.attr.nameTextSize
    };

    public static final int CartOrderPaymentView_alwaysShow = 0;

    public static final int CartOrderPaymentView_checked = 1;

    public static final int CartOrderPaymentView_disableMemo = 2;

    public static final int CartOrderPaymentView_enableMemo = 3;

    /**
     * Sorting by character code puts enableMemo before enabled, because uppercase M (77) sorts
     * before lowercase d (100). That is why enabled is 4 rather than 3.
     */
    public static final int CartOrderPaymentView_enabled = 4;

    public static final int CartOrderPaymentView_memoTextSize = 5;

    public static final int CartOrderPaymentView_methodName = 6;

    public static final int CartOrderPaymentView_methodTip = 7;

    public static final int CartOrderPaymentView_nameTextSize = 8;

    public static final int[] CheckBoxGroup = {
            R.attr.columns
    };

    public static final int CheckBoxGroup_columns = 0;

    public static final int[] CouponView = {
            R.attr.circleRadius, R.attr.cornerRadius, R.attr.dashColor, R.attr.dashGap, R.attr.dashLength, R.attr.dashThickness, R.attr.enabled, R.attr.offset, R.attr.orientation, R.attr.roundedCorners, R.attr.strokeWidth
    };

    public static final int CouponView_circleRadius = 0;

    public static final int CouponView_cornerRadius = 1;

    public static final int CouponView_dashColor = 2;

    public static final int CouponView_dashGap = 3;

    public static final int CouponView_dashLength = 4;

    public static final int CouponView_dashThickness = 5;

    public static final int CouponView_enabled = 6;

    public static final int CouponView_offset = 7;

    public static final int CouponView_orientation = 8;

    public static final int CouponView_roundedCorners = 9;

    /**
     * The largest index in a group is its length minus one. CouponView has eleven attributes, so
     * its last constant is 10.
     */
    public static final int CouponView_strokeWidth = 10;

    public static final int[] CustomSpinner = {
            R.attr.defaultId, R.attr.defaultText
    };

    public static final int CustomSpinner_defaultId = 0;

    public static final int CustomSpinner_defaultText = 1;

    public static final int[] DashLineView = {
            R.attr.backgroundColor, R.attr.dashColor, R.attr.dashGap, R.attr.dashLength, R.attr.dashThickness, R.attr.strokeWidth
    };

    public static final int DashLineView_backgroundColor = 0;

    public static final int DashLineView_dashColor = 1;

    public static final int DashLineView_dashGap = 2;

    public static final int DashLineView_dashLength = 3;

    public static final int DashLineView_dashThickness = 4;

    public static final int DashLineView_strokeWidth = 5;

    public static final int[] DatePicker = {
            R.attr.placeholder
    };

    public static final int DatePicker_placeholder = 0;

    public static final int[] DropdownTabLayout = {
            R.attr.itemType, R.attr.layout, R.attr.selectTip, R.attr.tab, R.attr.toggle
    };

    public static final int DropdownTabLayout_itemType = 0;

    public static final int DropdownTabLayout_layout = 1;

    public static final int DropdownTabLayout_selectTip = 2;

    public static final int DropdownTabLayout_tab = 3;

    public static final int DropdownTabLayout_toggle = 4;

    public static final int[] FullscreenAttrs = {
            R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor
    };

    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static final int FullscreenAttrs_fullscreenTextColor = 1;

    public static final int[] NumberInput = {
            R.attr.autoAdjust, R.attr.debounce, R.attr.max, R.attr.min, R.attr.unit
    };

    public static final int NumberInput_autoAdjust = 0;

    public static final int NumberInput_debounce = 1;

    /**
     * max sorts before min because a comes before i, so NumberInput_max is 2 and NumberInput_min
     * is 3.
     */
    public static final int NumberInput_max = 2;

    public static final int NumberInput_min = 3;

    public static final int NumberInput_unit = 4;

    /**
     * ShippingNoView lists the same six attributes as DashLineView in the same order, so their
     * constants match pairwise; for example, both dashGap constants are 2. The arrays are still
     * separate objects, and each is paired with its own constants.
     */
    public static final int[] ShippingNoView = {
            R.attr.backgroundColor, R.attr.dashColor, R.attr.dashGap, R.attr.dashLength, R.attr.dashThickness, R.attr.strokeWidth
    };

    public static final int ShippingNoView_backgroundColor = 0;

    public static final int ShippingNoView_dashColor = 1;

    public static final int ShippingNoView_dashGap = 2;

    public static final int ShippingNoView_dashLength = 3;

    public static final int ShippingNoView_dashThickness = 4;

    public static final int ShippingNoView_strokeWidth = 5;

    public static final int[] TextSwitchView = {
            R.attr.textColor, R.attr.textSize
    };

    public static final int TextSwitchView_textColor = 0;

    public static final int TextSwitchView_textSize = 1;

    public static final int[] UserStateView = {
            R.attr.isLoggedIn, R.attr.name
    };

    public static final int UserStateView_isLoggedIn = 0;

    public static final int UserStateView_name = 1;

    public static final int[] UserStatisticView = {
            R.attr.count, R.attr.format, R.attr.icon, R.attr.name
    };

    public static final int UserStatisticView_count = 0;

    public static final int UserStatisticView_format = 1;

    public static final int UserStatisticView_icon = 2;

    /**
     * R.attr.name sits at 3 here, 1 in UserStateView and 0 in CartOfferPromotionView. Likewise,
     * R.attr.placeholder is 0 in DatePicker but 5 in ValidateInput.
     */
    public static final int UserStatisticView_name = 3;

    public static final int[] ValidateInput = {
            R.attr.buttonNormal, R.attr.buttonSend, R.attr.maxLength, R.attr.messageNormal, R.attr.messageSend, R.attr.placeholder, R.attr.summary
    };

    public static final int ValidateInput_buttonNormal = 0;

    public static final int ValidateInput_buttonSend = 1;

    public static final int ValidateInput_maxLength = 2;

    public static final int ValidateInput_messageNormal = 3;

    public static final int ValidateInput_messageSend = 4;

    public static final int ValidateInput_placeholder = 5;

    public static final int ValidateInput_summary = 6;

    public static final int[] VerticalSwitchTextView = {
            R.attr.showArrow
    };

    public static final int VerticalSwitchTextView_showArrow = 0;

    public static final int[] VoiceWaveView = {
            R.attr.centerAlign, R.attr.lineCount, R.attr.lineGroupSpace, R.attr.lineGroups, R.attr.lineHeight, R.attr.lineSpace, R.attr.lineWidth, R.attr.maxRadius, R.attr.normalColor, R.attr.waveColor, R.attr.waveInterval
    };

    public static final int VoiceWaveView_centerAlign = 0;

    public static final int VoiceWaveView_lineCount = 1;

    /**
     * lineGroupSpace comes before lineGroups because uppercase S (83) sorts before lowercase s
     * (115), giving them 2 and 3.
     */
    public static final int VoiceWaveView_lineGroupSpace = 2;

    public static final int VoiceWaveView_lineGroups = 3;

    public static final int VoiceWaveView_lineHeight = 4;

    public static final int VoiceWaveView_lineSpace = 5;

    public static final int VoiceWaveView_lineWidth = 6;

    public static final int VoiceWaveView_maxRadius = 7;

    public static final int VoiceWaveView_normalColor = 8;

    public static final int VoiceWaveView_waveColor = 9;

    public static final int VoiceWaveView_waveInterval = 10;

}
