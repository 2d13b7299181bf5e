package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.InvoiceModel;

import app.checkout.view.NormalPeriodItem;

public final class InvoiceDetailBinding extends InvoiceBindingBase  {
  /**
   * Bit 1 marks a new item from D(), bit 2 a full rebind from t(); p() acts on either.
   */
  public long mDirtyFlags;

  public InvoiceDetailBinding(S.c_2 _bindingComponent, View root, View subtitleText,
      TextView titleText) {
    super(_bindingComponent, root, subtitleText, titleText);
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
      this.item = (NormalPeriodItem) variable;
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
    NormalPeriodItem item = (NormalPeriodItem) this.item;
    // Reused: it first holds the period name, then the item content.
    String itemContent = null;
    long changed = dirtyFlags & 3L;
    String itemPeriodName;

    if (changed != 0L) {
        String content;
        InvoiceModel.Period itemPeriod;
        if (item != null) {
          content = item.content;
          itemPeriod = item.period;
        } else {
          content = null;
          itemPeriod = null;
        }
        // A missing period leaves the title null even when content exists.
        if (itemPeriod != null) {
          itemContent = itemPeriod.getName();
        }
        itemPeriodName = itemContent;
        itemContent = content;
    } else {
        itemPeriodName = null;
    }
    if (changed != 0L) {
        // subtitleText gets the content and titleText the period name; a null item clears both.
        m1.a_2.g((TextView) this.subtitleText, itemContent);
        m1.a_2.g((TextView) this.titleText, itemPeriodName);
    }
  }
}
