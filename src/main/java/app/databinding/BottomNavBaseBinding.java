package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base holding the bottom navigation, its container and a divider. It has no variables.
 */
public abstract class BottomNavBaseBinding extends S.j_2 {

    // views
    public final LinearLayout root;
    public final BottomNavigationView navigation;
    public final View divider;

    public BottomNavBaseBinding(S.c_2 bindingComponent, View rootView, LinearLayout root, BottomNavigationView navigation, View divider) {
        super(0, rootView, bindingComponent);
        this.root = root;
        this.navigation = navigation;
        this.divider = divider;
    }
}
