/*
 * Binds the address edit screen in the same way as the create screen, except for what save sends.
 * The constructor builds the back and save listeners, and only the first pass of executeBindings()
 * attaches them. setVariable keeps the holder and view model and marks bits 1 and 2, which no pass
 * reads. Saving validates the form, sends its values together with the id of the address being
 * edited, and observes the result for the fragment's view lifecycle, so the success action runs
 * only after the repository reports SUCCESS.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import app.actions.ActionLambda;
import app.api.calls.CartRepository;
import app.status.ResultStatus;

import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar over the address edit form. The fragment builds the form fields itself; the binding keeps the handler
 * (variable 1) and the view model (variable 4) and sends the navigation button back.
 */
public final class FragmentMemberAddressEditBinding extends FormBinding {
    /**
     * invalidateAll() at the end of the constructor replaces this with the first-pass bit 4.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener navigationClickListener;
    public final View.OnClickListener saveClickListener;
    public final MaterialButton saveButton;

    public FragmentMemberAddressEditBinding(View view) {
        // Four slots: 0 is a LinearLayout whose tag is cleared, 1 the form, 2 the toolbar and 3
        // the save button, which this class keeps itself.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private FragmentMemberAddressEditBinding(View view, Object[] bindings) {
        super(null, view, (FormView) bindings[1], (MaterialToolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.form.setTag(null);
        this.toolbar.setTag(null);
        this.saveButton = (MaterialButton) bindings[3];
        this.saveButton.setTag(null);
        setRootTag(view);
        this.navigationClickListener = v -> Navigation.findNavController(v).navigateUp();
        this.saveClickListener = v -> save();
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the initial pass, bit 4, attaches the listeners.
        if ((dirtyFlags & 4L) != 0) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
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
        // Nothing observable is registered, so every field change is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Neither bit set here is tested by executeBindings(), so setting the holder or the
        // validator view model changes no view. They only make hasPendingBindings() true until the
        // next pass.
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

    /**
     * Sends the changed address once every field is valid; the stored address goes back to the screen
     * that asked for it. Nothing is sent before the handler is set.
     */
    private void save() {
        app.addressedit.AddressEditHolder handler = this.formHandler;
        // Short-circuit order: with no handler, validateAll() is never called and nothing is sent.
        if (handler == null || !this.form.validateAll()) {
            return;
        }
        tw.com.cydatro.app.modules.member.address.edit.AddressEditFragment fragment = handler.fragment;
        // This one values map goes to the request and later to the success action.
        HashMap<String, Object> values = this.form.getValues();
        CartRepository repository = fragment.getViewModel().getRepository();
        // The id of the address being edited is read from the view model at click time. Each click
        // adds a new request and observer, which stops once the fragment's view is destroyed.
        repository.request(new app.api.calls.ApiRequestLambda(repository, fragment.getViewModel().getEditingItem().getId(), values, 0)).observe(fragment.getViewLifecycleOwner(), result -> {
            // Every status is reported to the fragment first, whatever its outcome.
            fragment.handleStatus(result.getStatus(), null, null);
            if (result.getStatus() == ResultStatus.SUCCESS) {
                // Reached only on SUCCESS; other statuses end after handleStatus.
                new ActionLambda(1, fragment, values).invoke();
            }
        });
    }
}
