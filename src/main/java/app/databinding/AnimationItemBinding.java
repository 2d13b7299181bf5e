/*
 * Binds an AnimationViewModel's text LiveData to the item's TextView. setVariable() and
 * onFieldChange() set dirty bits under the object lock and ask for a rebind. executeBindings()
 * takes and clears those bits, re-registers the LiveData in observed slot 0 and copies its current
 * value into the text. Bit 1 marks a text change, bit 4 a new view model and bit 8 a full rebind;
 * the view-mapping constructor ends with invalidateAll(), so the first pass writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import net.dornelor.library.core.view.animation.AnimationView;

import animation.AnimationEvent;
import app.startup.AnimationViewModel;
import tw.com.cydatro.app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AnimationItemBinding extends AnimationBaseBinding {
    /**
     * Flags start at 0 and this constructor never calls invalidateAll(), so nothing is marked dirty until invalidateAll()
     * runs.
     */
    public long mDirtyFlags;
    /**
     * Maps the layout id R.id.textView to slot 2 of the array that mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, because bit 8 alone is enough:
            // executeBindings() tests mask 13 (8 + 4 + 1).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // field 0 is the view model's text LiveData
                MutableLiveData viewModelText = (MutableLiveData) object;
                // Field id 0 means the whole value changed. Any other id is ignored and returns
                // false, so no rebind follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 1 is accepted and returns true, but the event is neither stored nor rebound.
        if (1 == variableId) {
            AnimationEvent event = (AnimationEvent) variable;
            return true;
        } else if (4 == variableId) {
            this.viewModel = (AnimationViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a bit set by another thread after
        // this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimationViewModel viewModel = this.viewModel;
        String ViewModelTextValueGet = null;
        MutableLiveData viewModelText = null;
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.text;
            }
            // This also runs when viewModel is null: passing null drops the previous observation,
            // and the text is then set to null.
            updateLiveDataRegistration(0, viewModelText);
            if (viewModelText != null) {
                ViewModelTextValueGet = (String) viewModelText.getValue();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.textView, ViewModelTextValueGet);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
    }

    public AnimationItemBinding(DataBindingComponent bindingComponent, View view, AnimationView animationView, TextView textView) {
        super(bindingComponent, view, animationView, textView);
    }

    public AnimationItemBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private AnimationItemBinding(View view, Object[] views) {
        this(null, view, (AnimationView) views[2], (TextView) views[1]);
        AnimationView animationAt2 = (AnimationView) views[2];
        TextView textAt1 = (TextView) views[1];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
