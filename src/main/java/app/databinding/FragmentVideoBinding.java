/*
 * Data binding for a video page that keeps the toolbar title in step with a LiveData string from
 * the view model and wires the toolbar's navigation button to go up one destination. setVariable
 * stores the listener or view model and sets a dirty bit, and onFieldChange sets a bit when the
 * title changes. executeBindings takes and clears the bits under the lock, re-registers the
 * LiveData observer and then writes the toolbar. The constructor clears the tags of the mapped
 * views and calls invalidateAll(), so the first pass attaches the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;

import com.google.android.material.appbar.MaterialToolbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.hilt.video.VideoPlayerListener;
import app.hilt.video.VideoViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Video page: the YouTube player under a toolbar titled by playerHandler.secondaryText. Local field
 * 0 is that title; the fragment starts the player with playerListener.
 */
public final class FragmentVideoBinding extends ToolbarPlayerBindingBase {
    /**
     * Starts with all bits set; invalidateAll() in the constructor replaces this with 8.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener navigationClickListener;

    public FragmentVideoBinding(View view) {
        // Three slots: 0 is the root LinearLayout, 1 the player and 2 the toolbar; no view id map
        // is passed.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private FragmentVideoBinding(View view, Object[] bindings) {
        super(null, view, (YouTubePlayerView) bindings[1], (MaterialToolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.player.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // One listener instance is created per binding and attached only on the first pass (bit
        // 8); it calls navigateUp() on the clicked view's navigation controller.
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
        VideoViewModel handler = this.playerHandler;
        // Bit 1 is a new title value, bit 4 a new view model and bit 8 the first pass.
        long changed = dirtyFlags & 13L;
        String title = null;
        if (changed != 0L) {
            // A null view model yields a null LiveData, which makes updateLiveDataRegistration
            // drop any earlier observer, and the title is then set to null.
            MutableLiveData<String> secondaryText = handler != null ? handler.getSecondaryText() : null;
            updateLiveDataRegistration(0, secondaryText);
            if (secondaryText != null) {
                // getValue() may still be null before the LiveData is first set, and the toolbar
                // then gets a null title.
                title = secondaryText.getValue();
            }
        }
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
            // Assigns rather than ORs; 8 passes both the mask 13 and the first-pass check, so the
            // next pass sets both the title and the listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is playerHandler.secondaryText, registered in executeBindings().
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Example: flags 0 become 1, and 1 & 13 is nonzero, so the next pass rereads the
                // value and resets the title.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Bit 2 lies outside the masks 13 and 8 that executeBindings() tests, so a new
            // listener triggers a rebind that writes no view.
            this.playerListener = (VideoPlayerListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (4 == variableId) {
            this.playerHandler = (VideoViewModel) variable;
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
