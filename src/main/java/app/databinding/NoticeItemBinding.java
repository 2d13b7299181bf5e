/*
 * Abstract holder for a notice list row. It holds a checkbox, a container, divider and separator
 * views, an image, a FrameLayout, and title, time, count and price TextViews, all fixed at
 * construction. mItem is the row's NoticeModel.Item. Because it is a plain field, writing it here
 * neither sets a dirty flag nor triggers a rebind. The 0 passed up means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.NoticeModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeItemBinding extends ViewDataBinding {

    /**
     * Four TextView parameters share a type, so callers must keep the order titleView, timeView,
     * countView, priceView.
     */
    public NoticeItemBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox checkBox, ConstraintLayout container, View divider, SimpleDraweeView imageView, TextView titleView, FrameLayout frameLayout, View separatorView, TextView timeView, TextView countView, TextView priceView) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.divider = divider;
        this.imageView = imageView;
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.separatorView = separatorView;
        this.timeView = timeView;
        this.countView = countView;
        this.priceView = priceView;
    }

    public NoticeModel.Item mItem;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout container;

    public final View divider;

    public final SimpleDraweeView imageView;

    public final TextView titleView;

    public final FrameLayout frameLayout;

    public final View separatorView;

    public final TextView timeView;

    public final TextView countView;

    public final TextView priceView;
}
