/*
 * Lists the BannerViewPager attribute array and one index constant per entry, so attribute values
 * can be read by name.
 */
package app.banner;

public abstract class StyleableIds {
    /**
     * Each index is the position of its attribute in the array below, 0 through 14 in order, so
     * the array and the indices must change together.
     */
    public static final int BannerViewPager_bvp_auto_play = 0;
    public static final int BannerViewPager_bvp_can_loop = 1;
    public static final int BannerViewPager_bvp_indicator_checked_color = 2;
    public static final int BannerViewPager_bvp_indicator_gravity = 3;
    public static final int BannerViewPager_bvp_indicator_normal_color = 4;
    public static final int BannerViewPager_bvp_indicator_radius = 5;
    public static final int BannerViewPager_bvp_indicator_slide_mode = 6;
    public static final int BannerViewPager_bvp_indicator_style = 7;
    public static final int BannerViewPager_bvp_indicator_visibility = 8;
    public static final int BannerViewPager_bvp_interval = 9;
    public static final int BannerViewPager_bvp_page_margin = 10;
    public static final int BannerViewPager_bvp_page_style = 11;
    public static final int BannerViewPager_bvp_reveal_width = 12;
    public static final int BannerViewPager_bvp_round_corner = 13;
    public static final int BannerViewPager_bvp_scroll_duration = 14;
    /**
     * Fifteen values, one per index constant above. Their order decides what each index reads.
     */
    public static final int[] BannerViewPager = {2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779};
}
