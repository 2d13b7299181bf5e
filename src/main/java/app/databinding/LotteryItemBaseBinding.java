/*
 * Abstract view binding with date, name, points and summary text views and an image view, plus a
 * public LotteryModel.Item field for subclasses to bind. It passes 0 as the local field count, so
 * it observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.LotteryModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LotteryItemBaseBinding extends ViewDataBinding {

    public final TextView dateView;
    public final SimpleDraweeView imageView;
    public final TextView nameView;
    public final TextView pointsView;
    public final TextView summaryView;
    /**
     * Written by subclasses through setVariable and read in executeBindings.
     */
    public LotteryModel.Item item;

    public LotteryItemBaseBinding(DataBindingComponent component, View root, TextView dateView, SimpleDraweeView imageView, TextView nameView, TextView pointsView, TextView summaryView) {
        super(component, root, 0);
        this.dateView = dateView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.pointsView = pointsView;
        this.summaryView = summaryView;
    }
}
