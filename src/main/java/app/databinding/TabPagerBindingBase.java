/*
 * Abstract binding base for a tabbed layout with a toolbar, a TabLayout and a ViewPager2. It holds
 * seven views fixed at construction and two mutable variables, a PointFragmentRef and a
 * ListViewModel, which start null. It passes 1 as the local field count, so a subclass can
 * register one observable and have its changes reported through onFieldChange().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import net.dornelor.library.core.view.text.TagTextView;

import app.point.ListViewModel;
import app.point.PointFragmentRef;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBindingBase extends ViewDataBinding {
  public final ViewPager2 pager;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Group group;

  public final TagTextView tagText;

  public final TabLayout tabs;

  public final MaterialToolbar toolbar;

  public PointFragmentRef tabModel;

  public ListViewModel viewModel;

  public TabPagerBindingBase(DataBindingComponent _bindingComponent, View _root, ViewPager2 pager,
      TextView titleText, TextView subtitleText, Group group, TagTextView tagText, TabLayout tabs,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 1);
    this.pager = pager;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.group = group;
    this.tagText = tagText;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }
}
