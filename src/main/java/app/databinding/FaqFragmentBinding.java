/*
 * Binds a fragment screen's toolbar and category spinner to a FaqFragmentHolder. The binding is
 * its own spinner listener, and through a ClickListener with id 1 it is also its own toolbar click
 * handler; both are attached on the pass that follows invalidateAll(). Picking a spinner item
 * writes the item's id into the view model's request category and refreshes the list, and the
 * navigation click navigates up from the fragment. Both handlers read pagerModel when the click
 * happens and do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.entity.NamedEntity;
import app.faq.FaqFragmentHolder;
import app.faq.FaqViewModel;
import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.ui.click.ItemClickListener;
import net.dornelor.library.core.view.spinner.AppSpinner;
import tw.com.cydatro.app.modules.member.faq.FaqFragment;
import androidx.databinding.ViewDataBinding;

public final class FaqFragmentBinding extends ToolbarListBindingBase implements ItemClickListener, ClickHandler  {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  /**
   * Bit 0x1 marks a new holder and 0x4 the listener pass; -1 until invalidateAll() runs in the
   * constructor.
   */
  public long dirtyFlags = -1L;

  /**
   * Points to this binding itself and is handed to the spinner in executeBindings().
   */
  public final ItemClickListener categoryClickCallback;

  /**
   * Wraps this binding as the ClickHandler with id 1; onClick() ignores the id.
   */
  public final ClickListener navigationClickCallback;

  static
  {
      // Only slots 3 and 4 are mapped by view id.
      sViewIdMap.put(2131297129, 3);
      sViewIdMap.put(2131297127, 4);
  }

  public FaqFragmentBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIdMap));
  }

  private FaqFragmentBinding(View root, Object[] bindings) {
    // Argument order differs from slot order: recycler 4, refresh layout 3, spinner 2, toolbar 1.
    super(null, root, (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (AppSpinner) bindings[2], (MaterialToolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.spinner.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Both callbacks are created before invalidateAll(), so the first pass attaches non-null
    // listeners.
    categoryClickCallback = this;
    navigationClickCallback = new ClickListener(this, 1);
    // invalidateAll() sets bit 0x4, so the first executeBindings() attaches both listeners.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      // Only id 1 stores a value; the holder is what both click handlers read.
      pagerModel = (FaqFragmentHolder) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
      return true;
    }
    if (4 == variableId) {
      FaqViewModel viewModel = (FaqViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(NamedEntity item, long position, View view) {
        FaqFragmentHolder pagerModel = this.pagerModel;
        if (pagerModel != null) {
            FaqFragment fragment = pagerModel.fragment;
            // The category is set before refreshList() runs, so the reload sees the selected id.
            fragment.getViewModel().getRequest().setCategory(item.getId());
            fragment.refreshList();
        }
  }

  @Override
  public final void onClick(int id, View view) {
        FaqFragmentHolder pagerModel = this.pagerModel;
        if (pagerModel != null) {
            // The handler id is not checked; every click routed here navigates up.
            androidx.navigation.fragment.NavHostFragment.findNavController(pagerModel.fragment).navigateUp();
        }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Listeners are attached only on the 0x4 pass from invalidateAll(). Binding a new holder sets only 0x1 and
    // needs no re-attach, because the handlers read pagerModel at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        app.ui.ext.ViewExtensionsKt.setSpinnerSelectedListener(this.spinner, this.categoryClickCallback);
        this.toolbar.setNavigationOnClickListener(this.navigationClickCallback);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Replaces pending bits with 0x4, dropping a pending 0x1; executeBindings() never tests
          // 0x1.
          dirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
