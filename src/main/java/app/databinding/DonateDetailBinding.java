package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.InfoDonate;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the donation recipient from an InfoDonate model set under variable id 2.
 */
public final class DonateDetailBinding extends ToolbarBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296799, 2);
    sViewsWithIds.put(2131297123, 3);
    sViewsWithIds.put(2131296800, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll() replaces them with 0x2.
   */
  public long mDirtyFlags = -1L;

  public DonateDetailBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private DonateDetailBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((TextView) contentView).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      this.mData = (InfoDonate) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InfoDonate model = (InfoDonate) this.mData;
    String recipient = null;
    // The mask 0x3 covers both the model bit 0x1 from setVariable() and the rebind bit 0x2 from invalidateAll().
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass
    // writes the text even with no model set.
    long changed = dirtyFlags & 0x3L;
    if (changed != 0) {
      OrderDetailModel.Donate donate;
      if (model != null) {
        donate = model.getDonate();
      } else {
        donate = null;
      }
      // A null model or a null donate leaves recipient null, and that null is still passed on
      // below.
      if (donate != null) {
        recipient = donate.getRecipient();
      }
    }
    if (changed != 0) {
      TextViewBindingAdapter.setText((TextView) contentView, recipient);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
