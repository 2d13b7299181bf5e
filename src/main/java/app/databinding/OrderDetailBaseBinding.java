/*
 * Two constructors serve two layouts that share these field names. The first fills detailGroup,
 * divider, footer and tag2 from Groups and reports no observable fields. The second stores a
 * TextView in divider and a MaterialToolbar in footer and reserves one observable field. divider
 * and footer are typed as View so that both layouts fit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {

    public OrderDetailBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            TextView titleText,
            Group detailGroup,
            TextView subtitleText,
            TextView amountText,
            Group divider,
            TextView statusText,
            Group footer,
            TextView dateText,
            Group tag2,
            TextView totalText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.detailGroup = detailGroup;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.divider = divider;
        this.statusText = statusText;
        this.footer = footer;
        this.dateText = dateText;
        this.tag2 = tag2;
        this.totalText = totalText;
    }

    /**
     * This form never writes tag2, and its 1 lets a subclass observe one field.
     */
    public OrderDetailBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            TextView titleText,
            TextView subtitleText,
            TextView amountText,
            TextView statusText,
            TextView dateText,
            TextView totalText,
            TextView divider,
            Group detailGroup,
            MaterialToolbar footer) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.totalText = totalText;
        this.divider = divider;
        this.detailGroup = detailGroup;
        this.footer = footer;
    }

    public final TextView titleText;

    public final Group detailGroup;

    public final TextView subtitleText;
    public final TextView amountText;

    /**
     * Typed as View because the first constructor stores a Group here and the second a TextView
     * (divider) or a MaterialToolbar (footer).
     */
    public final View divider;
    public final View footer;

    public final TextView statusText;
    public final TextView dateText;

    public final TextView totalText;

    /**
     * Neither constructor writes tag1; tag2 is written only by the first constructor.
     */
    public Object tag1;
    public Object tag2;
}
