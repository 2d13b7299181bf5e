package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.ext.ViewExtensionsKt;

import java.util.Date;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.PointModel;

public final class PointItemBinding extends PointItemBindingBase {
    /**
     * Starts at 0 and the constructor never calls t(), so nothing is pending until D() or t()
     * marks it dirty.
     */
    public long mDirtyFlags;

    public PointItemBinding(S.c_2 _bindingComponent, View view, TagTextView tagView, TextView dateView, TextView pointsView, TextView commentView) {
        super(_bindingComponent, view, tagView, dateView, pointsView, commentView);
    }

    @Override
    public final void p() {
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
                // A null item yields points 0, so it takes the non-negative colors.
                points = 0;
            }
            dateText = this.dateView.getResources().getString(2131951776, date);
            // Zero counts as non-negative: points 0 or 12 take 2131100627 for both views, while -5
            // takes 2131099673 for the points and 2131100670 for the tag.
            boolean z = points >= 0;
            if (changed != 0L) {
                j |= z ? 40L : 20L;
            }
            pointsColor = z ? S.j_2.r(2131100627, this.pointsView) : S.j_2.r(2131099673, this.pointsView);
            tagColor = z ? S.j_2.r(2131100627, this.tagView) : S.j_2.r(2131100670, this.tagView);
        } else {
            dateText = null;
            comments = null;
            type = null;
            points = 0;
            pointsColor = 0;
        }
        if ((j & 3L) != 0L) {
            m1.a_2.g(this.tagView, type);
            this.tagView.setBgColor(tagColor);
            m1.a_2.g(this.dateView, dateText);
            this.pointsView.setTextColor(pointsColor);
            ViewExtensionsKt.setFormattedCount(this.pointsView, points, true, null);
            m1.a_2.g(this.commentView, comments);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean D(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        // Only variable id 2 is accepted; obj must be a PointModel.Item or null.
        this.item = (PointModel.Item) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        n(2);
        y();
        return true;
    }
}
