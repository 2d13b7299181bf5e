/*
 * Abstract holder for a user statistics panel. The constructor stores the switching text, action
 * button, avatar, a Flow helper and three statistic views in final fields, and mListener holds the
 * section that a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserStatisticsBinding extends ViewDataBinding {


    // views
    public final tw.com.cydatro.app.core.view.components.VerticalSwitchTextView switchText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final tw.com.cydatro.app.shared.views.UserStatisticView leftStatistic;
    public final android.widget.ImageView avatarView;
    public final androidx.constraintlayout.helper.widget.Flow statisticFlow;
    public final tw.com.cydatro.app.shared.views.UserStatisticView middleStatistic;
    public final tw.com.cydatro.app.shared.views.UserStatisticView rightStatistic;

    // bound variables
    public app.checkout.view.FlaggedSection mListener;

    public UserStatisticsBinding(DataBindingComponent bindingComponent, View root
        , tw.com.cydatro.app.core.view.components.VerticalSwitchTextView switchText
        , com.google.android.material.button.MaterialButton actionButton
        , tw.com.cydatro.app.shared.views.UserStatisticView leftStatistic
        , android.widget.ImageView avatarView
        , androidx.constraintlayout.helper.widget.Flow statisticFlow
        , tw.com.cydatro.app.shared.views.UserStatisticView middleStatistic
        , tw.com.cydatro.app.shared.views.UserStatisticView rightStatistic
        ) {
        // Passes 0 observable fields to ViewDataBinding, so this level watches no changes inside
        // mListener.
        super(bindingComponent, root, 0);
        this.switchText = switchText;
        this.actionButton = actionButton;
        this.leftStatistic = leftStatistic;
        this.avatarView = avatarView;
        this.statisticFlow = statisticFlow;
        this.middleStatistic = middleStatistic;
        this.rightStatistic = rightStatistic;
    }
}
