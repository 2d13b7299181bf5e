/*
 * Binds one of two item kinds to a label view and a count view, chosen by variant. Variant 0 shows
 * a NamedRangeItem's name and its end value formatted through a string resource; any other value
 * shows a NamedItem's name and subtitle. Every overridden method switches on variant, so
 * setVariable, executeBindings, hasPendingBindings and invalidateAll all follow the same value
 * that picked the view slots. Dirty bits 0x1 (item set) and 0x2 (full invalidate) each trigger a
 * rebind, and they are read and cleared under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.Identifiable;
import app.checkout.view.NamedItem;
import app.checkout.view.NamedRangeItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderSummaryBinding extends ViewDataBinding {
  // 0 binds a NamedRangeItem, 1 binds a NamedItem
  public int variant;

  /**
   * Bit 0x1 means an item was set and bit 0x2 means everything was invalidated; zero means nothing
   * is pending.
   */
  public long mDirtyFlags;

  public final TextView labelView;

  public final TextView countView;

  /**
   * Declared as Identifiable but cast by variant to NamedRangeItem or NamedItem; a value of the
   * other kind makes setVariable throw ClassCastException.
   */
  public Identifiable mOrderData;

  public OrderSummaryBinding(DataBindingComponent _bindingComponent, View _root, TextView labelView,
      TextView countView, int variant) {
    super(_bindingComponent, _root, 0);
    this.variant = variant;
    this.labelView = labelView;
    this.countView = countView;
  }

  /**
   * mapBindings fills 3 slots: 0 is the root ConstraintLayout, and 1 and 2 are the two text views.
   */
  public OrderSummaryBinding(int variant, View _root) {
    this(variant, _root, ViewDataBinding.mapBindings(null, _root, 3, null, null));
  }

  /**
   * Any variant other than 1 is stored as 0. For example, passing 2 here selects the
   * NamedRangeItem branch, while the public five-argument constructor would store 2 unchanged and
   * the switches would then send it to the NamedItem branch.
   */
  private OrderSummaryBinding(int variant, View _root, Object[] bindings) {
    // the two layouts place the label and count views at swapped indices
    this(null, _root, (TextView) bindings[variant == 1 ? 2 : 1],
        (TextView) bindings[variant == 1 ? 1 : 2], variant == 1 ? 1 : 0);
    // invalidateAll() replaces this right away with 2, so the first executeBindings() writes both views even with no item
    // bound.
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags are cleared only after mapBindings has used them to locate the views.
    labelView.setTag(null);
    countView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  private final void executeNamedRangeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NamedRangeItem orderData = (NamedRangeItem) mOrderData;
    String orderDataName = null;
    // With neither bit set, both views keep their current text.
    long changed = dirtyFlags & 3L;
    String countText;
    if (changed != 0L) {
      int orderDataEnd;
      if (orderData != null) {
        orderDataEnd = orderData.getEnd();
        orderDataName = orderData.getName();
      } else {
        // With no item bound, the count is formatted from 0 and the label is set to null; an item
        // with end 5 formats the resource with 5.
        orderDataEnd = 0;
      }
      countText = countView.getResources().getString(2131951685, Integer.valueOf(orderDataEnd));
    } else {
      countText = null;
    }
    if (changed != 0L) {
      TextViewBindingAdapter.setText(labelView, orderDataName);
      TextViewBindingAdapter.setText(countView, countText);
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
    requestRebind();
  }

  private final boolean setNamedRangeVariable(int variableId, Object variable) {
    // Only variable id 2 is handled, and its value must be a NamedRangeItem.
    if (2 == variableId) {
      mOrderData = (NamedRangeItem) variable;
      synchronized (this) {
        // ORed in, so a pending 0x2 from invalidateAll is not lost.
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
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
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
          } else {
            variableSet = false;
          }
          return variableSet;
        }
    }
  }

  @Override
  public final void executeBindings() {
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
          // A null NamedItem sets both views to null instead of leaving the previous item's text.
          if (changed != 0L && orderData != null) {
            orderDataValue = orderData.getSubtitle();
            orderDataLabel = orderData.getName();
          } else {
            orderDataValue = null;
            orderDataLabel = null;
          }
          if (changed != 0L) {
            TextViewBindingAdapter.setText(labelView, orderDataLabel);
            TextViewBindingAdapter.setText(countView, orderDataValue);
          }
          return;
        }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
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
  public final void invalidateAll() {
    switch (variant) {
      case 0:
        invalidateNamedRange();
        return;
      default:
        synchronized (this) {
          // Assigns instead of ORing, which drops a pending 0x1, but 2 alone still makes the next
          // pass rewrite both views.
          mDirtyFlags = 2L;
        }
        requestRebind();
        return;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Both variants return false because the constructor declared no observable fields.
    switch (variant) {
      case 0:
        return false;
      default:
        return false;
    }
  }
}
