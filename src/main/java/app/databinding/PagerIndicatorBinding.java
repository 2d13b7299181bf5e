package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.pager.indicator.CirclePageIndicator;
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

/**
 * Holds a page indicator and a horizontal list. The constructor takes the indicator first.
 */
public abstract class PagerIndicatorBinding extends S.j_2 {
  public final CirclePageIndicator pageIndicator;

  public final HorizontalRecyclerView horizontalList;

  public PagerIndicatorBinding(final S.c_2 bindingComponent, final View view,
      final CirclePageIndicator pageIndicator, final HorizontalRecyclerView horizontalList) {
    super(0, view, bindingComponent);
    this.pageIndicator = pageIndicator;
    this.horizontalList = horizontalList;
  }
}
