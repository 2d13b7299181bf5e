/*
 * Binds a GiftItem's gift name, formatted quantity and standard to three text views. setVariable()
 * stores the item and sets bit 0x1, and invalidateAll() sets 0x2. executeBindings() copies and
 * clears the bits under the lock, then writes all three views when either bit was set. The view
 * constructor fills seven slots through mapBindings() and sViewIdMap, passes three of them to the
 * base, clears tags and ends with invalidateAll() so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.checkout.view.GiftItem;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import net.dornelor.library.core.view.text.TagTextView;

public final class CartGiftBinding extends TextImageBindingBase  {
  /**
   * Maps three view ids to slots 4, 5 and 6 of the array that mapBindings() fills.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  /**
   * Pending-change bits, read and written under synchronized(this): 0x1 for a new item, 0x2 for a
   * full rebind.
   */
  public long dirtyFlags;

  static
  {
    sViewIdMap.put(2131297336, 4);
    sViewIdMap.put(2131297077, 5);
    sViewIdMap.put(2131297317, 6);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 2 is accepted; any other id returns false and changes nothing.
    if (2 == variableId) {
      itemLoader = (GiftItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setVariable() arriving during the
      // pass sets a fresh bit and asks for another rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // itemLoader is cast to GiftItem here, so any other type stored there throws
    // ClassCastException on the next pass.
    GiftItem itemLoader = (GiftItem) this.itemLoader;
    String giftName = null;
    // The 0x3 mask covers both the new-item bit and the full-rebind bit; either one rebinds every
    // view.
    long itemLoaderDirty = dirtyFlags & 0x3L;
    String giftStandard;
    String quantityText;

    if (itemLoaderDirty != 0) {
        CartListModel.ItemGift gift;
        if (itemLoader != null) {
            gift = itemLoader.getGift();
        } else {
            gift = null;
        }
        int giftQuantity;
        if (gift != null) {
            giftName = gift.getName();
            giftStandard = gift.getStandard();
            giftQuantity = gift.getQuantity();
        } else {
            giftStandard = null;
            giftQuantity = 0;
        }
        // With no gift the quantity falls to 0, so the resource string is still built with 0
        // instead of leaving the text null.
        quantityText = valueView.getResources().getString(2131952106, Integer.valueOf(giftQuantity));
    } else {
        quantityText = null;
        giftStandard = null;
    }
    if (itemLoaderDirty != 0) {
        TextViewBindingAdapter.setText(this.labelView, giftName);
        TextViewBindingAdapter.setText(this.valueView, quantityText);
        // The base's imageView slot receives the TextView passed as extraView, so it is cast
        // before the standard text is set.
        TextViewBindingAdapter.setText((TextView) this.imageView, giftStandard);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      // True while any bit remains; only executeBindings() clears them.
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs, so a pending 0x1 becomes 0x2; both lie inside the 0x3 mask,
          // so the next pass still rebinds.
          dirtyFlags = 0x2L;
      }

      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change ever triggers a rebind.
      return false;
  }

  public CartGiftBinding(DataBindingComponent bindingComponent, View root, TextView labelView, TextView valueView, TextView extraView) {
    super(bindingComponent, root, labelView, valueView, extraView);
  }

    public CartGiftBinding(View view) {
        // Seven slots, with slot 0 the root ConstraintLayout.
        this(view, mapBindings(null, view, 7, null, sViewIdMap));
    }

    private CartGiftBinding(View view, Object[] mapBindings) {
        // Seven slots, 0 to 6, are cast, but only slots 1, 3 and 2 reach the constructor.
        // Casting the remaining slots still checks their view types.
        // The arguments go in the order textView1, textView3, textView2, following the
        // constructor's parameters rather than slot order.
        this(null, view, (TextView) mapBindings[1], (TextView) mapBindings[3], (TextView) mapBindings[2]);
        TextView textView1 = (TextView) mapBindings[1];
        TextView textView5 = (TextView) mapBindings[5];
        TextView textView3 = (TextView) mapBindings[3];
        TextView textView2 = (TextView) mapBindings[2];
        TextView textView6 = (TextView) mapBindings[6];
        TagTextView tagTextView4 = (TagTextView) mapBindings[4];
        // Every bit stays set until invalidateAll() narrows the value to 0x2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        ((TextView) this.imageView).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
