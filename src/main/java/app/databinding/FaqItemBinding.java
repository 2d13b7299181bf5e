package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.FaqModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FaqItemBinding extends FaqItemBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(2131296943, 2);
        viewIdMap.put(2131296399, 3);
    }

    public FaqItemBinding(final View root) {
        // Asks for four slots. Slot 0 is the root layout, slot 1 is the answer view, and slots 2
        // and 3 come from viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    // Views are mapped before the base constructor runs
    private FaqItemBinding(final View root, final Object[] bindings) {
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        answerView.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the -1 start value with bit 2. The first executeBindings() then fills the views even if
        // no item has been set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (2 == variableId) {
            mFaqItem = ((FaqModel.Item) variable);
            synchronized (this) {
                // Bit 1 means a new item and bit 2 means the initial pass. executeBindings() reacts to either
                // one through mask 3.
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A change made while executeBindings() runs sets its bit
        // again and is picked up by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String faqItemTitle = null;
        int faqItemId = 0;

        long dirty = dirtyFlags & 3L;
        String contentDescriptionGetResourcesGetStringUnsafeFaqItemId = null;
        if (dirty != 0) {
            final FaqModel.Item faqItem = mFaqItem;
            if (faqItem != null) {
                faqItemTitle = faqItem.getTitle();
                faqItemId = faqItem.getId();
            }
            // If the item is null the id stays 0. The description is still formatted, using 0.
            contentDescriptionGetResourcesGetStringUnsafeFaqItemId = rootLayout.getResources().getString(2131952243, faqItemId);
        }

        if (dirty != 0) {
            ViewExtensionsKt.setClickAction(rootLayout, contentDescriptionGetResourcesGetStringUnsafeFaqItemId, null, null, null);
            TextViewBindingAdapter.setText(answerView, faqItemTitle);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        return false;
    }
}
