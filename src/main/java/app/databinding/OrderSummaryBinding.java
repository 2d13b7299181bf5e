package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.Identifiable;
import app.checkout.view.NamedItem;
import app.checkout.view.NamedRangeItem;

public final class OrderSummaryBinding extends S.j_2 {
  // 0 binds a NamedRangeItem, 1 binds a NamedItem
  public int variant;

  /**
   * Value 1 marks the bound item as set and value 2 forces a full rebind. Zero means nothing is
   * pending.
   */
  public long mDirtyFlags;

  public final TextView labelView;

  public final TextView countView;

  public Identifiable mOrderData;

  /**
   * The variant is stored as given, so any value other than 0 takes the NamedItem branches in
   * every override.
   */
  public OrderSummaryBinding(S.c_2 _bindingComponent, View _root, TextView labelView,
      TextView countView, int variant) {
    super(0, _root, _bindingComponent);
    this.variant = variant;
    this.labelView = labelView;
    this.countView = countView;
  }

  /**
   * The array read below must hold at least three entries: 0 is a ConstraintLayout, and 1 and 2
   * are TextViews.
   */
  public OrderSummaryBinding(int variant, View _root) {
    this(variant, _root, S.j_2.v(_root, 3, null, null));
  }

  private OrderSummaryBinding(int variant, View _root, Object[] bindings) {
    // the two layouts place the label and count views at swapped indices
    this(null, _root, (TextView) bindings[variant == 1 ? 2 : 1],
        (TextView) bindings[variant == 1 ? 1 : 2], variant == 1 ? 1 : 0);
    // t() replaces this right away with 2, so the first p() writes both views even with no item
    // bound.
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    labelView.setTag(null);
    countView.setTag(null);
    C(_root);
    t();
  }

  /**
   * Flags are read and cleared under the lock, so a variable set during binding marks them dirty
   * again and is not lost. With no item, the label gets null and the count string is formatted
   * with 0.
   */
  private final void executeNamedRangeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NamedRangeItem orderData = (NamedRangeItem) mOrderData;
    String orderDataName = null;
    long changed = dirtyFlags & 3L;
    String countText;
    if (changed != 0L) {
      int orderDataEnd;
      if (orderData != null) {
        orderDataEnd = orderData.end;
        orderDataName = orderData.name;
      } else {
        orderDataEnd = 0;
      }
      countText = countView.getResources().getString(2131951685, Integer.valueOf(orderDataEnd));
    } else {
      countText = null;
    }
    if (changed != 0L) {
      m1.a_2.g(labelView, orderDataName);
      m1.a_2.g(countView, countText);
    }
  }

  private final boolean hasNamedRangePendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  private final void invalidateNamedRange() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    y();
  }

  private final boolean setNamedRangeVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Any value other than a NamedRangeItem or null throws ClassCastException here.
      mOrderData = (NamedRangeItem) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      n(2);
      y();
      return true;
    }
    return false;
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    switch (variant) {
      case 0:
        return setNamedRangeVariable(variableId, variable);
      default:
        {
          boolean variableSet;
          if (2 == variableId) {
            mOrderData = (NamedItem) variable;
            synchronized (this) {
              mDirtyFlags |= 1L;
            }
            n(2);
            y();
            variableSet = true;
          } else {
            variableSet = false;
          }
          return variableSet;
        }
    }
  }

  @Override
  public final void p() {
    switch (variant) {
      case 0:
        executeNamedRangeBindings();
        return;
      default:
        {
          long dirtyFlags;
          synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
          }
          NamedItem orderData = (NamedItem) mOrderData;
          long changed = dirtyFlags & 3L;
          String orderDataValue;
          String orderDataLabel;
          if (changed != 0L && orderData != null) {
            orderDataValue = orderData.value;
            orderDataLabel = orderData.label;
          } else {
            orderDataValue = null;
            orderDataLabel = null;
          }
          if (changed != 0L) {
            m1.a_2.g(labelView, orderDataLabel);
            m1.a_2.g(countView, orderDataValue);
          }
          return;
        }
    }
  }

  @Override
  public final boolean s() {
    switch (variant) {
      case 0:
        return hasNamedRangePendingBindings();
      default:
        {
          boolean pending;
          synchronized (this) {
            if (mDirtyFlags != 0L) {
              pending = true;
            } else {
              pending = false;
            }
          }
          return pending;
        }
    }
  }

  @Override
  public final void t() {
    switch (variant) {
      case 0:
        invalidateNamedRange();
        return;
      default:
        synchronized (this) {
          mDirtyFlags = 2L;
        }
        y();
        return;
    }
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    switch (variant) {
      case 0:
        return false;
      default:
        return false;
    }
  }
}
