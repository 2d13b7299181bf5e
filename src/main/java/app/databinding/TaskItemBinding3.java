/*
 * Stores the title and description TextViews, a constraint Group and a drawee image view of a task
 * item, plus a HomeModel.Task for subclasses to bind. No observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBinding3 extends ViewDataBinding {

    public final TextView titleText;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final Group group;
    public final TextView descriptionText;

    public HomeModel.Task task;

    /**
     * Parameters arrive as title, description, group, image, an order that differs from the field
     * declarations; the two TextViews share a type, so swapping them would still compile.
     */
    public TaskItemBinding3(
            DataBindingComponent bindingComponent,
            View root,
            TextView titleText,
            TextView descriptionText,
            Group group,
            com.facebook.drawee.view.SimpleDraweeView imageView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.group = group;
        this.descriptionText = descriptionText;
    }
}
