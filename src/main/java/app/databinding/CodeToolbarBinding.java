/*
 * Binds a toolbar layout with a barcode view to three LiveData strings of a CardViewModel, and
 * sends its clicks to a CodeItemModel. setVariable() and setViewModel() store the variables and
 * set dirty bits, and onFieldChange() sets a bit when a watched LiveData changes.
 * executeBindings() snapshots and clears dirtyFlags, then reads and writes only the views whose
 * mask meets that snapshot. Both click listeners call onClick() with ids 1 and 2, which reads the
 * CodeItemModel at click time. The constructor creates both listeners before invalidateAll() sets
 * bit 32, the only bit that attaches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.CardViewModel;
import app.viewmodel3.CodeItemModel;
import app.holder.ClickHandler;
import app.holder.ClickListener;

import com.google.android.material.appbar.MaterialToolbar;

import net.dornelor.library.core.view.barcode.Code128View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import org.greenrobot.eventbus.EventBus;
import app.navigation.DeepLinkRouter;

public final class CodeToolbarBinding
extends ToolbarBaseBinding
implements ClickHandler {
    public final ClickListener clickCallback;
    /**
     * Bits: 1 is the title LiveData, 2 the error LiveData, 4 the subtitle LiveData, 8 the model,
     * 16 the view model and 32 a full rebind. The field starts at -1, with all bits set, until
     * invalidateAll() in the constructor replaces it with 32.
     */
    public long dirtyFlags = -1L;
    public final ClickListener navCallback;
    public static final SparseIntArray sViewsWithIds;
    public final TextView titleText;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // Maps one view id to slot 6, so mapBindings() places that view there.
        sparseIntArray.put(2131296503, 6);
    }

    public CodeToolbarBinding(View view) {
        // Seven slots: 0 is the root LinearLayout, 1 the toolbar, 2 textView, 3 the barcode view,
        // 4 actionView, 5 titleText and 6 the id-mapped label.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the inflated layout.
    private CodeToolbarBinding(View view, Object[] bindings) {
        super(null, view, (Code128View)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (MaterialToolbar)bindings[1]);
        // Type check for a mapped view that is not kept as a field.
        TextView mappedLabel = (TextView)bindings[6];
        ((Code128View)this.anchorView).setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.titleText = (TextView)bindings[5];
        this.titleText.setTag(null);
        this.textView.setTag(null);
        ((TextView)this.actionView).setTag(null);
        ((MaterialToolbar)this.toolbar).setTag(null);
        this.setRootTag(view);
        // The second argument is the id that onClick() receives: 2 opens the link string and 1
        // navigates up.
        this.clickCallback = new ClickListener(this, 2);
        this.navCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Called from onFieldChange() for slot 1. Only field id 0 sets bit 2 for the error text; any
     * other id returns false and leaves the flags alone.
     */
    public final boolean onChangeViewModelError(int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Called from onFieldChange() for slot 0. Only field id 0 sets bit 1 for the title; any other
     * id returns false.
     */
    public final boolean onChangeViewModelTitle(int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardViewModel viewModel = (CardViewModel)this.labelView;
        String code = null;
        String title;
        String error;
        String codeText;
        // 55 = 32|16|4|2|1, which is every bit except the model bit 8, so setting only the model
        // updates no view. Example: after invalidateAll() dirty is 32, which meets 55, 49, 50 and
        // 52, so all three strings are read.
        if ((55L & dirty) != 0L) {
            // 49 = 32|16|1: the title is read again on a full rebind, a new view model or a title
            // change.
            if ((dirty & 49L) != 0L) {
                MutableLiveData titleData = viewModel != null ? viewModel.getTitleText() : null;
                // Slot 0 here matches the field id that onFieldChange() routes to onChangeViewModelTitle.
                this.updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String)titleData.getValue() : null;
            } else {
                title = null;
            }
            // 50 = 32|16|2, the same rule for the error text.
            if ((dirty & 50L) != 0L) {
                MutableLiveData errorData = viewModel != null ? viewModel.getErrorText() : null;
                // Slot 1 leads to onFieldChange() id 1, which sets bit 2.
                this.updateLiveDataRegistration(1, errorData);
                error = errorData != null ? (String)errorData.getValue() : null;
            } else {
                error = null;
            }
            // 52 = 32|16|4, the same rule for the code.
            if ((dirty & 52L) != 0L) {
                MutableLiveData codeData = viewModel != null ? viewModel.getSubtitleText() : null;
                // Slot 2 leads to onFieldChange() id 2, which sets bit 4.
                this.updateLiveDataRegistration(2, codeData);
                if (codeData != null) {
                    code = (String)codeData.getValue();
                }
                // The label is formatted even when code is null, so actionView is always set on
                // this path.
                codeText = ((TextView)this.actionView).getResources().getString(2131952307, code);
            } else {
                codeText = null;
            }
        } else {
            codeText = null;
            error = null;
            title = null;
        }
        // The same code string drives both the barcode view and the formatted actionView text.
        if ((52L & dirty) != 0L) {
            ((Code128View)this.anchorView).setCode(code);
            TextViewBindingAdapter.setText((TextView)this.actionView, codeText);
        }
        // Listeners are attached only on a full rebind; no setter sets bit 32, only
        // invalidateAll() does.
        if ((32L & dirty) != 0L) {
            this.titleText.setOnClickListener(this.clickCallback);
            ((MaterialToolbar)this.toolbar).setNavigationOnClickListener(this.navCallback);
        }
        if ((dirty & 50L) != 0L) {
            // The error string goes into titleText, the view that also carries clickCallback.
            TextViewBindingAdapter.setText(this.titleText, error);
        }
        if ((dirty & 49L) != 0L) {
            // The title string goes into textView.
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the starting value -1.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 32 lies in every view mask, so
            // no view is skipped.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Field ids match the updateLiveDataRegistration() slots: 0 is the title, 1 the error and
        // 2 the code. Each cast only checks the type and throws ClassCastException on any other
        // object.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    object = (MutableLiveData)object;
                    // For the code, only field id 0 sets bit 4; other ids fall through to return
                    // false.
                    if (n2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
                return false;
            }
            object = (MutableLiveData)object;
            return this.onChangeViewModelError(n2);
        }
        object = (MutableLiveData)object;
        return this.onChangeViewModelTitle(n2);
    }

    @Override
    public final void onClick(int n, View view) {
        // Id 1 comes from navCallback and id 2 from clickCallback; any other id does nothing.
        if (n != 1) {
            if (n == 2) {
                CodeItemModel itemModel = (CodeItemModel)this.model;
                if (itemModel != null) {
                    // Reads the link string through the model's fragment at click time; a null
                    // model or an empty string makes the click do nothing.
                    String string = itemModel.fragment.getString(2131952224);
                    if (string != null && string.length() != 0) {
                        DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault());
                        return;
                    }
                }
            }
        } else {
            CodeItemModel itemModel = (CodeItemModel)this.model;
            if (itemModel != null) {
                // Navigation goes through the model's fragment, so nothing happens before
                // setVariable() with id 1.
                androidx.navigation.fragment.NavHostFragment.findNavController(itemModel.fragment).navigateUp();
            }
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Id 1 stores the click model and sets bit 8, which no view mask includes; the model is
        // read only in onClick().
        if (1 == n) {
            this.model = (CodeItemModel)object;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        // Id 4 forwards to setViewModel(); other ids return false.
        if (4 == n) {
            this.setViewModel((CardViewModel)object);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which lies in masks 49, 50 and 52, so the next pass registers all three
     * LiveData against the new view model and reads them again.
     */
    public final void setViewModel(CardViewModel cardViewModel) {
        this.labelView = cardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
}
