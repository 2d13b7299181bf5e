/*
 * Binds a toolbar above a list to a DetailViewModel. The toolbar title follows the model's title
 * LiveData, and tapping the navigation icon navigates up from the fragment held by the click
 * listener. setViewModel() sets 0x4 and setVariable() with id 1 sets 0x2. A change in the observed
 * title arrives through onFieldChange() and sets 0x1. executeBindings() registers the title
 * LiveData and reads it when 0x1, 0x4 or 0x8 is set, attaches the navigation listener only on 0x8,
 * and then sets the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import detailwiring.DetailClickListener;
import detailwiring.DetailViewModel;
import app.holder.ClickHandler;
import app.holder.ClickListener;
import tw.com.cydatro.app.R;

public final class ToolbarListBinding2 extends BaseToolbarListBinding implements ClickHandler {
  /**
   * Only the list comes from the id table. Slots 0 and 1, the root and the toolbar, are found
   * outside it and have their tags cleared.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll() replaces this with 0x8. Bits: 0x1 title
   * changed, 0x2 click listener set, 0x4 view model set, 0x8 full invalidation.
   */
  public long mDirtyFlags = -1L;

  /**
   * Created with this binding and id 1, and given to the toolbar as its navigation listener on
   * each full rebind.
   */
  public final ClickListener clickCallback;

  public ToolbarListBinding2(@NonNull final View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ToolbarListBinding2(final View root, final Object[] bindings) {

    super(null, root, (RecyclerView) bindings[2],
        (MaterialToolbar) bindings[1]);

    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickListener(this, 1);
    // invalidate all
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      itemViewModel = (DetailClickListener) variable;
      synchronized(this) {
        // 0x2 is in no mask that executeBindings() tests, so setting the listener updates no view. onClick reads
        // the field when a click arrives.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else if (4 == variableId) {
      // Goes through setViewModel(), so direct callers and variable id 4 both set bit 0x4.
      setViewModel((DetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setViewModel(DetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void onClick(final int modelId, final View view) {

    // Read once into a local. With no listener set, a tap does nothing.
    final DetailClickListener listener = this.itemViewModel;
    if (listener != null) {
      // NavHostFragment.findNavController throws if the fragment is not inside a navigation host.
      androidx.navigation.fragment.NavHostFragment.findNavController(listener.fragment).navigateUp();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final DetailViewModel viewModel = this.viewModel;

    java.lang.String viewModelTitle = null;
    MutableLiveData<java.lang.String> viewModelTitle1 = null;

    // 0xd is 0x1, 0x4 and 0x8 together: a title change, a new view model or a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle1 = viewModel.title;
        }
        // Registers the title LiveData as local field 0, or drops the registration when it is
        // null. Later title changes then reach onFieldChange() with id 0, and a new view model
        // moves the observer to its own LiveData.
        updateLiveDataRegistration(0, viewModelTitle1);


        if (viewModelTitle1 != null) {
          // read viewModel.title.getValue()
          viewModelTitle = viewModelTitle1.getValue();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Only a full invalidation attaches the listener, and each time it is the same
      // clickCallback.
      this.toolbar.setNavigationOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null model, or a LiveData holding no value, sets a null title.
      this.toolbar.setTitle(viewModelTitle);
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
      // Assigned rather than OR-ed, which drops pending 0x1, 0x2 and 0x4 bits. 0x8 alone passes
      // both tests in executeBindings().
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0, the title LiveData, is the only one registered.
        case 0 : {
        return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
    }
    return false;
  }

  private boolean onChangeViewModelTitle(final MutableLiveData<java.lang.String> ViewModelTitle,
      final int fieldId) {
    // A LiveData change is reported as fieldId 0. Returning true tells the base class to schedule
    // a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
