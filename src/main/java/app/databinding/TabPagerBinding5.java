/*
 * Abstract holder for the views of a task card layout. A subclass passes the inflated buttons,
 * groups, pager, progress bar and tab strip to the constructor, which keeps each in a final public
 * field, while model is left mutable for the subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import app.checkout.view.TaskItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the task card: a progress header over a tab strip and the pager of task pages. model stays
 * null until a subclass sets it.
 */
public abstract class TabPagerBinding5 extends ViewDataBinding {
    public final MaterialButton buttonAddCart;
    public final RoundedConstraintView cardContent;
    public final ImageView iconTask;
    public final Group groupShopping;
    public final TextView itemTitle;
    public final Group groupButtons;
    public final ViewPager2 pager;
    public final ProgressBar progressTask;
    public final TabLayout tabLayout;
    /**
     * Not final, unlike the views, so it can be replaced after construction.
     */
    public TaskItem model;

    public TabPagerBinding5(DataBindingComponent bindingComponent, View root, MaterialButton buttonAddCart,
            RoundedConstraintView cardContent, ImageView iconTask, Group groupShopping, TextView itemTitle,
            Group groupButtons, ViewPager2 pager, ProgressBar progressTask, TabLayout tabLayout) {
        // The 0 means this base tracks no observable local fields; the views are stored as given,
        // without null checks.
        super(bindingComponent, root, 0);
        this.buttonAddCart = buttonAddCart;
        this.cardContent = cardContent;
        this.iconTask = iconTask;
        this.groupShopping = groupShopping;
        this.itemTitle = itemTitle;
        this.groupButtons = groupButtons;
        this.pager = pager;
        this.progressTask = progressTask;
        this.tabLayout = tabLayout;
    }
}
