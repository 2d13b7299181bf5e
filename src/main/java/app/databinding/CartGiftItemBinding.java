package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.checkout.view.GiftItem;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartGiftItemBinding extends OrderDetailBindingBase2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: gift variable changed, bit 1: full rebind requested.
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131297336, 5);
    sViewsWithIds.put(2131297077, 6);
    sViewsWithIds.put(2131297317, 7);
  }

  public CartGiftItemBinding(final S.c_2 bindingComponent, final View view, final TextView titleView,
      final TextView subtitleView, final TextView priceView, final TextView dividerView2) {
    super(bindingComponent, view, titleView, subtitleView, priceView, dividerView2);
  }

  /**
   * Only variable id 2 is accepted. It stores the gift, sets bit 0 and returns true. Any other id
   * is left alone and returns false.
   */
  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      gift = (GiftItem) variable;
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
   * The flags are copied and cleared under the lock, and the gift is read after that. A gift set
   * in between sets bit 0 again, so the next pass picks it up.
   */
  @Override
  public final void p() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    GiftItem giftItem = (GiftItem) this.gift;
    boolean statusEnabled = false;
    String name = null;
    long changedFlags = dirtyFlags & 0x3L;
    String standard;
    String priceString;
    if (changedFlags != 0L) {
      CartListModel.ItemGift itemGift;
      if (giftItem != null) {
        itemGift = giftItem.gift;
      } else {
        itemGift = null;
      }
      int quantity;
      int status;
      if (itemGift != null) {
        name = itemGift.getName();
        standard = itemGift.getStandard();
        quantity = itemGift.getQuantity();
        status = itemGift.getStatus();
      } else {
        standard = null;
        status = 0;
        quantity = 0;
      }
      // With no gift the quantity is 0, so the price line is still formatted, with 0 as its
      // argument.
      priceString = priceText.getResources().getString(2131952106, Integer.valueOf(quantity));
      // Only status 1 makes the subtitle visible. A missing gift counts as status 0.
      if (status == 1) {
        statusEnabled = true;
      }
    } else {
      standard = null;
      priceString = null;
    }
    if (changedFlags != 0L) {
      m1.a_2.g(this.titleText, name);
      app.support.lazy.ViewExtensionsKt.setVisibleFromBoolean(this.subtitleText, statusEnabled);
      m1.a_2.g(this.priceText, priceString);
      m1.a_2.g((TextView) this.divider, standard);
    }
  }
}
