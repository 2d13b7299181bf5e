package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.checkout.view.GiftItem;
import tw.com.cydatro.app.repositories.models.CartListModel;

/**
 * Binds a GiftItem's gift into three views: the name into the label, the quantity text into the
 * value and the standard into the extra view.
 */
public final class CartGiftBinding extends TextImageBindingBase  {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  public long dirtyFlags;

  static
  {
    sViewIdMap.put(2131297336, 4);
    sViewIdMap.put(2131297077, 5);
    sViewIdMap.put(2131297317, 6);
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      mItemLoader = (GiftItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      n(2);
      y();
      return true;
    }
    return false;
  }

  @Override
  public final void p() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // mItemLoader is cast to GiftItem here, so any other type stored there throws
    // ClassCastException on the next pass.
    GiftItem itemLoader = (GiftItem) this.mItemLoader;
    // Starts as null so that a missing gift, or a pass with neither 0x1 nor 0x2 set, leaves the
    // name null.
    String giftName = null;
    long itemLoaderDirty = dirtyFlags & 0x3L;
    String giftStandard;
    String quantityText;

    if (itemLoaderDirty != 0) {
        CartListModel.ItemGift gift;
        if (itemLoader != null) {
            gift = itemLoader.gift;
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
            // A missing gift still formats the quantity string, using 0.
            giftQuantity = 0;
        }
        quantityText = valueView.getResources().getString(2131952106, Integer.valueOf(giftQuantity));
    } else {
        quantityText = null;
        giftStandard = null;
    }
    // Views are written only when 0x1 or 0x2 was pending.
    if (itemLoaderDirty != 0) {
        m1.a_2.g(this.labelView, giftName);
        m1.a_2.g(this.valueView, quantityText);
        m1.a_2.g((TextView) this.extraView, giftStandard);
    }
  }

  @Override
  public final boolean s() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void t() {
      synchronized(this) {
          dirtyFlags = 0x2L;
      }

      y();
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
      return false;
  }

  public CartGiftBinding(S.c_2 bindingComponent, View root, TextView labelView, TextView valueView, TextView extraView) {
    super(bindingComponent, root, labelView, valueView, extraView);
  }
}
