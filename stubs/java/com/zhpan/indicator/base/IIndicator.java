package com.zhpan.indicator.base;

/**
 * Stands in for the IndicatorView library's IIndicator (com.github.zhpanvip:viewpagerindicator,
 * not served): a page indicator that a BannerViewPager drives.
 */
public interface IIndicator {
    void setPageSize(int pageSize);

    void notifyDataChanged();

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
