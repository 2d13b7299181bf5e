/*
 * Binds a cart group summary. setVariable() stores a CartGroupEntry and sets bit 1.
 * executeBindings() turns the entry's expanded state into the root's elevation and bottom margin,
 * and the group's figures into three texts: labelView gets the shipping amount minus the shipping
 * discount, valueView the shipping names, and imageView, cast to TextView, the total amount. The
 * view constructor maps seven slots, hands slots 1 to 3 to TextImageBindingBase, keeps the root
 * ConstraintLayout, clears the tags and schedules the first rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tw.com.cydatro.app.repositories.models.CartListModel;

import app.checkout.view.CartGroupEntry;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartSummaryBinding3 extends TextImageBindingBase  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1. The constructor's invalidateAll() narrows it to 2, and setVariable() ORs in 1.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  static {
    // Slots 4 to 6 are found by view id; slots 0 to 3 are the tagged views.
    sViewsWithIds.put(2131297220, 4);
    sViewsWithIds.put(2131297319, 5);
    sViewsWithIds.put(2131297212, 6);
  }

  public CartSummaryBinding3(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  // The bound views are looked up once and handed in here.
  private CartSummaryBinding3(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    TextView priceText = (TextView) bindings[6];
    TextView pointText = (TextView) bindings[4];
    TextView shippingFeeText = (TextView) bindings[5];
    // Kept as a field because executeBindings() reads its resources and sets its elevation and margin.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings() read from the bound views; setRootTag() then
    // links the root to this binding.
    this.mboundView0.setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    ((TextView) this.imageView).setTag(null);
    setRootTag(root);
    // Must come after every field is assigned, because the rebind it schedules reads mboundView0
    // and the three text views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    // The entry is stored before bit 1 is set, so the rebind that requestRebind() schedules reads
    // the new entry. notifyPropertyChanged(2) tells any listeners about it.
    if (2 == variableId) {
      this.itemLoader = (CartGroupEntry) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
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
      // The flags are copied and cleared in one locked step, so a setVariable() during this pass
      // sets a fresh bit and requests another pass.
      mDirtyFlags = 0L;
    }
    CartGroupEntry itemLoader = (CartGroupEntry) this.itemLoader;
    // Starts at 0 because the null-group and unchanged paths never assign it before it is read
    // below.
    int shippingFee = 0;
    // Bit 1 (a new entry) and bit 2 (invalidateAll) both lead to a full recompute; neither is
    // handled on its own.
    long changed = dirtyFlags & 3L;
    float elevation;
    float marginBottom;
    String itemLoaderGroupShippingNames;
    int itemLoaderGroupTotalAmount;

    if (changed != 0L) {
        boolean expanded;
        CartListModel.Group itemLoaderGroup;
        // A null entry counts as collapsed with no group, which gives the collapsed dimensions and
        // all amounts 0.
        if (itemLoader != null) {
          expanded = itemLoader.expanded;
          itemLoaderGroup = itemLoader.group;
        } else {
          itemLoaderGroup = null;
          expanded = false;
        }
        if (changed != 0L) {
          dirtyFlags |= expanded ? 40L : 20L;
        }

        int marginRes = 2131165331;
        Resources resources = this.mboundView0.getResources();
        // When expanded, the same dimension resource sets both elevation and bottom margin. When
        // collapsed, two other resources are used, one for each.
        elevation = expanded ? resources.getDimension(2131165331) : resources.getDimension(2131165336);
        Resources marginResources;
        if (expanded) {
            marginResources = this.mboundView0.getResources();
        } else {
            marginResources = this.mboundView0.getResources();
            marginRes = 2131165334;
        }
        marginBottom = marginResources.getDimension(marginRes);

        int itemLoaderGroupShippingDiscountAmount;
        if (itemLoaderGroup != null) {
          itemLoaderGroupShippingNames = itemLoaderGroup.getShippingNames();
          itemLoaderGroupShippingDiscountAmount = itemLoaderGroup.getShippingDiscountAmount();
          shippingFee = itemLoaderGroup.getShippingAmount();
          itemLoaderGroupTotalAmount = itemLoaderGroup.getTotalAmount();
        } else {
          itemLoaderGroupShippingNames = null;
          itemLoaderGroupShippingDiscountAmount = 0;
          itemLoaderGroupTotalAmount = 0;
        }
        // Net shipping is the amount minus the discount: for example, 120 - 60 shows 60. With no
        // group both are 0.
        shippingFee -= itemLoaderGroupShippingDiscountAmount;
    } else {
        // With neither bit set these defaults are never applied, because the view updates below
        // are skipped as well.
        elevation = 0.0F;
        itemLoaderGroupShippingNames = null;
        marginBottom = 0.0F;
        itemLoaderGroupTotalAmount = 0;
    }
    if ((dirtyFlags & 3L) != 0L) {
        // View.setElevation() exists only from API 21, so older builds keep the layout's
        // elevation.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView0.setElevation(elevation);
        }
        ViewExtensionsKt.setBottomMargin(this.mboundView0, marginBottom);
        ViewExtensionsKt.appendCount(this.labelView, shippingFee, null);
        TextViewBindingAdapter.setText(this.valueView, itemLoaderGroupShippingNames);
        ViewExtensionsKt.appendCount((TextView) this.imageView, itemLoaderGroupTotalAmount, null);
    }
  }
}
