/*
 * Binds an order detail header to a DetailOrderItem. The title shows a string formatted from the
 * order's total count. The count view shows the order's status text, and its visibility follows
 * the order's pickup flag. setVariable() with id 2 stores the item and sets 0x1, invalidateAll()
 * sets 0x2, and either one requests a rebind. executeBindings() takes and clears the flags under
 * the lock, then reads the order outside it and writes all three view properties together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.DetailOrderItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderDetailBinding4 extends BaseOrderDetailBinding {
  /**
   * Maps five view ids to slots 3 to 7. Slots 0 to 2 are not in the table, and the constructor
   * clears their tags after mapping.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296399, 3);
    sViewsWithIds.put(2131296799, 4);
    sViewsWithIds.put(2131296632, 5);
    sViewsWithIds.put(2131297469, 6);
    sViewsWithIds.put(2131297128, 7);
  }

  /**
   * Every bit is set here, but invalidateAll() in the constructor replaces this with 0x2. Bits: 0x1 view model
   * set, 0x2 full invalidation.
   */
  public long mDirtyFlags = -1L;

  public OrderDetailBinding4(@NonNull final View root) {
    // Eight slots: 0 to 2 outside the table, 3 to 7 from it.
    this(root, mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private OrderDetailBinding4(final View root, final Object[] bindings) {

    // Slot 6 becomes statusView and slot 7 the list. Slots 3 to 5 are looked up but kept only in
    // locals.
    super(null, root, (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[6],
        (RecyclerView) bindings[7]);
    // mapped views that are not bound
    final ImageView imageView = (ImageView) bindings[3];
    final TextView textView = (TextView) bindings[5];
    final View view = (View) bindings[4];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Only the root, title and count views get their tags cleared, matching the slots absent from
    // the id table.
    this.titleView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    // invalidate all
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      // A null item is accepted. The next pass then uses count 0, a null status and a false pickup
      // flag.
      viewModel = (DetailOrderItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are taken. An item set during this pass raises 0x1 again and gets a
    // pass of its own.
    final DetailOrderItem viewModel = this.viewModel;

    // These defaults reach the views when the item or its order is null.
    java.lang.String stringTypeTitleNumSvalue1952169 = null;
    int viewModelOrderTotalCount = 0;
    java.lang.String viewModelOrderGetStatus = null;
    StoreOrderDetailModel viewModelOrder = null;
    boolean viewModelOrderPickup = false;

    // 0x3 covers both the item bit and the full-invalidation bit, so a pass after invalidateAll()
    // alone still recomputes everything.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.order
          viewModelOrder = viewModel.order;
        }


        if (viewModelOrder != null) {
          // read viewModel.order.pickup
          viewModelOrderPickup = viewModelOrder.isPickup();
          // read viewModel.order.totalCount
          viewModelOrderTotalCount = viewModelOrder.getTotalCount();
          // read viewModel.order.getStatus
          viewModelOrderGetStatus = viewModelOrder.getGetStatus();
        }

        // Runs even when the order is null, and then formats with 0. Example: a total count of 3
        // is passed to the format as the argument 3.
        stringTypeTitleNumSvalue1952169 = this.titleView.getResources().getString(2131952169, viewModelOrderTotalCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Uses the same mask as the read above, so the views always get the values just computed.
      TextViewBindingAdapter.setText(this.titleView, stringTypeTitleNumSvalue1952169);
      TextViewBindingAdapter.setText(this.countView, viewModelOrderGetStatus);
      ViewExtensionsKt.setVisibleFromBoolean(this.countView, viewModelOrderPickup);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, which drops a pending 0x1. 0x2 alone still passes both 0x3
      // tests.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
