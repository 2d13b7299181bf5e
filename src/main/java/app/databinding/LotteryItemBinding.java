/*
 * Binds a LotteryModel.Item to a period text, an image, a clickable id label, a name, a points
 * count and a summary. The one-argument constructor maps eight slots, clears tags and queues a
 * full bind. setVariable marks bit 0x1 and invalidateAll marks 0x2. executeBindings takes the
 * flags under the lock and rewrites all six views whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.R;
import tw.com.cydatro.app.repositories.models.LotteryModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LotteryItemBinding extends LotteryItemBaseBinding {

    /**
     * Maps one layout id to slot 7 of the 8-slot array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 1 and given the formatted id text through setClickAction.
     */
    public final RoundedConstraintView idLabel;

    public LotteryItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private LotteryItemBinding(View root, Object[] bindings) {
        // Slot order: 5 date, 2 image, 3 name, 6 points, 4 summary. Slot 0 is the root
        // RelativeLayout and only has its tag cleared.
        super(null, root, (TextView) bindings[5], (SimpleDraweeView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4]);
        TextView separator = (TextView) bindings[7];
        this.dateView.setTag(null);
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.idLabel = (RoundedConstraintView) bindings[1];
        this.idLabel.setTag(null);
        this.nameView.setTag(null);
        this.pointsView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only variable id 2 is accepted. A non-null value that is not a LotteryModel.Item makes the
     * cast throw.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            item = (LotteryModel.Item) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LotteryModel.Item item = this.item;
        // Either bit 0x1 from setVariable or 0x2 from invalidateAll triggers the full rewrite
        // below.
        long itemChanged = dirtyFlags & 3L;
        String summary;
        String name;
        String imageAndroid;
        int points;
        String idText;
        String periodText;
        if (itemChanged != 0L) {
            Date endTime;
            int id;
            Date startTime;
            if (item != null) {
                endTime = item.getEndTime();
                summary = item.getSummary();
                name = item.getName();
                id = item.getId();
                startTime = item.getStartTime();
                imageAndroid = item.getImageAndroid();
                points = item.getPoints();
            } else {
                // A null item still formats both strings, with id 0 and null start and end dates,
                // and shows 0 points.
                endTime = null;
                summary = null;
                name = null;
                startTime = null;
                imageAndroid = null;
                id = 0;
                points = 0;
            }
            // Formats the numeric id into a resource string through the label's own resources.
            idText = this.idLabel.getResources().getString(2131952250, id);
            // Passes the start and end Date objects straight to getString as format arguments.
            periodText = dateView.getResources().getString(2131951771, startTime, endTime);
        } else {
            periodText = null;
            summary = null;
            name = null;
            idText = null;
            imageAndroid = null;
            points = 0;
        }
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(this.dateView, periodText);
            // Requests the Android image resized to 350 by 230.
            ViewExtensionsKt.setResizedImageUri(this.imageView, imageAndroid, 350.0f, 230.0f, null);
            ViewExtensionsKt.setClickAction(this.idLabel, idText, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, name);
            // Points are written with false and a fixed suffix string, the same call shape the
            // cart summary uses.
            ViewExtensionsKt.setFormattedCount(this.pointsView, points, false, " 點");
            TextViewBindingAdapter.setText(this.summaryView, summary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the flags with 0x2. Because 0x1 and 0x2 lead to the same rebind, no pending
     * change is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
