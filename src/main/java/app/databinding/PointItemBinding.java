/*
 * Binds a PointModel.Item to a points history row: a tag with the item type, a formatted date, a
 * signed point count and a comment. The sign of the points picks the colours of both the tag
 * background and the point text. setVariable() stores the item and marks bit 0, and
 * invalidateAll() marks bit 1. executeBindings() drains the flags and, if either was set, computes
 * the text and colours and applies them to all four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.ext.ViewExtensionsKt;

import java.util.Date;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.PointModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PointItemBinding extends PointItemBindingBase {
    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so nothing is pending until setVariable() or invalidateAll()
     * marks it dirty.
     */
    public long mDirtyFlags;

    public PointItemBinding(DataBindingComponent _bindingComponent, View view, TagTextView tagView, TextView dateView, TextView pointsView, TextView commentView) {
        // This constructor passes the four views straight through. mDirtyFlags stays 0 on this
        // path because the field has no initializer.
        super(_bindingComponent, view, tagView, dateView, pointsView, commentView);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PointModel.Item item = this.item;
        int tagColor = 0;
        long changed = j & 3L;
        String comments;
        String type;
        int points;
        String dateText;
        int pointsColor;
        if (changed != 0L) {
            Date date;
            if (item != null) {
                date = item.getDate();
                comments = item.getComments();
                type = item.getType();
                points = item.getPoints();
            } else {
                date = null;
                comments = null;
                type = null;
                points = 0;
            }
            // The date goes to the resource's format pattern. A null item still yields a string,
            // formatted with a null date.
            dateText = this.dateView.getResources().getString(2131951776, date);
            // Zero counts as nonnegative. For points of 10 or 0, both views take the same first
            // colour resource. For -5, the point text and the tag each take a different second
            // resource, so the two views share a colour only for nonnegative values.
            boolean z = points >= 0;
            if (changed != 0L) {
                // These bits lie above the 3 mask tested below, so they do not change which views
                // are rebound.
                j |= z ? 40L : 20L;
            }
            pointsColor = z ? ViewDataBinding.getColorFromResource(this.pointsView, 2131100627) : ViewDataBinding.getColorFromResource(this.pointsView, 2131099673);
            tagColor = z ? ViewDataBinding.getColorFromResource(this.tagView, 2131100627) : ViewDataBinding.getColorFromResource(this.tagView, 2131100670);
        } else {
            dateText = null;
            comments = null;
            type = null;
            points = 0;
            pointsColor = 0;
        }
        if ((j & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tagView, type);
            this.tagView.setBgColor(tagColor);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            // tagColor and pointsColor are read only here, under the same mask test that computed
            // them, so their 0 defaults never reach the views.
            this.pointsView.setTextColor(pointsColor);
            ViewExtensionsKt.setFormattedCount(this.pointsView, points, true, null);
            TextViewBindingAdapter.setText(this.commentView, comments);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        this.item = (PointModel.Item) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    public PointItemBinding(View view) {
        // There are five tagged slots: 0 root, 1 comment, 2 points, 3 tag and 4 date.
        this(view, mapBindings(null, view, 5, null, null));
    }

    private PointItemBinding(View view, Object[] views) {
        this(null, view, (TagTextView) views[3], (TextView) views[4], (TextView) views[2], (TextView) views[1]);
        TagTextView tagTextAt3 = (TagTextView) views[3];
        TextView textAt4 = (TextView) views[4];
        TextView textAt2 = (TextView) views[2];
        TextView textAt1 = (TextView) views[1];
        // This runs after the delegated constructor has left the flags at 0. invalidateAll() below
        // then sets 2, so the first pass binds everything.
        this.mDirtyFlags = -1L;
        ((TagTextView) views[3]).setTag(null);
        ((TextView) views[4]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[2]).setTag(null);
        ((TextView) views[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
