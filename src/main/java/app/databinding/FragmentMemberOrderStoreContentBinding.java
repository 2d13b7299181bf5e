/*
 * Binds the store order content screen. executeBindings() reads pageHandler's text LiveData and
 * shows it as the toolbar title, and the first pass attaches the back listener. The text is
 * registered as local field 0 whenever the view model or the text changes, so later values arrive
 * through onFieldChange as bit 1 and update the title. pageCallback is stored by setVariable, but
 * no pass reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import storecontent.ContentItemListener;
import storecontent.ContentViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Store order content: the list under a toolbar titled by pageHandler.text. Local field 0 is that
 * text; the navigation button goes back.
 */
public final class FragmentMemberOrderStoreContentBinding extends ToolbarRecyclerBindingBase {
    /**
     * invalidateAll() at the end of the constructor replaces this with the first-pass bit 8.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener navigationClickListener;

    public FragmentMemberOrderStoreContentBinding(View view) {
        // Three slots: 0 is a LinearLayout whose tag is cleared, 1 the list and 2 the toolbar.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private FragmentMemberOrderStoreContentBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1], (MaterialToolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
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
        ContentViewModel handler = this.pageHandler;
        // Bit 1 is a new text value, bit 4 a new view model and bit 8 the first pass.
        long changed = dirtyFlags & 13L;
        // Stays null when there is no view model or no text, and setTitle(null) then clears the
        // toolbar title.
        String title = null;
        if (changed != 0L) {
            MutableLiveData<String> text = handler != null ? handler.getText() : null;
            // A new view model moves the registration to its own text, so updates from the
            // previous one stop.
            updateLiveDataRegistration(0, text);
            if (text != null) {
                title = text.getValue();
            }
        }
        // Bit 8 is set only by invalidateAll(), so the listener is attached once per full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        if (changed != 0L) {
            this.toolbar.setTitle(title);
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
        // Field 0 is pageHandler.text, registered in executeBindings().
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
        // Example: setVariable(1, c) sets bit 2. The next pass finds 2 & 13 = 0 and 2 & 8 = 0, so
        // no view is touched.
        if (1 == variableId) {
            this.pageCallback = (ContentItemListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (4 == variableId) {
            this.pageHandler = (ContentViewModel) variable;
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
