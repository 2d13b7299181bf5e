/*
 * Abstract binding base for a layout with a RelativeLayout container, a RecyclerView list and a
 * MaterialToolbar, plus a ProfileFragmentHolder variable for subclasses to bind. It registers no
 * observable fields with the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import profile.ProfileFragmentHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListToolbarBinding8 extends ViewDataBinding {

    public final RelativeLayout container;

    public final RecyclerView listView;

    public final MaterialToolbar toolbar;

    public ProfileFragmentHolder mViewModel;

    public ListToolbarBinding8(DataBindingComponent _bindingComponent, View _root
        , RelativeLayout container, RecyclerView listView, MaterialToolbar toolbar) {
        // A count of 0 local fields means there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.listView = listView;
        this.toolbar = toolbar;
    }

}
