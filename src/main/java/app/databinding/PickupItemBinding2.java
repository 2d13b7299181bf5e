package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.PickupViewState;
import app.support.lazy.ImageLoader;
import tw.com.cydatro.app.repositories.models.PickupDetailModel;

/**
 * Pickup line binding that shows name, quantity and sold-out count from the item inside a
 * PickupViewState set under variable id 2.
 */
public final class PickupItemBinding2 extends TextImageBindingBase {
  public long mDirtyFlags;

  public PickupItemBinding2(S.c_2 component, View root, TextView soldoutText, TextView nameText,
      TextView quantityText) {
    super(component, root, soldoutText, nameText, quantityText);
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      this.model = (PickupViewState) variable;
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
    PickupViewState model = (PickupViewState) this.model;
    String soldoutLabel = null;
    boolean hasSoldout = false;
    // 0x1 comes from D() and 0x2 from t(); either one rewrites all four view properties.
    long changed = dirtyFlags & 0x3L;
    String quantityLabel;
    String name;
    if (changed != 0) {
      PickupDetailModel.Item item;
      if (model != null) {
        item = model.item;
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
        soldout = 0;
        quantity = 0;
      }
      quantityLabel = ((TextView) quantityText).getResources().getString(2131952106, Integer.valueOf(quantity));
      // Only a positive count sets the flag. Example: soldout 2 gives true, while 0 or a negative
      // count gives false.
      hasSoldout = soldout > 0;
      // The label is formatted even when hasSoldout is false; the flag is applied to the same view
      // separately below.
      soldoutLabel = soldoutText.getResources().getString(2131952321, Integer.valueOf(soldout));
      name = itemName;
    } else {
      name = null;
      quantityLabel = null;
    }
    if (changed != 0) {
      m1.a_2.g(soldoutText, soldoutLabel);
      ImageLoader.setVisible(soldoutText, hasSoldout);
      m1.a_2.g(nameText, name);
      m1.a_2.g((TextView) quantityText, quantityLabel);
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
