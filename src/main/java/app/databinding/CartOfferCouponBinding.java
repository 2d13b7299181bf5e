package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.CartOfferState;
import tw.com.cydatro.app.shared.views.CartOfferCouponView;

/**
 * Coupon row binding. It accepts a CartOfferState under variable id 2 but binds nothing from it,
 * so no view here changes when the state changes.
 */
public final class CartOfferCouponBinding extends CartCouponBinding {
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

  public CartOfferCouponBinding(S.c_2 component, @NonNull View root,
      @NonNull MaterialButton checkButton, @NonNull AppCompatRadioButton couponRadio,
      @NonNull View divider, @NonNull CartOfferCouponView offer, @NonNull View footer) {
    super(component, root, checkButton, couponRadio, divider, offer, footer);
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    // Returning true claims the id even though the value is dropped; any other id returns false.
    if (2 == variableId) {
      // accepted but not bound by this layout
      CartOfferState state = (CartOfferState) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void p() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
      // 0x2 is the only bit ever set, and p() clears it without touching views.
      mDirtyFlags = 0x2L;
    }
    y();
  }
}
