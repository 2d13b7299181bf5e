/*
 * Abstract holder for a refreshable member page's views, from the refresh and scroll containers to
 * the login and member layouts and their text views. Its three variable fields are left for a
 * subclass to assign and bind. The super call passes 5 as the local field count, so a subclass can
 * track up to five observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.collect.UserViewModel;

import app.viewmodel.MainViewModel;
import app.viewmodel.MemberNavigator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a refreshable page. mProfileViewModel, mUserViewModel and mNavigator are not set here and start null.
 */
public abstract class RefreshPageBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout memberLayout;
    public final MaterialToolbar toolbar;
    public final NestedScrollView scrollView;
    public final RelativeLayout loginLayout;
    public final TextView uidText;
    public final SmartRefreshLayout refreshLayout;
    public final TextView memberNoText;
    public final TextView memberNameText;
    public final TextView lotteryWinsText;
    public final TextView wishCountText;
    public final TextView profileTipText;
    // variables
    public MainViewModel mProfileViewModel;
    public UserViewModel mUserViewModel;
    public MemberNavigator mNavigator;

    public RefreshPageBinding(DataBindingComponent bindingComponent, View rootView, NestedScrollView scrollView, TextView wishCountText, TextView lotteryWinsText, ConstraintLayout memberLayout, TextView profileTipText, SmartRefreshLayout refreshLayout, TextView memberNameText, MaterialToolbar toolbar, TextView uidText, RelativeLayout loginLayout, TextView memberNoText) {
        // Parameters arrive in a different order from the field declarations. Each is assigned by
        // name, so callers must follow the parameter order, not the field order.
        super(bindingComponent, rootView, 5);
        this.scrollView = scrollView;
        this.wishCountText = wishCountText;
        this.lotteryWinsText = lotteryWinsText;
        this.memberLayout = memberLayout;
        this.profileTipText = profileTipText;
        this.refreshLayout = refreshLayout;
        this.memberNameText = memberNameText;
        this.toolbar = toolbar;
        this.uidText = uidText;
        this.loginLayout = loginLayout;
        this.memberNoText = memberNoText;
    }
}
