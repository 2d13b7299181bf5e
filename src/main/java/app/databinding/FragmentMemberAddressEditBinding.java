package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;

import com.google.android.material.appbar.MaterialToolbar;

import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar over the address edit form. The fragment builds the form fields itself; the binding keeps the handler
 * (variable 1) and the view model (variable 4) and sends the navigation button back.
 */
public final class FragmentMemberAddressEditBinding extends FormBinding {
    public long mDirtyFlags = -1L;

    public final View.OnClickListener navigationClickListener;

    public FragmentMemberAddressEditBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private FragmentMemberAddressEditBinding(View view, Object[] bindings) {
        super(null, view, (FormView) bindings[1], (MaterialToolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.form.setTag(null);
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
        // Only the initial pass, bit 4, attaches the navigation listener.
        if ((dirtyFlags & 4L) != 0) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.formHandler = (app.addressedit.AddressEditHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == variableId) {
            this.validator = (app.address.AddressViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }
}
