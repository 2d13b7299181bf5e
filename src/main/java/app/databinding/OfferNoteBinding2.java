/*
 * Shows one offer note as a title that carries the discount and a value text that carries the
 * name. setVariable() stores the note and sets bit 0, and invalidateAll() sets bit 1.
 * executeBindings() reads the note only when either bit is set, then writes both views.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OfferNoteBinding2 extends OfferNoteBindingBase {
  // Bit 0: offerNote variable changed, bit 1: full rebind requested.
  public long mDirtyFlags;

  /**
   * Takes the title first, then the value text. The view-based constructor passes slot 2 as the
   * title and slot 1 as the value.
   */
  public OfferNoteBinding2(final DataBindingComponent bindingComponent, final View view, final TextView titleView,
      final TextView valueText) {
    super(bindingComponent, view, titleView, valueText);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      offerNote = (OrderDetailModel.OfferNote) variable;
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
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OrderDetailModel.OfferNote offerNote = this.offerNote;
    long changedFlags = dirtyFlags & 0x3L;
    String offerNoteName;
    int offerNoteDiscount;
    // A null note still leads to a write when flags are set: discount 0 and a null name are
    // passed, so the views are written with these defaults rather than skipped.
    if (changedFlags != 0L && offerNote != null) {
      offerNoteName = offerNote.getName();
      offerNoteDiscount = offerNote.getDiscount();
    } else {
      offerNoteName = null;
      offerNoteDiscount = 0;
    }
    if (changedFlags != 0L) {
      // The discount goes to appendCount together with a "-" argument. For example, a discount of
      // 50 is passed as 50 with "-".
      app.ui.ext.ViewExtensionsKt.appendCount(this.titleText, offerNoteDiscount, "-");
      TextViewBindingAdapter.setText(this.valueText, offerNoteName);
    }
  }

    public OfferNoteBinding2(View view) {
        // Three slots and no id table: the root plus the two text views.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private OfferNoteBinding2(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        // -1 keeps the binding pending until invalidateAll() replaces it with bit 1.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
