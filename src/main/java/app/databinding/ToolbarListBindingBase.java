package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.spinner.AppSpinner;

import app.faq.FaqFragmentHolder;

/**
 * Base holding list, refresh layout, spinner and toolbar views; pagerModel is the only mutable
 * field and starts null.
 */
public abstract class ToolbarListBindingBase extends S.j_2 {
  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public final AppSpinner spinner;

  public final MaterialToolbar toolbar;

  public FaqFragmentHolder pagerModel;

  public ToolbarListBindingBase(S.c_2 _bindingComponent, View _root, RecyclerView list,
      SmartRefreshLayout refreshLayout, AppSpinner spinner, MaterialToolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }
}
