package com.zhpan.indicator;

import android.view.View;

import com.zhpan.indicator.base.IIndicator;

/**
 * Stands in for the banner library's indicator check (not served): a BannerViewPager can show
 * only an indicator that is a view.
 */
public final class IndicatorChecks {
    private IndicatorChecks() {
    }

    public static boolean canAttach(IIndicator indicator) {
        return indicator instanceof View;
    }
}
