package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

public final class OfferNoteBinding2 extends OfferNoteBindingBase {
  // Bit 0: offerNote variable changed, bit 1: full rebind requested.
  public long mDirtyFlags;

  public OfferNoteBinding2(final S.c_2 bindingComponent, final View view, final TextView titleView,
      final TextView valueText) {
    super(bindingComponent, view, titleView, valueText);
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      offerNote = (OrderDetailModel.OfferNote) variable;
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
  public final boolean s() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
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

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * The flags are copied and cleared under the lock before the note is read. A note set in between
   * sets bit 0 again and gets its own pass.
   */
  @Override
  public final void p() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OrderDetailModel.OfferNote offerNote = this.offerNote;
    long changedFlags = dirtyFlags & 0x3L;
    String offerNoteName;
    int offerNoteDiscount;
    // A missing note still writes both views, with a null name and a discount of 0.
    if (changedFlags != 0L && offerNote != null) {
      offerNoteName = offerNote.getName();
      offerNoteDiscount = offerNote.getDiscount();
    } else {
      offerNoteName = null;
      offerNoteDiscount = 0;
    }
    if (changedFlags != 0L) {
      app.ui.ext.ViewExtensionsKt.appendCount(this.titleText, offerNoteDiscount, "-");
      m1.a_2.g(this.valueText, offerNoteName);
    }
  }
}
