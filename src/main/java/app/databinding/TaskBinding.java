/*
 * Binds a HomeModel.Task to a task row. executeBindings() copies the task's image, completion, id,
 * point, title and content into the views when bit 0x1, set by setVariable() with id 2, or bit
 * 0x2, set by invalidateAll(), is set. The completion flag drives the visibility of group, the id
 * is formatted into a string that setClickAction() receives together with the title, and the point
 * goes through setPositiveCount(). Views come from a nine-slot mapBindings array, and viewIds
 * fills slots 7 and 8 by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskBinding extends TaskItemBinding2 {

    public long dirtyFlags;
    public final ConstraintLayout container;

    public TaskBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIds));
    }

    private TaskBinding(View view, Object[] bindings) {
        // The superclass order is point, title, description, group and image, taken from slots 3,
        // 5, 4, 6 and 2.
        super(null, view, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (Group) bindings[6], (SimpleDraweeView) bindings[2]);
        dirtyFlags = -1;
        this.image.setTag(null);
        this.group.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The ConstraintLayout in slot 1 is kept by this class, and executeBindings() uses it for
        // getResources() and setClickAction().
        container = (ConstraintLayout) bindings[1];
        container.setTag(null);
        this.pointText.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);

        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.task = (HomeModel.Task) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HomeModel.Task task = this.task;

        if ((dirtyFlags & 3) != 0) {
            boolean complete = false;
            Integer point = null;
            boolean visibleFromBoolean = false;
            int id = 0;
            String titleText = null;
            String content = null;
            String description = null;
            String canonical = null;
            // With a null task every value keeps its default, so the image gets a null URI, false
            // goes to setVisibleFromBoolean, id 0 is formatted into the click text, and the point
            // and texts are null.
            if (task != null) {
                point = task.getPoint();
                complete = task.getComplete();
                // The values cross over: getTitle() feeds descText and the click description,
                // while getContent() feeds titleText.
                description = task.getTitle();
                canonical = task.getImage();
                id = task.getId();
                titleText = task.getContent();
            }

            visibleFromBoolean = complete;
            content = container.getResources().getString(2131952252, Integer.valueOf(id));

            if ((dirtyFlags & 3) != 0) {
                ViewExtensionsKt.setResizedImageUri(this.image, canonical, 72.0F, 72.0F, null);
                ViewExtensionsKt.setVisibleFromBoolean(this.group, visibleFromBoolean);
                ViewExtensionsKt.setClickAction(container, content, description, Boolean.TRUE, null);
                ViewExtensionsKt.setPositiveCount(this.pointText, point);
                TextViewBindingAdapter.setText(this.titleText, titleText);
                TextViewBindingAdapter.setText(this.descText, description);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a pass.
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Two views found only by id go to slots 7 and 8.
        viewIds.put(2131296829, 7);
        viewIds.put(2131296830, 8);
    }

}
