/*
 * Rebuilds saved view and fragment states from a Parcel for whichever type the constructor's int
 * picks, and makes arrays of that same type. Both createFromParcel overloads share one switch on
 * a; the one-argument form passes a null ClassLoader where the other passes the caller's loader.
 * Cases 0 to 4 name fixed types and any other value falls to y0_2, so the a given at construction
 * must match the type being read and the array type newArray returns.
 */
package R;

import S0.o;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.I;
import androidx.recyclerview.widget.y0_2;

// One creator for several saved-state types, chosen by a.
public final class b_2 implements Parcelable.ClassLoaderCreator {
   /**
    * Selects the type: 0 AbsSavedState, 1 o, 2 Toolbar.SavedState, 3 CoordinatorLayout.SavedState,
    * 4 I, any other value y0_2.
    */
   public final int a;
   public b_2(int type) {this.a = type;}

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch(a) {
         case 0:
            // The parcel must hold a null super state, and then the shared EMPTY_STATE object
            // comes back instead of a new one; a non-null super state throws.
            if (parcel.readParcelable(loader) == null) {
               return AbsSavedState.EMPTY_STATE;
            } else {
               throw new IllegalStateException("superState must be null");
            }
         case 1:
         {
            o state;
            // From API 24 o reads itself with the loader; below that, after the one-argument
            // constructor, r, s and t are read here in that order, which must match the order they
            // were written.
            if (Build.VERSION.SDK_INT >= 24) {
               state = new o(parcel, loader);
            } else {
               state = new o(parcel);
               state.r = parcel.readInt();
               state.s = parcel.readInt();
               state.t = parcel.readParcelable((ClassLoader)null);
            }
            return state;
         }
         case 2:
            return new Toolbar.SavedState(parcel, loader);
         case 3:
            return new CoordinatorLayout.SavedState(parcel, loader);
         case 4:
            return new I(parcel, loader);
         // Any a outside 0 to 4, negatives included, lands here.
         default:
            return new y0_2(parcel, loader);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(a) {
         case 0:
            return new AbsSavedState[size];
         case 1:
            return new o[size];
         case 2:
            return new Toolbar.SavedState[size];
         case 3:
            return new CoordinatorLayout.SavedState[size];
         case 4:
            return new I[size];
         default:
            return new y0_2[size];
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(a) {
         case 0:
            if (parcel.readParcelable((ClassLoader)null) == null) {
               return AbsSavedState.EMPTY_STATE;
            } else {
               throw new IllegalStateException("superState must be null");
            }
         case 1:
         {
            o state;
            if (Build.VERSION.SDK_INT >= 24) {
               state = new o(parcel, (ClassLoader)null);
            } else {
               state = new o(parcel);
               state.r = parcel.readInt();
               state.s = parcel.readInt();
               state.t = parcel.readParcelable((ClassLoader)null);
            }
            return state;
         }
         case 2:
            return new Toolbar.SavedState(parcel, (ClassLoader)null);
         case 3:
            return new CoordinatorLayout.SavedState(parcel, (ClassLoader)null);
         case 4:
            return new I(parcel, (ClassLoader)null);
         default:
            return new y0_2(parcel, (ClassLoader)null);
      }
   }
}
