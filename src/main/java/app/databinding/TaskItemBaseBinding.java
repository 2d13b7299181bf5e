/*
 * Holds the image, group and three texts of a task item, together with a nullable TaskModel.Item,
 * for a concrete binding to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.TaskModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imageView;
    public final Group group;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    @Nullable
    public TaskModel.Item taskItem;

    /**
     * The parameters take the three texts first, then the group and the image. The three TextViews
     * share a type, so swapping them still compiles but shows text in the wrong place.
     */
    public TaskItemBaseBinding(DataBindingComponent component, @NonNull View root, TextView titleText, TextView subtitleText, TextView detailText, Group group, SimpleDraweeView imageView) {
        // No observable local fields are tracked.
        super(component, root, 0);
        this.imageView = imageView;
        this.group = group;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
