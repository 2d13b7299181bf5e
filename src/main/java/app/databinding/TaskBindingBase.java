/*
 * Declares the shared state of a task binding: a TaskModel.Item variable and four views (an image,
 * a Group, a title text and a date text), with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaskBindingBase extends ViewDataBinding {
    // variables
    public tw.com.cydatro.app.repositories.models.TaskModel.Item mTask;
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView dateText;

    /**
     * The parameter order differs from the field order: titleText and dateText come first and
     * imageView comes last, so callers must follow the parameter list.
     */
    public TaskBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView dateText
        , @NonNull androidx.constraintlayout.widget.Group group
        , @NonNull com.facebook.drawee.view.SimpleDraweeView imageView
    ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.group = group;
        this.titleText = titleText;
        this.dateText = dateText;
    }
}
