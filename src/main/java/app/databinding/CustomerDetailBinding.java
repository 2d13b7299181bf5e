/*
 * Binds a CustomerModel.Item to a customer record row: it fills the texts, formats the date and
 * the number, and sets up the container's click action. setVariable(2) sets bit 1 and
 * invalidateAll() sets bit 2. executeBindings() takes and clears the flags under the lock and
 * rewrites every view when either bit is set. The item is read directly, so edits to the same item
 * only appear after a new setVariable() or invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Date;

import tw.com.cydatro.app.R;
import tw.com.cydatro.app.repositories.models.CustomerModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CustomerDetailBinding extends CustomerBaseBinding {
    public final ConstraintLayout container;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two ids get slots 6 and 7; the other slots come from binding tags, which gives
        // eight slots in all.
        sViewsWithIds.put(R.id.items_content, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }

    public CustomerDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private CustomerDetailBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        ImageView iconView = (ImageView) bindings[7];
        View contentView = (View) bindings[6];
        this.categoryView.setTag(null);
        this.contentView.setTag(null);
        this.dateView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.noView.setTag(null);
        this.statusView.setTag(null);
        // Tags are cleared and the root is tagged before invalidateAll(), so the first rebind
        // finds a fully built binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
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
            // Bit 2 marks a full rebind and bit 1 a new item. executeBindings() tests mask 3, so either bit
            // rewrites every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.item = (CustomerModel.Item) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int itemId = 0;
        CustomerModel.Item item = null;
        Date itemDate = null;
        String NoViewNoItemNoFormat = null;
        String containerContentDescriptionNoItemNoFormat = null;
        String containerContentDescriptionItemNoFormat = null;
        String item4 = null;
        String item3 = null;
        String item5 = null;
        String item6 = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        item = this.item;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves every string null and the id at 0, yet the three formatted
            // strings below are still built from those values.
            if (item != null) {
                itemDate = item.getDate();
                item6 = item.getNo();
                itemId = item.getId();
                item4 = item.getCategory();
                item3 = item.getContent();
                item5 = item.getStatus();
            }
            // The same no_format string feeds both the number text and the container's click
            // action.
            NoViewNoItemNoFormat = this.noView.getResources().getString(R.string.no_format, item6);
            containerContentDescriptionNoItemNoFormat = this.container.getResources().getString(R.string.no_format, item6);
            // Example: an item with id 42 formats member_point with the integer 42.
            containerContentDescriptionItemNoFormat = this.container.getResources().getString(R.string.member_point, Integer.valueOf(itemId));
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.categoryView, item4);
            TextViewBindingAdapter.setText(this.contentView, item3);
            // Date formatting is delegated with a fixed year/month/day hour:minute pattern.
            app.ui.ext.ViewExtensionsKt.setDateText(this.dateView, itemDate, "yyyy/MM/dd HH:mm");
            app.ui.ext.ViewExtensionsKt.setClickAction(this.container, containerContentDescriptionItemNoFormat, containerContentDescriptionNoItemNoFormat, true, null);
            TextViewBindingAdapter.setText(this.noView, NoViewNoItemNoFormat);
            TextViewBindingAdapter.setText(this.statusView, item5);
        }
    }
}
