package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import invoice.TabListState;

public abstract class RecyclerToolbarBinding extends S.j_2 {
  public TabListState mTabState;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  /**
   * The recycler comes before the toolbar. The constructor leaves the tab state null.
   */
  public RecyclerToolbarBinding(S.c_2 _bindingComponent, View _root,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
