/*
 * Stores the page count, position, progress and slide mode. Mode 0 updates only on a page
 * selection; any other mode updates only on scrolls with two or more pages. Each update redraws.
 */
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for the IndicatorView library's BaseIndicatorView (not served): keeps the page count,
 * the current page and the slide progress that subclasses draw.
 */
public abstract class BaseIndicatorView extends View implements IIndicator {
    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private int slideMode;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    /** 0 moves the checked mark page by page; any other mode follows the finger. */
    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (slideMode == 0) {
            setCurrentPosition(position);
            setSlideProgress(0f);
            invalidate();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (slideMode != 0 && pageSize > 1) {
            setCurrentPosition(position);
            setSlideProgress(positionOffset);
            invalidate();
        }
    }
}
