/*
 * Abstract holder for a task's detail views and the task that a subclass binds to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaskDetailBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView titleView;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.TextView contentView;

    // bound variables
    public tw.com.cydatro.app.repositories.models.TaskModel.Item mTask;

    public TaskDetailBinding(DataBindingComponent bindingComponent, View root
        , android.widget.TextView titleView
        , android.widget.TextView contentView
        , androidx.constraintlayout.widget.Group group
        , com.facebook.drawee.view.SimpleDraweeView imageView
        ) {
        // The parameter order differs from the field order: the content view comes second and the
        // image view last. Callers must follow this signature, not the field list.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.imageView = imageView;
        this.group = group;
        this.contentView = contentView;
    }
}
