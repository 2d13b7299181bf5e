package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.MaterialToolbar;

import suborder.item.SubOrderItemFragmentHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract profile header holder. profileViewModel stays null until a subclass sets it.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {

    /**
     * titleView and subtitleView share a type, so the compiler does not catch a swapped argument
     * order.
     */
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, SimpleDraweeView image, TextView titleView, TextView subtitleView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public SubOrderItemFragmentHolder profileViewModel;
    public final SimpleDraweeView image;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
}
