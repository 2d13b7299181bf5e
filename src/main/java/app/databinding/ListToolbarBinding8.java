package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import profile.ProfileFragmentHolder;

/**
 * Base for a screen with a container, a list and a toolbar, holding a ProfileFragmentHolder as
 * view model. Constructor arguments follow that order.
 */
public abstract class ListToolbarBinding8 extends S.j_2 {

    public final RelativeLayout container;

    public final RecyclerView listView;

    public final MaterialToolbar toolbar;

    public ProfileFragmentHolder mViewModel;

    public ListToolbarBinding8(S.c_2 _bindingComponent, View _root
        , RelativeLayout container, RecyclerView listView, MaterialToolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.listView = listView;
        this.toolbar = toolbar;
    }

}
