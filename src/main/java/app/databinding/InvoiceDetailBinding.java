/*
 * Binds an invoice period item to two text views. setVariable() stores a NormalPeriodItem under id
 * 2. executeBindings() writes the item's content into subtitleText and its period's name into
 * titleText. A null item or a null period leaves the matching text null. The view constructor maps
 * three slots without an id table, clears the tags, records the root and calls invalidateAll() so
 * both texts are written on the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.InvoiceModel;

import app.checkout.view.NormalPeriodItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.LinearLayout;

public final class InvoiceDetailBinding extends InvoiceNormalBindingBase  {
  /**
   * Bit 1 marks a new item from setVariable(), bit 2 a full rebind from invalidateAll(); executeBindings() acts on either.
   */
  public long mDirtyFlags;

  public InvoiceDetailBinding(DataBindingComponent _bindingComponent, View root, View subtitleText,
      TextView titleText) {
    super(_bindingComponent, root, subtitleText, titleText);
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
    // The item is stored before bit 1 is set under the lock, so the rebind that requestRebind()
    // schedules reads the new item.
    if (2 == variableId) {
      this.item = (NormalPeriodItem) variable;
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
    NormalPeriodItem item = (NormalPeriodItem) this.item;
    String itemContent = null;
    long changed = dirtyFlags & 3L;
    String itemPeriodName;

    if (changed != 0L) {
        String content;
        InvoiceModel.Period itemPeriod;
        if (item != null) {
          content = item.getContent();
          itemPeriod = item.getPeriod();
        } else {
          content = null;
          itemPeriod = null;
        }
        // With no item or no period the title stays null, because itemContent was initialised to
        // null.
        if (itemPeriod != null) {
          itemContent = itemPeriod.getName();
        }
        // The variable is reused: it held the period name, which moves to itemPeriodName, and then
        // takes the content for subtitleText.
        itemPeriodName = itemContent;
        itemContent = content;
    } else {
        itemPeriodName = null;
    }
    if (changed != 0L) {
        // The cast is needed because the constructor takes subtitleText as a View. A null content
        // is passed straight to the adapter.
        TextViewBindingAdapter.setText((TextView) this.subtitleText, itemContent);
        TextViewBindingAdapter.setText(this.titleText, itemPeriodName);
    }
  }

    public InvoiceDetailBinding(View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    private InvoiceDetailBinding(View view, Object[] bindings) {
        // No id table. Slot 2 is passed before slot 1, so subtitleText is slot 2.
        this(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        this.mDirtyFlags = -1L;
        ((TextView) this.subtitleText).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
