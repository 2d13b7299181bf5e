package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.InfoDonate;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;

/**
 * Shows the donation recipient from an InfoDonate model set under variable id 2.
 */
public final class DonateDetailBinding extends ContentBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296799, 2);
    sViewsWithIds.put(2131297123, 3);
    sViewsWithIds.put(2131296800, 4);
  }

  /**
   * All bits are set until the constructor's t() replaces them with 0x2.
   */
  public long mDirtyFlags = -1L;

  public DonateDetailBinding(View root) {
    this(root, S.j_2.v(root, 5, null, sViewsWithIds));
  }

  private DonateDetailBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((TextView) recipientText).setTag(null);
    C(root);
    t();
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      this.model = (InfoDonate) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      n(2);
      y();
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void p() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InfoDonate model = (InfoDonate) this.model;
    String recipient = null;
    // The mask 0x3 covers both the model bit 0x1 from D() and the rebind bit 0x2 from t().
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass
    // writes the text even with no model set.
    long changed = dirtyFlags & 0x3L;
    if (changed != 0) {
      OrderDetailModel.Donate donate;
      if (model != null) {
        donate = model.donate;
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
      m1.a_2.g((TextView) recipientText, recipient);
    }
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    y();
  }
}
