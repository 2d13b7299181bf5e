/*
 * Binds a TaskModel.Item to a task card. The card shows a resized image, a group shown from the
 * completion flag, a click action keyed by id, task and link, the point count, and the task name.
 * Tagged views fill slots 0 to 5 and four id-only views fill slots 6 to 9. setVariable() stores
 * the task and sets bit 0, and invalidateAll() sets bit 1. executeBindings() drains both under the
 * lock and rebinds all five targets when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ui.ext.ViewExtensionsKt;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.repositories.models.TaskModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskItemBinding10 extends TaskBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RoundedConstraintView cardView;

    static {
        sViewsWithIds.put(2131296524, 6);
        sViewsWithIds.put(2131297058, 7);
        sViewsWithIds.put(2131296829, 8);
        sViewsWithIds.put(2131296830, 9);
    }

    public TaskItemBinding10(View view) {
        // There are ten slots: 0 root, 1 card, 2 image, 3 and 4 text, 5 group, and 6 to 9 from
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private TaskItemBinding10(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[4], (TextView) bindings[3], (Group) bindings[5],
                (SimpleDraweeView) bindings[2]);
        this.imageView.setTag(null);
        this.group.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (RoundedConstraintView) bindings[1];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TaskModel.Item item = this.mTask;
        long changed = j & 3L;
        Integer point;
        Boolean complete;
        String name;
        String image;
        String taskKey;
        if (changed != 0L) {
            int id;
            String link;
            Integer task;
            if (item != null) {
                point = item.getPoint();
                complete = item.getComplete();
                name = item.getName();
                image = item.getImage();
                id = item.getId();
                link = item.getLink();
                task = item.getTask();
            } else {
                point = null;
                complete = null;
                name = null;
                task = null;
                image = null;
                link = null;
                id = 0;
            }
            // The key is formatted from id, task and link. A null item gives 0 and two nulls as
            // arguments, while point and complete stay null.
            taskKey = this.cardView.getResources().getString(2131952298, Integer.valueOf(id), task, link);
        } else {
            taskKey = null;
            point = null;
            complete = null;
            name = null;
            image = null;
        }
        if (changed != 0L) {
            // The image is requested at 350 by 230, a wider shape than the 150 by 150 used by the
            // article card.
            ViewExtensionsKt.setResizedImageUri(this.imageView, image, 350.0F, 230.0F, null);
            // complete is passed as a boxed Boolean and is null when there is no item.
            ViewExtensionsKt.setVisibleFromBoolean(this.group, complete);
            // name goes both into the card view and into dateText below.
            ViewExtensionsKt.setClickAction(this.cardView, taskKey, name, Boolean.TRUE, null);
            // titleText shows the point value rather than a title. point is a boxed Integer and
            // may be null.
            ViewExtensionsKt.setPositiveCount(this.titleText, point);
            TextViewBindingAdapter.setText(this.dateText, name);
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
        this.mTask = (TaskModel.Item) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
