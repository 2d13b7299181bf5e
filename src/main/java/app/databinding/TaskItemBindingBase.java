/*
 * Base holding an image, a group and a title view, plus the TaskModel.Item that TaskItemBinding6
 * stores in setVariable() and reads in executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.TaskModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBindingBase
extends ViewDataBinding {
    public final SimpleDraweeView image;
    public TaskModel.Item item;
    public final Group group;
    public final TextView title;

    public TaskItemBindingBase(DataBindingComponent bindingComponent, View view, SimpleDraweeView simpleDraweeView, Group group, TextView textView) {
        // Zero local fields: no observable slots, so changes inside item are not watched.
        super(bindingComponent, view, 0);
        this.image = simpleDraweeView;
        this.group = group;
        this.title = textView;
    }
}
