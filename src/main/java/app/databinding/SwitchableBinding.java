/*
 * A binding whose behaviour depends on a mode fixed at construction, with every override switching
 * on it. Modes 0 and 1 expect a TextView root and accept variable id 2 as an Identifiable; every
 * other mode accepts any variable id. invalidateAll() sets bit 0x2 for modes 0 and 1 and 0x1 for
 * all others, hasPendingBindings() reports whether any bit is set, and executeBindings() clears
 * them all.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.api.Identifiable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One binding class serving several layouts, chosen by mode. No mode writes any view: executeBindings() only
 * clears the pending bits.
 */
public final class SwitchableBinding extends ViewDataBinding {
  /**
   * -1 from the constructor until invalidateAll(), then 0x1 or 0x2 depending on mode until
   * executeBindings() clears it.
   */
  public long dirtyFlags;

  /**
   * Fixed at construction; any value outside 0 to 3 takes each switch's default branch.
   */
  public final int mode;

  /**
   * The single mapped view, which is the root; the constructor clears its tag.
   */
  public final View auxView;

  public SwitchableBinding(DataBindingComponent bindingComponent, View rootView, View view, int mode){
    super(bindingComponent, rootView, 0);

    this.mode = mode;

      this.auxView = view;

  }

  public SwitchableBinding(int mode, View rootView) {
    this(mode, rootView, mapBindings(null, rootView, 1, null, null));
  }

  // Modes 0 and 1 have a TextView root; the other modes have a plain View. The single slot is the
  // root itself.
  private SwitchableBinding(int mode, View rootView, Object[] bindings) {
    // For modes 0 and 1 the cast throws ClassCastException if the root is not a TextView.
    this(null, rootView, mode == 0 || mode == 1 ? (TextView) bindings[0] : (View) bindings[0], mode);
    // All bits stay set until invalidateAll() replaces the value by mode.
    this.dirtyFlags = -1L;
    this.auxView.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  /**
   * The four clearDirty helpers have the same body, so every mode clears its bits the same way.
   */
  private final void clearDirty0() {
      synchronized (this) {
          dirtyFlags = 0L;
      }
  }

  private final void clearDirty1() {
      synchronized (this) {
          dirtyFlags = 0L;
      }
  }

  private final void clearDirty2() {
      synchronized (this) {
          dirtyFlags = 0L;
      }
  }

  private final void clearDirty3() {
      synchronized (this) {
          dirtyFlags = 0L;
      }
  }

  /**
   * Returns false only when no bit is set; the read happens under the lock.
   */
  private final boolean hasDirty0() {
      synchronized (this) {
          if (dirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }

  private final boolean hasDirty1() {
      synchronized (this) {
          if (dirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }

  private final boolean hasDirty2() {
      synchronized (this) {
          if (dirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }

  private final boolean hasDirty3() {
      synchronized (this) {
          if (dirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }

  /**
   * Modes 0 and 1 store 0x2, while modes 2, 3 and the default store 0x1. Either value is non-zero,
   * so hasPendingBindings() stays true until the next executeBindings().
   */
  private final void markInProgress0() {
      synchronized (this) {
          dirtyFlags = 2L;
      }
      requestRebind();
  }

  private final void markInProgress1() {
      synchronized (this) {
          dirtyFlags = 2L;
      }
      requestRebind();
  }

  private final void markReady2() {
      synchronized (this) {
          dirtyFlags = 1L;
      }
      requestRebind();
  }

  private final void markReady3() {
      synchronized (this) {
          dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public final void invalidateAll() {
    // Every case assigns rather than ORs, replacing any earlier bits.
    switch (mode) {
      case 0: {
          markInProgress0();
          return;
      }

      case 1: {
          markInProgress1();
          return;
      }

      case 2: {
          markReady2();
          return;
      }

      case 3: {
          markReady3();
          return;
      }

      default: {
          synchronized (this) {
              dirtyFlags = 0x1L;
          }

          requestRebind();
          return;
      }

    }
  }

  @Override
  public final boolean hasPendingBindings() {
    switch (mode) {
      case 0: {
          return hasDirty0();
      }

      case 1: {
          return hasDirty1();
      }

      case 2: {
          return hasDirty2();
      }

      case 3: {
          return hasDirty3();
      }

      default: {
          synchronized (this) {
              return this.dirtyFlags != 0;
          }
      }
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every branch returns false, so no field change causes a rebind in any mode.
        switch (this.mode) {
            case 0:
                return false;

            case 1:
                return false;

            case 2:
                return false;

            case 3:
                return false;

            default:
                return false;
        }
  }

@Override
  public final boolean setVariable(int variableId, Object variable) {
      // Only modes 0 and 1 can return false, and only for an id other than 2. Mode 0 with id 3
      // gives false; mode 2 with id 3 gives true.
      boolean variableSet = true;
      switch(mode) {
          case 0:
          case 1:
              if (2 == variableId){
                  // The cast throws if an id-2 value is not Identifiable.
                  Identifiable item = (Identifiable) variable;
              } else {
                variableSet = false;
              }
              return variableSet;
          case 2:
              return true;

          case 3:
              return true;

          default:{
              return true;
          }
      }
  }

  @Override
  public final void executeBindings() {
    // After any branch here, hasPendingBindings() is false until invalidateAll() runs again.
    switch (mode) {
      case 0: {
          clearDirty0();
          return;
      }

      case 1: {
          clearDirty1();
          return;
      }

      case 2: {
          clearDirty2();
          return;
      }

      case 3: {
          clearDirty3();
          return;
      }

      default: {
          synchronized (this) {
              dirtyFlags = 0L;
          }

          return;
      }

    }
  }
}
