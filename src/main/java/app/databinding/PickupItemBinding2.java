/*
 * Turns the pickup item held by a NormalItem into three texts. setVariable with id 2 stores the
 * NormalItem and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings then reads the
 * inner item's name, quantity and sold-out count, and the sold-out count also sets whether its own
 * label is visible. The view constructor maps four slots, clears their tags and calls
 * invalidateAll() last, so the first pass writes every view even with no item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.NormalItem;
import tw.com.cydatro.app.repositories.models.PickupDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pickup line binding that shows name, quantity and sold-out count from the item inside a
 * NormalItem set under variable id 2.
 */
public final class PickupItemBinding2 extends TextImageBindingBase {
  public long mDirtyFlags;

  /**
   * The third view is typed TextView even though it is named imageView. executeBindings casts it
   * back and sets the quantity text on it.
   */
  public PickupItemBinding2(DataBindingComponent component, View root, TextView labelView, TextView valueView,
      TextView imageView) {
    super(component, root, labelView, valueView, imageView);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      this.itemLoader = (NormalItem) variable;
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
    // The base field is read once and cast. A value of another type would already have failed at
    // the cast in setVariable().
    NormalItem model = (NormalItem) this.itemLoader;
    String soldoutLabel = null;
    boolean hasSoldout = false;
    // 0x1 comes from setVariable() and 0x2 from invalidateAll(); either one rewrites all four view properties.
    long changed = dirtyFlags & 0x3L;
    String quantityLabel;
    String name;
    if (changed != 0) {
      PickupDetailModel.Item item;
      if (model != null) {
        item = model.getItem();
      } else {
        item = null;
      }
      String itemName = null;
      int quantity;
      int soldout;
      if (item != null) {
        itemName = item.getName();
        quantity = item.getQuantity();
        soldout = item.getSoldout();
      } else {
        // A missing model or item leaves the name null and both counts at 0. The labels are then
        // formatted with 0, and the sold-out label's visibility gets false.
        soldout = 0;
        quantity = 0;
      }
      quantityLabel = ((TextView) imageView).getResources().getString(2131952106, Integer.valueOf(quantity));
      // Only a positive count counts as sold out: 2 gives true, while 0 or -1 gives false.
      hasSoldout = soldout > 0;
      // The label is formatted even when the count is 0, because its visibility is set separately
      // below.
      soldoutLabel = labelView.getResources().getString(2131952321, Integer.valueOf(soldout));
      name = itemName;
    } else {
      name = null;
      quantityLabel = null;
    }
    if (changed != 0) {
      TextViewBindingAdapter.setText(labelView, soldoutLabel);
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(labelView, hasSoldout);
      TextViewBindingAdapter.setText(valueView, name);
      TextViewBindingAdapter.setText((TextView) imageView, quantityLabel);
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

    public PickupItemBinding2(View view) {
        // Four slots cover indices 0 to 3.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private PickupItemBinding2(View view, Object[] views) {
        // Slot 3 is the label view, slot 1 is the value view and slot 2 is the quantity view.
        this(null, view, (TextView) views[3], (TextView) views[1], (TextView) views[2]);
        TextView textAt3 = (TextView) views[3];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        // invalidateAll() replaces this with 0x2 when it runs below.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[3]).setTag(null);
        ((TextView) views[1]).setTag(null);
        ((TextView) views[2]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
