package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import couponproduct.CouponProductViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Product coupons of one cart line: the coupon list, the selected count (filled by the fragment)
 * and the confirm button, which hands its clicks to footerHandler (variable 1). The bottom bar is
 * hidden while sectionHandler.liveData reports an empty list (local field 0).
 */
public final class CouponProductBinding extends ListScreenBinding2 {
    public long mDirtyFlags = -1L;

    public final View.OnClickListener navigationClickListener;

    public CouponProductBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private CouponProductBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[1], (MaterialButton) bindings[2], (RelativeLayout) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[5], (MaterialToolbar) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.bottomBar.setTag(null);
        this.recyclerView.setTag(null);
        this.selected.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        this.navigationClickListener = v -> Navigation.findNavController(v).navigateUp();
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponProductViewModel handler = this.sectionHandler;
        View.OnClickListener footer = (View.OnClickListener) this.footerHandler;
        // Bit 1 is a new liveData value, bit 4 a new view model and bit 8 the first pass.
        long changed = dirtyFlags & 13L;
        boolean empty = false;
        if (changed != 0L) {
            LiveData<Object> liveData = handler != null ? handler.liveData : null;
            updateLiveDataRegistration(0, liveData);
            Object value = liveData != null ? liveData.getValue() : null;
            empty = ViewDataBinding.safeUnbox(value instanceof Boolean ? (Boolean) value : null);
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        if ((dirtyFlags & 10L) != 0L) {
            this.actionButton.setOnClickListener(footer);
        }
        if (changed != 0L) {
            this.bottomBar.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is sectionHandler.liveData, registered in executeBindings().
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.footerHandler = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (4 == variableId) {
            this.sectionHandler = (CouponProductViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }
}
