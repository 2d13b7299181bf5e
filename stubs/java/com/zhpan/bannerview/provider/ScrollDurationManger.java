package com.zhpan.bannerview.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stands in for BannerViewPager's ScrollDurationManger (com.github.zhpanvip:bannerviewpager, not
 * served): the layout manager of a banner's ViewPager2, whose smooth scrolls take a set time.
 */
public class ScrollDurationManger extends LinearLayoutManager {
    private final int scrollDuration;

    public ScrollDurationManger(ViewPager2 viewPager2, int scrollDuration, LinearLayoutManager linearLayoutManager) {
        super(viewPager2.getContext(), linearLayoutManager.getOrientation(), false);
        this.scrollDuration = scrollDuration;
    }

    /** How long, in milliseconds, one smooth scroll between pages takes. */
    public int getScrollDuration() {
        return scrollDuration;
    }
}
