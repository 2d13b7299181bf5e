/*
 * Maps the coupon row layout into views and runs the data-binding cycle with nothing to bind. The
 * public view constructor looks up seven slots, hands five of them to the base, clears the root's
 * tag and ends with invalidateAll(). executeBindings() later clears the bit that invalidateAll()
 * set, without writing to any view. hasPendingBindings() therefore reports true only between
 * invalidateAll() and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.CartItemToggle;
import tw.com.cydatro.app.shared.views.CartOfferCouponView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

/**
 * Coupon row binding. It accepts a CartItemToggle under variable id 2 but binds nothing from it,
 * so no view here changes when the state changes.
 */
public final class CartOfferCouponBinding extends CartCouponBinding {
  /**
   * Maps layout view ids to slot indices 1 to 6, so that mapBindings can place views that carry no
   * binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297098, 1);
    sViewsWithIds.put(2131296462, 2);
    sViewsWithIds.put(2131296591, 3);
    sViewsWithIds.put(2131296597, 4);
    sViewsWithIds.put(2131296599, 5);
    sViewsWithIds.put(2131296595, 6);
  }

  public long mDirtyFlags;

  public CartOfferCouponBinding(DataBindingComponent component, @NonNull View root,
      @NonNull MaterialButton checkButton, @NonNull AppCompatRadioButton couponRadio,
      @NonNull View divider, @NonNull CartOfferCouponView offer, @NonNull View footer) {
    super(component, root, checkButton, couponRadio, divider, offer, footer);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids other than 2 return false. A value of another type throws ClassCastException at the cast
    // before true is returned.
    if (2 == variableId) {
      // accepted but not bound by this layout
      CartItemToggle state = (CartItemToggle) variable;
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
    // Only the flag word changes here, so a pass costs no more than taking the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set, and executeBindings() clears it without touching views.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    public CartOfferCouponBinding(View view) {
        // Seven slots cover every index from 0 to 6 that the private constructor reads.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private CartOfferCouponBinding(View view, Object[] mapBindings) {
        // The base arguments come from slots 2, 3, 6, 5 and 1, in that order. A layout edit that
        // moves a view must update this list, or the wrong view is stored or a ClassCastException
        // is thrown.
        this(null, view, (MaterialButton) mapBindings[2], (AppCompatRadioButton) mapBindings[3], (View) mapBindings[6], (CartOfferCouponView) mapBindings[5], (View) mapBindings[1]);
        MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
        AppCompatRadioButton radioButton3 = (AppCompatRadioButton) mapBindings[3];
        View view6 = (View) mapBindings[6];
        TextView textView4 = (TextView) mapBindings[4];
        CartOfferCouponView couponView5 = (CartOfferCouponView) mapBindings[5];
        View view1 = (View) mapBindings[1];
        // Sets all bits, which the invalidateAll() call that ends the constructor then replaces
        // with 0x2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
