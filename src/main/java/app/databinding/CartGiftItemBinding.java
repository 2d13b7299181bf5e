/*
 * Shows one gift line of a cart. A GiftItem set through setVariable() is read in
 * executeBindings(), which writes the gift's name, status, quantity and standard into the four
 * text views handed to ImageTextBindingBase. setVariable() and invalidateAll() only set bits in
 * mDirtyFlags and call requestRebind(). executeBindings() takes and clears those bits under the
 * same lock, so a change that arrives during a pass marks the next pass.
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

public final class CartGiftItemBinding extends ImageTextBindingBase {
  /**
   * Maps layout ids to slots 5 to 7. Slots 0 to 4 hold the root and the four text views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: gift variable changed, bit 1: full rebind requested.
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131297336, 5);
    sViewsWithIds.put(2131297077, 6);
    sViewsWithIds.put(2131297317, 7);
  }

  public CartGiftItemBinding(final DataBindingComponent bindingComponent, final View view, final TextView titleView,
      final TextView subtitleView, final TextView priceView, final TextView dividerView2) {
    super(bindingComponent, view, titleView, subtitleView, priceView, dividerView2);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 2 is handled. Any other id returns false and leaves bindingModel unchanged.
    if (2 == variableId) {
      bindingModel = (GiftItem) variable;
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
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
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
    GiftItem giftItem = (GiftItem) this.bindingModel;
    boolean statusEnabled = false;
    String name = null;
    // Either bit leads to a full write. Nothing compares old and new values, so a new gift
    // rewrites all four views.
    long changedFlags = dirtyFlags & 0x3L;
    String standard;
    String priceString;
    if (changedFlags != 0L) {
      CartListModel.ItemGift itemGift;
      // A null GiftItem and a GiftItem with a null gift take the same path: null strings, quantity
      // 0 and status 0.
      if (giftItem != null) {
        itemGift = giftItem.getGift();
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
      // Quantity is formatted into a string resource even when there is no gift, so priceText
      // never receives null. For example, quantity 3 passes Integer 3, and a missing gift passes
      // 0.
      priceString = priceText.getResources().getString(2131952106, Integer.valueOf(quantity));
      // Only status 1 shows subtitleText. Status 0, status 2 or a missing gift all pass false.
      if (status == 1) {
        statusEnabled = true;
      }
    } else {
      standard = null;
      priceString = null;
    }
    if (changedFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleText, name);
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.subtitleText, statusEnabled);
      TextViewBindingAdapter.setText(this.priceText, priceString);
      TextViewBindingAdapter.setText((TextView) this.divider, standard);
    }
  }

    public CartGiftItemBinding(View view) {
        // 8 slots: the root, the four text views and three id-mapped views.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private CartGiftItemBinding(View view, Object[] mapBindings) {
        this(null, view, (TextView) mapBindings[2], (TextView) mapBindings[1], (TextView) mapBindings[4], (TextView) mapBindings[3]);
        TextView textView2 = (TextView) mapBindings[2];
        TextView textView1 = (TextView) mapBindings[1];
        TextView textView6 = (TextView) mapBindings[6];
        TextView textView4 = (TextView) mapBindings[4];
        TextView textView3 = (TextView) mapBindings[3];
        TextView textView7 = (TextView) mapBindings[7];
        TagTextView tagTextView5 = (TagTextView) mapBindings[5];
        // -1 marks the binding as pending during construction. invalidateAll() below replaces it
        // with bit 1 for the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        ((TextView) this.divider).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
