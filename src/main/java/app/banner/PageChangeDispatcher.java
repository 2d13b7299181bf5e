/*
 * Routes ViewPager2 page-change events to a banner, an indicator, a fan-out list or a
 * TaskGroupItem view model, depending on the kind given at construction. For kind 0, adapter
 * positions are folded onto the banner data size before they reach the indicator. Selecting either
 * end page of the loop jumps back near the middle without animation. Kind 3 forwards each event to
 * every callback in its list, in list order. Other kinds handle only some events and return from
 * the rest.
 */
package app.banner;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.base.IIndicator;
import app.ui.delegates.TaskGroupItem;

/**
 * Page-change listener whose behavior depends on kind. 0 drives a BannerViewPager, 1 an indicator
 * directly, 3 fans events out to a list, and others record the
 * selection on a TaskGroupItem.
 */
public final class PageChangeDispatcher extends OnPageChangeCallback {
    /**
     * Chooses the branch in every callback and is fixed at construction.
     */
    public final int kind;
    /**
     * Cast per kind: BannerViewPager for 0, BaseIndicatorView for 1, an ArrayList of
     * OnPageChangeCallback for 3, and TaskGroupItem for the selection default.
     */
    public final Object target;

    /**
     * Creates a kind-3 fan-out over a new empty list with initial capacity 3.
     */
    public PageChangeDispatcher() {
        this.kind = 3;
        this.target = new ArrayList(3);
    }

    public PageChangeDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    private final void dispatchIndex(int index) {}

    private final void dispatchIndexAlt(int index) {}

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only kind 3 reacts to scroll state. Kind 0 breaks out and the others return, so neither
        // does anything.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                return;
            case 3:
                // The ArrayList iterator fails fast if the list changes during dispatch, and that
                // failure is rethrown as IllegalStateException with the original as its cause.
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
                BannerViewPager bannerViewPager = (BannerViewPager) this.target;
                int size = bannerViewPager.getData().size();
                // Folds the adapter position onto the data, for example size 4 and position 5001
                // give 5005 % 4 = 1. Nothing is forwarded when the data is empty or no indicator
                // is set.
                int nextIndex = size == 0 ? 0 : (position + size) % size;
                if (size > 0) {
                    IIndicator indicatorView2 = bannerViewPager.getIndicatorView();
                    if (indicatorView2 != null) {
                        ((BaseIndicatorView) indicatorView2).onPageScrolled(nextIndex, positionOffset, positionOffsetPixels);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((BaseIndicatorView) this.target).onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            case 2:
                return;
            case 3:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                BannerViewPager bannerViewPager = (BannerViewPager) this.target;
                int size = bannerViewPager.getData().size();
                boolean isAutoPlay = bannerViewPager.isCanLoop();
                int nextIndex = size == 0 ? 0 : (position + size) % size;
                // Jumps back toward the middle when the first or last loop page is reached.
                if (size > 0 && isAutoPlay && (position == 0 || position == 9999)) {
                    // With 3 items, reaching page 9999 gives index 0 and a jump to 5000 - 5000 % 3
                    // + 0 = 4998, which maps to the same index. Without safe looping the pager
                    // goes straight to the index. The size check also keeps the modulo from
                    // dividing by zero.
                    if (bannerViewPager.isCanLoopSafely()) {
                        bannerViewPager.getViewPager().setCurrentItem(5000 - (5000 % bannerViewPager.getData().size()) + nextIndex, false);
                    } else {
                        bannerViewPager.getViewPager().setCurrentItem(nextIndex, false);
                    }
                }
                // The indicator receives the real index, not the adapter position.
                IIndicator indicatorView2 = bannerViewPager.getIndicatorView();
                if (indicatorView2 != null) {
                    int currentPosition = nextIndex;
                    BaseIndicatorView slideIndicatorView = (BaseIndicatorView) indicatorView2;
                    // Only slide mode 0 updates the indicator here: the position is set, progress
                    // is reset to 0 and a redraw is requested.
                    if (slideIndicatorView.getSlideMode() != 0) {
                        return;
                    }
                    slideIndicatorView.setCurrentPosition(currentPosition);
                    slideIndicatorView.setSlideProgress(0.0f);
                    slideIndicatorView.invalidate();
                    return;
                }
                return;
            case 1:
                // Same indicator update as kind 0, but using the position as given.
                BaseIndicatorView slideIndicatorView2 = (BaseIndicatorView) this.target;
                if (slideIndicatorView2.getSlideMode() == 0) {
                    slideIndicatorView2.setCurrentPosition(position);
                    slideIndicatorView2.setSlideProgress(0.0f);
                    slideIndicatorView2.invalidate();
                    return;
                }
                return;
            case 3:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                ((TaskGroupItem) this.target).getViewModel().setSelectedPosition(position);
                return;
        }
    }
}
