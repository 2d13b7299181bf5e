package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.List;

/**
 * Stands in for BannerViewPager (com.github.zhpanvip:bannerviewpager, not served): a ViewPager2
 * that pages through a {@link BaseBannerAdapter}'s items, loops and plays them on its own when
 * asked, and keeps a page indicator in step.
 */
public class BannerViewPager<T> extends RelativeLayout {
    /** The page count a looping adapter reports; looping starts near its middle. */
    public static final int MAX_VALUE = 10000;

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRunnable = this::handlePosition;
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private IIndicator mIndicatorView;
    private boolean isCustomIndicator;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int indicatorStyle;
    private int currentPosition;
    private MarginPageTransformer marginPageTransformer;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mViewPager);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int size = getData().size();
                if (size > 0 && mIndicatorView != null) {
                    mIndicatorView.onPageScrolled(position % size, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int size = getData().size();
                currentPosition = size == 0 ? 0 : position % size;
                if (size > 0 && isCanLoopSafely() && (position == 0 || position == MAX_VALUE - 1)) {
                    mViewPager.setCurrentItem(MAX_VALUE / 2 - (MAX_VALUE / 2) % size + currentPosition, false);
                }
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(currentPosition);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    /** Playing on its own implies looping. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            canLoop = true;
        }
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (!canLoop) {
            autoPlay = false;
        }
        return this;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public boolean isCanLoopSafely() {
        return canLoop && getData().size() > 1;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        removeMarginPageTransformer();
        if (pageMargin > 0) {
            marginPageTransformer = new MarginPageTransformer(pageMargin);
            mViewPager.setPageTransformer(marginPageTransformer);
        }
        return this;
    }

    public BannerViewPager<T> removeMarginPageTransformer() {
        if (marginPageTransformer != null) {
            mViewPager.setPageTransformer(null);
            marginPageTransformer = null;
        }
        return this;
    }

    /** Shows this much of the previous and the next page beside the current one. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
            recyclerView.setClipToPadding(leftRevealWidth == 0 && rightRevealWidth == 0);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        // This stub only stores the style and never applies it to the indicator, unlike the
        // library, which draws its built-in indicator in this style.
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    /**
     * A custom indicator in a layout stays where its owner put it; one with no parent yet takes the
     * place of the indicator this pager added, at the bottom centre.
     */
    public BannerViewPager<T> setIndicatorView(IIndicator indicatorView) {
        if (indicatorView instanceof View) {
            View view = (View) indicatorView;
            if (view.getParent() == null) {
                if (mIndicatorView instanceof View && ((View) mIndicatorView).getParent() == this) {
                    removeView((View) mIndicatorView);
                }
                addView(view, indicatorParams());
            }
            isCustomIndicator = true;
            mIndicatorView = indicatorView;
        }
        return this;
    }

    private LayoutParams indicatorParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        return params;
    }

    public IIndicator getIndicatorView() {
        return mIndicatorView;
    }

    public ViewPager2 getViewPager() {
        return mViewPager;
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? java.util.Collections.<T>emptyList() : mBannerPagerAdapter.getData();
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int size = getData().size();
        if (isCanLoopSafely()) {
            int current = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(current + (item - current % size), smoothScroll);
        } else {
            mViewPager.setCurrentItem(item, smoothScroll);
        }
    }

    public void create(List<? extends T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        mBannerPagerAdapter.setCanLoop(canLoop);
        mBannerPagerAdapter.setData(data);
        mViewPager.setAdapter(mBannerPagerAdapter);
        int size = getData().size();
        if (!isCustomIndicator && mIndicatorView == null) {
            IndicatorView indicator = new IndicatorView(getContext());
            addView(indicator, indicatorParams());
            mIndicatorView = indicator;
        }
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(size);
            mIndicatorView.notifyDataChanged();
            if (mIndicatorView instanceof View) {
                ((View) mIndicatorView).setVisibility(size > 1 ? VISIBLE : GONE);
            }
        }
        currentPosition = 0;
        if (isCanLoopSafely()) {
            mViewPager.setCurrentItem(MAX_VALUE / 2 - (MAX_VALUE / 2) % size, false);
        }
        startLoop();
    }

    public void refreshData(List<? extends T> data) {
        create(data);
    }

    public void startLoop() {
        if (autoPlay && isCanLoopSafely()) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, interval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mRunnable);
    }

    /** Moves to the next page and schedules the move after it. */
    public void handlePosition() {
        if (getData().size() > 1 && autoPlay) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            mHandler.postDelayed(mRunnable, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
