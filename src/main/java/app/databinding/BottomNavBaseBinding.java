package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the bottom navigation, its container and a divider. It has no variables.
 */
public abstract class BottomNavBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout root;
    public final BottomNavigationView navigation;
    public final View divider;

    public BottomNavBaseBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout root, BottomNavigationView navigation, View divider) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.navigation = navigation;
        this.divider = divider;
    }
}
