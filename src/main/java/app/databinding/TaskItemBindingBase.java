package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.TaskModel;

/**
 * Holds the views of a task row. item stays null until a subclass stores it, as TaskItemBinding6
 * does for variable id 2.
 */
public abstract class TaskItemBindingBase
extends S.j_2 {
    public final SimpleDraweeView image;
    public TaskModel.Item item;
    public final Group group;
    public final TextView title;

    public TaskItemBindingBase(S.c_2 bindingComponent, View view, SimpleDraweeView simpleDraweeView, Group group, TextView textView) {
        super(0, view, bindingComponent);
        this.image = simpleDraweeView;
        this.group = group;
        this.title = textView;
    }
}
