/*
 * Binds a cart-offer layout whose toolbar back click navigates up, using the fragment held by an
 * AdditionListener. setVariable() stores that listener for id 1 and accepts id 4 without keeping
 * it. invalidateAll() sets bit 0x4, and executeBindings() uses that bit to attach mCallback10 to
 * the toolbar. A click goes from ClickListener back into onClick(), which reads mViewModel at that
 * moment, so a listener set after binding still takes effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.cart.addition.AdditionListener;
import app.cart.addition.AdditionViewModel;
import app.holder.ClickHandler;
import app.holder.ClickListener;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import androidx.databinding.ViewDataBinding;

public final class CartOfferBinding2 extends CartOfferBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Created once in the constructor with source id 1 and reused on every pass; onClick() ignores
   * the id because this is the only callback.
   */
  public final ClickListener mCallback10;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297095, 2);
    sViewsWithIds.put(2131297128, 3);
  }

  public CartOfferBinding2(View root) {
    // The array has 4 slots: root LinearLayout 0, toolbar 1 (not listed in sViewsWithIds),
    // promotion view 2 and RecyclerView 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private CartOfferBinding2(View root, Object[] bindings) {
    super(null, root, (CartOfferPromotionView) bindings[2], (RecyclerView) bindings[3], (MaterialToolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Created before invalidateAll() so that it already exists when the first pass hands it to the
    // toolbar.
    mCallback10 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {

      if (1 == variableId) {
          // Bit 0x1 is never tested in executeBindings(); the listener is only read when a click
          // arrives.
          mViewModel = (AdditionListener) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(1);
          requestRebind();
          return true;
    }
      else if (4 == variableId) {
          // The value is accepted and dropped; returning true still reports the id as belonging to
          // this layout.
          AdditionViewModel viewModel = (AdditionViewModel) variable;
          return true;
    }
      else {
          return false;
      }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means a setVariable() that runs during
        // this pass sets bits for the next pass, and those bits are not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // listeners are attached only on the first full binding
    if ((dirtyFlags & 0x4L) != 0) {
        this.toolbar.setNavigationOnClickListener(mCallback10);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    AdditionListener model = mViewModel;
    // If no listener has been set, the click does nothing.
    if (model != null) {
        androidx.navigation.fragment.NavHostFragment.findNavController(model.fragment).navigateUp();
    }
  }
}
