/*
 * Holds attribute tables for the app's custom views: for each view, an int array of attribute ids
 * plus int constants that are positions in that array. Some tables are copied from R.styleable
 * fields, so their ids and indices are whatever those fields hold. Others are written out as
 * literal ids with hand-counted indices, and StepperView and TabLayout mix in R.attr references.
 * Every member is a static final field and the class declares no methods; being abstract, it
 * cannot be instantiated. A reader pairs each array only with the constants carrying that array's
 * prefix.
 */
package app.resources;

import tw.com.cydatro.app.R;

/**
 * 自定义 view attr
 */
public abstract class CustomViewAttrs {
    /**
     * Each int array lists attribute ids in ascending order, and each Name_attr constant below is
     * a position in the array of that Name. Adding or removing an id shifts every later index, so
     * the array and its constants must change together.
     */
    public static final int[] AnimationView = R.styleable.AnimationView;
    /**
     * Array and indices both come from R.styleable fields of the same name, so this file fixes no
     * positions for AnimationView; apng, autoPlay and loop take whatever indices those fields
     * hold.
     */
    public static final int AnimationView_apng = R.styleable.AnimationView_apng;
    public static final int AnimationView_autoPlay = R.styleable.AnimationView_autoPlay;
    public static final int AnimationView_loop = R.styleable.AnimationView_loop;
    /**
     * AppSpinner shares its defaultId and defaultText ids with TabLayout. Here they sit at 1 and
     * 2, while TabLayout uses 0 and 1, so read each array only with its own constants.
     */
    public static final int[] AppSpinner = R.styleable.AppSpinner;
    /**
     * The positions of defaultId and defaultText are not written here; they are whatever
     * R.styleable.AppSpinner_defaultId and R.styleable.AppSpinner_defaultText hold, as with every
     * AppSpinner value.
     */
    public static final int AppSpinner_defaultEnabled = R.styleable.AppSpinner_defaultEnabled;
    public static final int AppSpinner_defaultId = R.styleable.AppSpinner_defaultId;
    public static final int AppSpinner_defaultText = R.styleable.AppSpinner_defaultText;
    public static final int AppSpinner_preventDefault = R.styleable.AppSpinner_preventDefault;
    /**
     * Eight literal ids in ascending order, so valid indices run from 0 to 7. Its last two values
     * also end each Rounded* array, SmartTextView and TagTextView, where they are indexed as
     * strokeColor and strokeWidth.
     */
    public static final int[] CirclePageIndicator = {
            0x7f0400ea,
            0x7f040266,
            0x7f040471,
            0x7f040482,
            0x7f0404be,
            0x7f040534,
            0x7f04059a,
            0x7f04059b
    };
    /**
     * Indices 0 to 7 follow the array entry for entry: centered reads the first id and strokeWidth
     * the eighth. Inserting an id before strokeColor would mean raising strokeColor and
     * strokeWidth by one.
     */
    public static final int CirclePageIndicator_centered = 0;
    public static final int CirclePageIndicator_fillColor = 1;
    public static final int CirclePageIndicator_orientation = 2;
    public static final int CirclePageIndicator_pageColor = 3;
    public static final int CirclePageIndicator_radius = 4;
    public static final int CirclePageIndicator_snap = 5;
    public static final int CirclePageIndicator_strokeColor = 6;
    public static final int CirclePageIndicator_strokeWidth = 7;
    /**
     * All six Code128View indices are copied from R.styleable, so code, height and width here need
     * not share positions with QrCodeView's constants of the same names.
     */
    public static final int[] Code128View = R.styleable.Code128View;
    public static final int Code128View_bottomGap = R.styleable.Code128View_bottomGap;
    public static final int Code128View_code = R.styleable.Code128View_code;
    public static final int Code128View_height = R.styleable.Code128View_height;
    public static final int Code128View_showText = R.styleable.Code128View_showText;
    public static final int Code128View_topGap = R.styleable.Code128View_topGap;
    public static final int Code128View_width = R.styleable.Code128View_width;
    /**
     * Single-entry array; mask is its only index, 0.
     */
    public static final int[] MaskedEditText = R.styleable.MaskedEditText;
    public static final int MaskedEditText_mask = R.styleable.MaskedEditText_mask;
    /**
     * QrCodeView values are also copied fields; read this array with QrCodeView_code, not
     * Code128View_code, because the two come from separate fields.
     */
    public static final int[] QrCodeView = R.styleable.QrCodeView;
    public static final int QrCodeView_code = R.styleable.QrCodeView_code;
    public static final int QrCodeView_height = R.styleable.QrCodeView_height;
    public static final int QrCodeView_width = R.styleable.QrCodeView_width;
    /**
     * The list's own two attributes, canClick and prevent; androidx's RecyclerView reads the others.
     */
    public static final int[] RecyclerView = R.styleable.TouchRecyclerView;
    /**
     * canClick and prevent index the array above; the others are androidx RecyclerView's own
     * indices, which nothing reads through this array.
     */
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    /**
     * canClick and prevent take their positions from TouchRecyclerView fields. The literal
     * constants around them count 0 to 2 and 4 to 13, which leaves 3 and 10 without a literal.
     */
    public static final int RecyclerView_canClick = R.styleable.TouchRecyclerView_canClick;
    public static final int RecyclerView_fastScrollEnabled = 4;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
    public static final int RecyclerView_layoutManager = 9;
    public static final int RecyclerView_prevent = R.styleable.TouchRecyclerView_prevent;
    public static final int RecyclerView_reverseLayout = 11;
    public static final int RecyclerView_spanCount = 12;
    public static final int RecyclerView_stackFromEnd = 13;
    /**
     * Five literal ids, so indices run from 0 to 4 in the same ascending order as the constants
     * below.
     */
    public static final int[] RichTextView = {
            0x7f0403a2,
            0x7f04045e,
            0x7f04045f,
            0x7f0404d1,
            0x7f040535
    };
    /**
     * needNumberShow and needUrlShow take 1 and 2 because their ids sit next to each other in that
     * order, right after the linkColor entry.
     */
    public static final int RichTextView_linkColor = 0;
    public static final int RichTextView_needNumberShow = 1;
    public static final int RichTextView_needUrlShow = 2;
    public static final int RichTextView_richText = 3;
    public static final int RichTextView_spanCallbackListener = 4;
    /**
     * The Rounded* arrays and TagTextView repeat one set of ids. The optional shadowDy or icon
     * entries move later items, so strokeWidth is 5 here, 4 in RoundedImageView and 6 in
     * RoundedTextView.
     */
    public static final int[] RoundedConstraintView = {
            0x7f04008b,
            0x7f0401af,
            0x7f0404e1,
            0x7f0404fc,
            0x7f04059a,
            0x7f04059b
    };
    /**
     * The six indices map one to one onto the six ids above: bgColor reads the first entry and
     * strokeWidth the last.
     */
    public static final int RoundedConstraintView_bgColor = 0;
    public static final int RoundedConstraintView_cornerRadius = 1;
    public static final int RoundedConstraintView_roundedCorners = 2;
    public static final int RoundedConstraintView_shadowDy = 3;
    public static final int RoundedConstraintView_strokeColor = 4;
    public static final int RoundedConstraintView_strokeWidth = 5;
    /**
     * Same ids as RoundedConstraintView minus its fourth entry, the one indexed there as shadowDy,
     * so this array has five entries and valid indices 0 to 4.
     */
    public static final int[] RoundedImageView = {
            0x7f04008b,
            0x7f0401af,
            0x7f0404e1,
            0x7f04059a,
            0x7f04059b
    };
    /**
     * strokeColor drops from 4 to 3 because no shadowDy entry sits before it. Passing
     * RoundedConstraintView_strokeColor, which is 4, with this array would read the strokeWidth
     * slot instead.
     */
    public static final int RoundedImageView_bgColor = 0;
    public static final int RoundedImageView_cornerRadius = 1;
    public static final int RoundedImageView_roundedCorners = 2;
    public static final int RoundedImageView_strokeColor = 3;
    public static final int RoundedImageView_strokeWidth = 4;
    /**
     * Ids and indices equal RoundedConstraintView's value for value, so an edit to one of these
     * two tables leaves the other unchanged unless both are edited.
     */
    public static final int[] RoundedLinearView = {
            0x7f04008b,
            0x7f0401af,
            0x7f0404e1,
            0x7f0404fc,
            0x7f04059a,
            0x7f04059b
    };
    public static final int RoundedLinearView_bgColor = 0;
    public static final int RoundedLinearView_cornerRadius = 1;
    public static final int RoundedLinearView_roundedCorners = 2;
    public static final int RoundedLinearView_shadowDy = 3;
    public static final int RoundedLinearView_strokeColor = 4;
    public static final int RoundedLinearView_strokeWidth = 5;
    /**
     * RoundedRelativeView repeats the same six ids and the same six indices a third time.
     */
    public static final int[] RoundedRelativeView = {
            0x7f04008b,
            0x7f0401af,
            0x7f0404e1,
            0x7f0404fc,
            0x7f04059a,
            0x7f04059b
    };
    public static final int RoundedRelativeView_bgColor = 0;
    public static final int RoundedRelativeView_cornerRadius = 1;
    public static final int RoundedRelativeView_roundedCorners = 2;
    public static final int RoundedRelativeView_shadowDy = 3;
    public static final int RoundedRelativeView_strokeColor = 4;
    public static final int RoundedRelativeView_strokeWidth = 5;
    /**
     * icon sorts between cornerRadius and roundedCorners, which pushes roundedCorners to 3,
     * shadowDy to 4 and the stroke pair to 5 and 6.
     */
    public static final int[] RoundedTextView = {
            0x7f04008b,
            0x7f0401af,
            0x7f0402d8,
            0x7f0404e1,
            0x7f0404fc,
            0x7f04059a,
            0x7f04059b
    };
    /**
     * Only bgColor and cornerRadius keep the positions they have in the other Rounded* tables. A
     * constant borrowed from RoundedLinearView for any later name reads one slot too early:
     * RoundedLinearView_strokeWidth, 5, lands on strokeColor here.
     */
    public static final int RoundedTextView_bgColor = 0;
    public static final int RoundedTextView_cornerRadius = 1;
    public static final int RoundedTextView_icon = 2;
    public static final int RoundedTextView_roundedCorners = 3;
    public static final int RoundedTextView_shadowDy = 4;
    public static final int RoundedTextView_strokeColor = 5;
    public static final int RoundedTextView_strokeWidth = 6;
    /**
     * highlight and highlightColor sort between cornerRadius and roundedCorners. That makes
     * roundedCorners 4 here instead of 2 as in RoundedImageView.
     */
    public static final int[] SmartTextView = {
            0x7f04008b,
            0x7f0401af,
            0x7f0402c9,
            0x7f0402ca,
            0x7f0404e1,
            0x7f04059a,
            0x7f04059b
    };
    /**
     * No shadowDy id appears here, yet the stroke pair still sits at 5 and 6, the same numbers as
     * RoundedTextView. Here the two highlight ids take the places that icon and shadowDy take
     * there.
     */
    public static final int SmartTextView_bgColor = 0;
    public static final int SmartTextView_cornerRadius = 1;
    public static final int SmartTextView_highlight = 2;
    public static final int SmartTextView_highlightColor = 3;
    public static final int SmartTextView_roundedCorners = 4;
    public static final int SmartTextView_strokeColor = 5;
    public static final int SmartTextView_strokeWidth = 6;
    /**
     * The SplitEditText array and its twelve indices are copied from R.styleable. Its strokeWidth
     * index is a separate field from the strokeWidth constants of the Rounded tables and need not
     * equal any of them.
     */
    public static final int[] SplitEditText = R.styleable.SplitEditText;
    public static final int SplitEditText_borderColor = R.styleable.SplitEditText_borderColor;
    public static final int SplitEditText_boxBackgroundColor = R.styleable.SplitEditText_boxBackgroundColor;
    public static final int SplitEditText_boxCornerRadius = R.styleable.SplitEditText_boxCornerRadius;
    public static final int SplitEditText_boxSpacing = R.styleable.SplitEditText_boxSpacing;
    public static final int SplitEditText_boxStyle = R.styleable.SplitEditText_boxStyle;
    public static final int SplitEditText_cipherMask = R.styleable.SplitEditText_cipherMask;
    public static final int SplitEditText_fakeBoldText = R.styleable.SplitEditText_fakeBoldText;
    public static final int SplitEditText_focusBorderColor = R.styleable.SplitEditText_focusBorderColor;
    public static final int SplitEditText_inputBorderColor = R.styleable.SplitEditText_inputBorderColor;
    public static final int SplitEditText_maxLength = R.styleable.SplitEditText_maxLength;
    public static final int SplitEditText_strokeWidth = R.styleable.SplitEditText_strokeWidth;
    public static final int SplitEditText_textStyle = R.styleable.SplitEditText_textStyle;
    /**
     * Built from R.attr references rather than literals, so the ids follow those fields, while the
     * positions are still fixed by the order written here.
     */
    public static final int[] StepperView = {
            R.attr.activeColor,
            R.attr.circleColor,
            R.attr.iconSize,
            R.attr.items,
            R.attr.normalColor,
            R.attr.showTime,
            R.attr.textSize,
            R.attr.timeFormat
    };
    /**
     * Each index is the position of the matching R.attr entry above, from 0 for activeColor to 7
     * for timeFormat. Reordering that list without renumbering these constants would pair names
     * with the wrong ids.
     */
    public static final int StepperView_activeColor = 0;
    public static final int StepperView_circleColor = 1;
    public static final int StepperView_iconSize = 2;
    public static final int StepperView_items = 3;
    public static final int StepperView_normalColor = 4;
    public static final int StepperView_showTime = 5;
    public static final int StepperView_textSize = 6;
    public static final int StepperView_timeFormat = 7;
    /**
     * Thirty ids, so the valid indices are 0 to 29, and the constants below use each of them
     * exactly once.
     */
    public static final int[] TabLayout = {
            R.attr.defaultId,
            R.attr.defaultText,
            0x7f04030e,
            0x7f0405b3,
            0x7f0405b4,
            0x7f0405b5,
            0x7f0405b6,
            0x7f0405b7,
            0x7f0405b8,
            0x7f0405b9,
            0x7f0405ba,
            0x7f0405bb,
            0x7f0405bc,
            0x7f0405bd,
            0x7f0405be,
            0x7f0405bf,
            0x7f0405c0,
            0x7f0405c1,
            0x7f0405c2,
            0x7f0405c3,
            0x7f0405c4,
            0x7f0405c5,
            0x7f0405c6,
            0x7f0405c7,
            0x7f0405c8,
            0x7f0405ca,
            0x7f0405cb,
            0x7f0405cd,
            0x7f0405ce,
            0x7f0405cf
    };
    /**
     * defaultId and defaultText are 0 and 1 because the array opens with their R.attr references;
     * every entry after them is a literal id.
     */
    public static final int TabLayout_defaultId = 0;
    public static final int TabLayout_defaultText = 1;
    /**
     * itemLayout is 2, the third id. The twenty-seven tab* names then run from 3 to 29 in the
     * order of the literal ids that follow it.
     */
    public static final int TabLayout_itemLayout = 2;
    public static final int TabLayout_tabBackground = 3;
    public static final int TabLayout_tabContentStart = 4;
    public static final int TabLayout_tabGravity = 5;
    public static final int TabLayout_tabIconTint = 6;
    public static final int TabLayout_tabIconTintMode = 7;
    public static final int TabLayout_tabIndicator = 8;
    public static final int TabLayout_tabIndicatorAnimationDuration = 9;
    public static final int TabLayout_tabIndicatorAnimationMode = 10;
    public static final int TabLayout_tabIndicatorColor = 11;
    public static final int TabLayout_tabIndicatorFullWidth = 12;
    public static final int TabLayout_tabIndicatorGravity = 13;
    public static final int TabLayout_tabIndicatorHeight = 14;
    public static final int TabLayout_tabInlineLabel = 15;
    public static final int TabLayout_tabMaxWidth = 16;
    public static final int TabLayout_tabMinWidth = 17;
    public static final int TabLayout_tabMode = 18;
    public static final int TabLayout_tabPadding = 19;
    public static final int TabLayout_tabPaddingBottom = 20;
    public static final int TabLayout_tabPaddingEnd = 21;
    public static final int TabLayout_tabPaddingStart = 22;
    public static final int TabLayout_tabPaddingTop = 23;
    public static final int TabLayout_tabRippleColor = 24;
    public static final int TabLayout_tabSelectedTextAppearance = 25;
    public static final int TabLayout_tabSelectedTextColor = 26;
    public static final int TabLayout_tabTextAppearance = 27;
    public static final int TabLayout_tabTextColor = 28;
    public static final int TabLayout_tabUnboundedRipple = 29;
    /**
     * TagTextView's five ids equal RoundedImageView's value for value, so its constants use the
     * same numbers, 0 to 4, under the same names.
     */
    public static final int[] TagTextView = {
            0x7f04008b,
            0x7f0401af,
            0x7f0404e1,
            0x7f04059a,
            0x7f04059b
    };
    /**
     * strokeWidth at 4 is the last valid index; this array has no shadowDy entry, so no constant
     * for it exists here.
     */
    public static final int TagTextView_bgColor = 0;
    public static final int TagTextView_cornerRadius = 1;
    public static final int TagTextView_roundedCorners = 2;
    public static final int TagTextView_strokeColor = 3;
    public static final int TagTextView_strokeWidth = 4;
}
