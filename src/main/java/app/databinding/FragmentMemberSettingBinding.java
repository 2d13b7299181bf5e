/*
 * Binds the notification settings screen. executeBindings() copies four flags from
 * viewModel.requestState into the switches and attaches the variable 1 listener to the switches
 * and the logout row. On the first pass it also wires the back button and the account deletion
 * row. requestState is registered again as local field 0 on each pass that touches the view model,
 * so a new setting value comes back through onFieldChange as bit 1 and sets the switches again.
 * Tags are set once in the constructor and never bound, so each view keeps its key for its whole
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.google.android.material.appbar.MaterialToolbar;

import app.setting.SettingViewModel;
import tw.com.cydatro.app.repositories.models.UserModel;
import androidx.databinding.ViewDataBinding;

/**
 * Notification settings: four switches checked from viewModel.requestState (local field 0). Each
 * switch carries its setting key ("intelligence", "track", "activity", "order") as its tag and
 * hands its clicks to the listener (variable 1), which reads the key and the new checked state.
 * The row below them opens the account deletion page; the last row, tagged "logout", logs out
 * through the listener.
 */
public final class FragmentMemberSettingBinding extends InvoiceBindingBase {
    /**
     * Replaced with the first-pass bit 8 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public final SwitchCompat intelligenceSwitch;

    public final SwitchCompat trackSwitch;

    public final SwitchCompat activitySwitch;

    public final SwitchCompat orderSwitch;

    public final TextView destroyRow;

    public final TextView logoutRow;

    public final View.OnClickListener navigationClickListener;

    public FragmentMemberSettingBinding(View view) {
        // Eight slots: 0 is a LinearLayout whose tag is cleared, 1 the toolbar, 2 to 5 the
        // intelligence, track, activity and order switches, 6 the deletion row and 7 the logout
        // row.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private FragmentMemberSettingBinding(View view, Object[] bindings) {
        super(null, view, (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.intelligenceSwitch = (SwitchCompat) bindings[2];
        this.intelligenceSwitch.setTag("intelligence");
        this.trackSwitch = (SwitchCompat) bindings[3];
        this.trackSwitch.setTag("track");
        this.activitySwitch = (SwitchCompat) bindings[4];
        this.activitySwitch.setTag("activity");
        this.orderSwitch = (SwitchCompat) bindings[5];
        this.orderSwitch.setTag("order");
        this.destroyRow = (TextView) bindings[6];
        this.destroyRow.setTag(null);
        this.logoutRow = (TextView) bindings[7];
        this.logoutRow.setTag("logout");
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
        SettingViewModel viewModel = (SettingViewModel) this.viewModel;
        View.OnClickListener listener = (View.OnClickListener) this.listener;
        // Bit 1 is a new setting value, bit 4 a new view model and bit 8 the first pass.
        long changed = dirtyFlags & 13L;
        // With no view model, no requestState or no value yet, all four stay false and every
        // switch is shown unchecked.
        boolean intelligence = false;
        boolean track = false;
        boolean activity = false;
        boolean order = false;
        if (changed != 0L) {
            LiveData<UserModel.Setting> requestState = viewModel != null ? viewModel.getRequestState() : null;
            updateLiveDataRegistration(0, requestState);
            UserModel.Setting setting = requestState != null ? requestState.getValue() : null;
            if (setting != null) {
                intelligence = setting.getIntelligence();
                track = setting.getTrack();
                activity = setting.getActivity();
                order = setting.getOrder();
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
            // The deletion row gets its click action once, from this URI; it does not depend on
            // variable 1.
            app.ui.ext.ViewExtensionsKt.setClickAction(this.destroyRow, "storeapp://destroy/", null, null, null);
        }
        // Mask 10 is bit 2 (a new listener) or the first pass. Example: setVariable(1, l) alone
        // gives dirtyFlags 2, so changed = 2 & 13 = 0 and only the five listeners are attached
        // again, leaving the switches as they are. A null listener removes the click listener from
        // all five views.
        if ((dirtyFlags & 10L) != 0L) {
            this.intelligenceSwitch.setOnClickListener(listener);
            this.trackSwitch.setOnClickListener(listener);
            this.activitySwitch.setOnClickListener(listener);
            this.orderSwitch.setOnClickListener(listener);
            this.logoutRow.setOnClickListener(listener);
        }
        // The checked states follow the latest setting value, so a switch toggled without a
        // matching change in requestState is reset the next time this block runs.
        if (changed != 0L) {
            this.intelligenceSwitch.setChecked(intelligence);
            this.trackSwitch.setChecked(track);
            this.activitySwitch.setChecked(activity);
            this.orderSwitch.setChecked(order);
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
        // Field 0 is viewModel.requestState, registered in executeBindings().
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
            this.listener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (4 == variableId) {
            this.viewModel = (SettingViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            // An unknown id sets no flag and triggers no rebind.
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }
}
