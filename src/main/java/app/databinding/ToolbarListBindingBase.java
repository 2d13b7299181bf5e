/*
 * Abstract binding base for a list layout under a toolbar. It keeps a RecyclerView, a
 * SmartRefreshLayout, an AppSpinner and the MaterialToolbar fixed at construction. The pagerModel
 * variable is mutable and starts null, and zero observable local fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.spinner.AppSpinner;

import app.faq.FaqFragmentHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBindingBase extends ViewDataBinding {
  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public final AppSpinner spinner;

  public final MaterialToolbar toolbar;

  public FaqFragmentHolder pagerModel;

  public ToolbarListBindingBase(DataBindingComponent _bindingComponent, View _root, RecyclerView list,
      SmartRefreshLayout refreshLayout, AppSpinner spinner, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }
}
