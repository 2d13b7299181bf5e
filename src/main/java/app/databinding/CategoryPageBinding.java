/*
 * Binds a category page and routes tab selections into the list screen. The constructor maps five
 * slots, wraps this binding in a ComponentHolder as its MenuCallback and calls invalidateAll(),
 * which sets 0x4. The first executeBindings() then hands that holder to setTabSelectedListener for
 * the tab strip. When onTabSelected() runs, it writes the selected value into the fragment's
 * activity request as the category and refreshes the fragment, but only if a presenter has been
 * set through variable id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.list2.ActivityListFragment2;
import app.list2.ActivityListHandler;
import app.list2.ListViewModel;
import app.ui.ext.ViewExtensionsKt;
import app.holder.ComponentHolder;
import app.holder.MenuCallback;
import net.dornelor.library.core.view.tabs.TabLayout;
import tw.com.cydatro.app.R;

public final class CategoryPageBinding extends RefreshListBinding3 implements MenuCallback {
  /**
   * Maps slots 2 to 4. Slots 0 and 1, read as the coordinator layout and the tab strip, are not in
   * this table, and the constructor clears their tags after mapping.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  /**
   * Every bit is set here, but the constructor's call to invalidateAll() replaces this with 0x4 before any
   * pass runs.
   */
  public long mDirtyFlags = -1L;

  /**
   * Created once in the constructor with id 1 and this binding. The same instance goes to the tabs
   * on every full rebind.
   */
  public final ComponentHolder clickCallback;

  public CategoryPageBinding(@NonNull final View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private CategoryPageBinding(final View root, final Object[] bindings) {

    // super() must come first, so the views are cast straight from the mapped array in the order
    // the base constructor takes them: root layout, list, refresh layout, tabs.
    super(null, root, (CoordinatorLayout) bindings[0],
        (RecyclerView) bindings[4],
        (SmartRefreshLayout) bindings[3],
        (TabLayout) bindings[1]);
    // the app bar is mapped but not bound
    final AppBarLayout appbar = (AppBarLayout) bindings[2];

    // Clears the tags that mapBindings() read to find these views.
    this.coordinatorLayout.setTag(null);
    this.tabs.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ComponentHolder(1, this);
    // invalidate all
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the presenter (id 1) sets a bit, 0x1, and executeBindings() never tests it. The tab listener reads
    // the presenter when a selection arrives instead.
    if (1 == variableId) {
      listAdapter = (ActivityListHandler) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else if (4 == variableId) {
      final ListViewModel viewModel = (ListViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onTabSelected(final int sourceId, final int selected) {

    // Read once into a local, so the null check and the calls below see the same presenter even if
    // setVariable() replaces the field in between.
    final ActivityListHandler listAdapter = this.listAdapter;
    if (listAdapter != null) {


      // listAdapter.fragment is not null-checked, so a presenter without a fragment throws
      // NullPointerException here.
      final ActivityListFragment2 listener = listAdapter.fragment;
      // The category is set before refresh() runs, so the refresh already uses it. Example:
      // selecting value 3 sets category 3, then refreshes.
      listener.viewModel().getActivityRequest().setCategory(selected);
      listener.refresh();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only a full invalidation attaches the listener. A setVariable() call alone sets 0x1 and
    // leaves the tabs untouched.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewExtensionsKt.setTabSelectedListener(this.tabs, this.clickCallback);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, which drops a pending 0x1. Since 0x1 is never tested, the next
      // pass behaves the same.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
