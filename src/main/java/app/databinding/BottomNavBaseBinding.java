package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the bottom navigation, its container and the status-bar spacer above it. It has no variables.
 */
public abstract class BottomNavBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout root;
    public final BottomNavigationView navView;
    public final View statusView;

    public BottomNavBaseBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout root, BottomNavigationView navigation, View divider) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.navView = navigation;
        this.statusView = divider;
    }
}
