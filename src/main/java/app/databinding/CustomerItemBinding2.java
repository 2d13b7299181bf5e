package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import net.dornelor.library.core.view.text.TagTextView;


import tw.com.cydatro.app.repositories.models.CustomerModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Row binding for a CustomerModel.Item. setVariable() accepts that item only under variable id 2.
 */
public final class CustomerItemBinding2 extends CustomerItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces this with 2 before executeBindings()
     * can run.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    @Override
    public final void executeBindings() {
        long flags;
        String label;
        Date date;
        String no;
        String category;
        String status;
        String content;
        // Flags are read and cleared under the same lock setVariable() uses to set them, so a bit raised
        // during a pass carries over to the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomerModel.Item item = this.mCustomer;
        // Bit 0: the customer changed, bit 1: everything was invalidated.
        if ((3 & flags) == 0) {
            category = null;
            status = null;
            content = null;
            date = null;
            no = null;
            label = null;
        } else {
            int id;
            // A null customer leaves every text null and formats the label with id 0.
            if (item != null) {
                date = item.getDate();
                no = item.getNo();
                id = item.getId();
                category = item.getCategory();
                content = item.getContent();
                status = item.getStatus();
            } else {
                date = null;
                no = null;
                status = null;
                category = null;
                content = null;
                id = 0;
            }
            label = this.rootLayout.getResources().getString(2131952237, Integer.valueOf(id));
        }
        // Mask 3 passes after setVariable() (flags 1) or invalidateAll() (flags 2). With neither bit set, no view is
        // touched.
        if ((flags & 3) == 0) {
            return;
        }
        TextViewBindingAdapter.setText(this.tagView, category);
        app.ui.ext.ViewExtensionsKt.setDateText(this.nameView, date, "yyyy/MM/dd");
        app.ui.ext.ViewExtensionsKt.setClickAction(this.rootLayout, label, null, null, null);
        TextViewBindingAdapter.setText(this.phoneView, no);
        TextViewBindingAdapter.setText(this.genderView, status);
        TextViewBindingAdapter.setText(this.addressView, content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Other variable ids get false. A null item is accepted and shows empty values.
        if (2 != i) {
            return false;
        }
        this.mCustomer = (CustomerModel.Item) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(2131296399, 6);
    }

    public CustomerItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    private CustomerItemBinding2(View view, Object[] views) {
        // Views are taken by array position. Positions 0 to 5 are read here, and viewIdMap adds
        // position 6.
        super(null, view, (TagTextView) views[1], (TextView) views[4], (TextView) views[5], (TextView) views[2],
                (TextView) views[3]);
        this.tagView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.phoneView.setTag(null);
        this.genderView.setTag(null);
        this.addressView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
