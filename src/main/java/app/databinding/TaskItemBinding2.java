/*
 * Abstract binding base for a task row: the constructor stores the image, a Group, and the point,
 * title and description text views as final fields, in a different order than its parameter list,
 * and the mutable task field holds the HomeModel.Task that TaskBinding binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBinding2 extends ViewDataBinding {

    public HomeModel.Task task;
    public final SimpleDraweeView image;
    public final Group group;
    public final TextView pointText;
    public final TextView titleText;
    public final TextView descText;

    public TaskItemBinding2(DataBindingComponent bindingComponent, View root, TextView pointText, TextView titleText, TextView descText, Group group, SimpleDraweeView image) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.group = group;
        this.pointText = pointText;
        this.titleText = titleText;
        this.descText = descText;
    }
}
