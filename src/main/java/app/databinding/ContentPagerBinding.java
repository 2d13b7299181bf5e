/*
 * Holds the views of a pager screen with a toolbar, tabs, a title, an image and a progress bar as
 * final fields, each fixed by the constructor. The TaskFragmentHolder slot is separate, starts
 * null and can be reassigned from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.modules.callbacks.TaskFragmentHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPagerBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;

    public final LinearLayout firstLayout;

    public final ImageView image;

    public final ViewPager2 pager;

    public final ProgressBar progressBar;

    public final LinearLayout secondLayout;

    public final TabLayout tabs;

    public final TextView title;

    public final MaterialToolbar toolbar;

    /**
     * Not final and never assigned in this class, so it stays null until outside code sets it.
     */
    public TaskFragmentHolder viewModel;

    public ContentPagerBinding(DataBindingComponent bindingComponent, View root, LinearLayout firstLayout,
                               LinearLayout secondLayout, ImageView image, MaterialToolbar toolbar,
                               TextView title, ViewPager2 pager, ProgressBar progressBar, TabLayout tabs,
                               CoordinatorLayout coordinator) {
        // The 0 is the count of observable local fields passed to ViewDataBinding for this
        // binding.
        super(bindingComponent, root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.image = image;
        this.toolbar = toolbar;
        this.title = title;
        this.pager = pager;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.coordinator = coordinator;
    }
}
