/*
 * Binds an order summary layout whose seventeen non-root views are all found by id rather than by
 * binding tag. The view-array constructor casts thirteen of them into the OrderItemBinding
 * constructor and clears the root's tag. The dirty-bit cycle runs as in the other bindings, but
 * setVariable keeps no value and executeBindings only clears the flags, so a pass never changes a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.checkout.view.GroupEntry;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OrderSummaryBinding3 extends OrderItemBinding {

  /**
   * Seventeen view ids map to slots 1 to 17, which leaves slot 0 for the ConstraintLayout.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * This starts at the default 0; the view-array constructor sets it to -1, and invalidateAll then
   * sets it to 0x2.
   */
  public long dirtyFlags;

  static {
    viewIdToIndex.put(2131296911, 1);
    viewIdToIndex.put(2131296632, 2);
    viewIdToIndex.put(2131297225, 3);
    viewIdToIndex.put(2131297224, 4);
    viewIdToIndex.put(2131297221, 5);
    viewIdToIndex.put(2131297219, 6);
    viewIdToIndex.put(2131296799, 7);
    viewIdToIndex.put(2131296598, 8);
    viewIdToIndex.put(2131296597, 9);
    viewIdToIndex.put(2131296800, 10);
    viewIdToIndex.put(2131297317, 11);
    viewIdToIndex.put(2131297198, 12);
    viewIdToIndex.put(2131297205, 13);
    viewIdToIndex.put(2131297209, 14);
    viewIdToIndex.put(2131297408, 15);
    viewIdToIndex.put(2131297214, 16);
    viewIdToIndex.put(2131296594, 17);
  }

  public OrderSummaryBinding3(DataBindingComponent bindingComponent, View root, Group group, TextView view1, TextView view2,
      TextView view3, TextView view4, TextView view5, TextView view6, TextView view7, View view8,
      TextView view9, TextView view10, TextView view11, TextView view12) {
    // All thirteen views go to OrderItemBinding by position.
    super(bindingComponent, root, group, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10,
        view11, view12);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 marks a full rebind, and no method in this class sets bit 0.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Returning true claims id 2 even though the entry is not stored.
      GroupEntry data = (GroupEntry) variable;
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
    synchronized(this) {
      // Nothing is bound here; clearing the flags lets hasPendingBindings return false.
      dirtyFlags = 0L;
    }
  }

    public OrderSummaryBinding3(View view) {
        // The 18 slots are slot 0 for the ConstraintLayout plus the seventeen id-mapped views.
        this(view, mapBindings(null, view, 18, null, viewIdToIndex));
    }

    private OrderSummaryBinding3(View view, Object[] bindings) {
        // Arguments follow the thirteen-view parameter order: the Group from slot 17, then slots
        // 9, 8, 2, 1, 12, 13 and 14, a plain View from slot 16, then slots 6, 5, 4 and 11.
        this(null, view, (Group) bindings[17], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (View) bindings[16], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[11]);
        Group group17 = (Group) bindings[17];
        TextView text9 = (TextView) bindings[9];
        TextView text8 = (TextView) bindings[8];
        TextView text2 = (TextView) bindings[2];
        View childView7 = (View) bindings[7];
        View childView10 = (View) bindings[10];
        TextView text1 = (TextView) bindings[1];
        TextView text12 = (TextView) bindings[12];
        TextView text13 = (TextView) bindings[13];
        TextView text14 = (TextView) bindings[14];
        View childView16 = (View) bindings[16];
        TextView text6 = (TextView) bindings[6];
        TextView text5 = (TextView) bindings[5];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        TextView text11 = (TextView) bindings[11];
        View childView15 = (View) bindings[15];
        // This is set before invalidateAll overwrites it with 0x2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
