/*
 * Abstract binding holding a circle page indicator and a horizontal list as final views. It has no
 * variables and no observed fields, and subclasses supply the views.
 */
package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.pager.indicator.CirclePageIndicator;
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
  public final CirclePageIndicator pageIndicator;

  public final HorizontalRecyclerView horizontalList;

  /**
   * The indicator comes before the list in the arguments.
   */
  public PagerIndicatorBinding(final DataBindingComponent bindingComponent, final View view,
      final CirclePageIndicator pageIndicator, final HorizontalRecyclerView horizontalList) {
    super(bindingComponent, view, 0);
    this.pageIndicator = pageIndicator;
    this.horizontalList = horizontalList;
  }
}
