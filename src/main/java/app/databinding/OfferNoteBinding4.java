/*
 * Binds an order offer note to two texts. The discount is passed with "-" to appendCount(), and
 * the name is set as plain text. setVariable() stores the note in the base's offerNote under id 2
 * and sets bit 1, and invalidateAll() sets bit 2. executeBindings() copies and clears the flags
 * under the lock and rewrites both views if either bit was set. A null note writes a 0 discount
 * and a null name.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OfferNoteBinding4 extends OfferNoteBindingBase2 {
  /**
   * Bit 1 marks a new offerNote, bit 2 a full rebind from invalidateAll().
   */
  public long mDirtyFlags;

  public OfferNoteBinding4(DataBindingComponent _bindingComponent, View root, TextView discountText,
      TextView nameText) {
    super(_bindingComponent, root, discountText, nameText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Stored before the bit is set, so executeBindings() reads the new note.
      this.offerNote = (OrderDetailModel.OfferNote) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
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
      mDirtyFlags = 0L;
    }
    OrderDetailModel.OfferNote offerNote = this.offerNote;
    // Either bit triggers an update; after invalidateAll() then setVariable() the flags are 3 and both views are
    // rewritten.
    long changed = dirtyFlags & 3L;
    String offerNoteName;
    int offerNoteDiscount;

    // The note is read only when a bit is set and the note is non-null; otherwise the name falls
    // back to null and the discount to 0.
    if (changed != 0L && offerNote != null) {
      offerNoteName = offerNote.getName();
      offerNoteDiscount = offerNote.getDiscount();
    } else {
      offerNoteName = null;
      offerNoteDiscount = 0;
    }
    if (changed != 0L) {
        ViewExtensionsKt.appendCount(this.discountText, offerNoteDiscount, "-");
        TextViewBindingAdapter.setText(this.nameText, offerNoteName);
    }
  }

    public OfferNoteBinding4(View view) {
        // Three slots and no id table: 0 is the root ConstraintLayout, 1 the name text and 2 the
        // discount text, as the this(...) call orders them.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private OfferNoteBinding4(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        // The -1 is replaced by 2 at once in invalidateAll() below, which also schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.discountText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
