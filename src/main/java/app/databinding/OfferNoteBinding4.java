package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

import app.ui.ext.ViewExtensionsKt;

public final class OfferNoteBinding4 extends OfferNoteBindingBase2 {
  /**
   * Bit 1 marks a new offerNote, bit 2 a full rebind from t().
   */
  public long mDirtyFlags;

  public OfferNoteBinding4(S.c_2 _bindingComponent, View root, TextView discountText,
      TextView nameText) {
    super(_bindingComponent, root, discountText, nameText);
  }

  @Override
  public final void t() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    y();
  }

  @Override
  public final boolean s() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      // Stored before the bit is set, so p() reads the new note.
      this.offerNote = (OrderDetailModel.OfferNote) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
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
      mDirtyFlags = 0L;
    }
    OrderDetailModel.OfferNote offerNote = this.offerNote;
    // Either bit triggers an update; after t() then D() the flags are 3 and both views are
    // rewritten.
    long changed = dirtyFlags & 3L;
    String offerNoteName;
    int offerNoteDiscount;

    // A null note still clears the views: name null and discount 0.
    if (changed != 0L && offerNote != null) {
      offerNoteName = offerNote.getName();
      offerNoteDiscount = offerNote.getDiscount();
    } else {
      offerNoteName = null;
      offerNoteDiscount = 0;
    }
    if (changed != 0L) {
        ViewExtensionsKt.appendCount(this.discountText, offerNoteDiscount, "-");
        m1.a_2.g(this.nameText, offerNoteName);
    }
  }
}
