/*
 * Function0 whose action is chosen by kind, which is fixed at construction. Kind 0 wraps the
 * fragment in a FailFragmentHolder, and kind 1 starts a launch on the view model. Kind 2, kind 3
 * and every other value look up a localized string and open it through DeepLinkRouter with the
 * default EventBus. Every branch except kind 0 returns Unit.INSTANCE.
 */
package app.cart.fail;

import app.viewmodel.RepositoryDispatch;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import tw.com.cydatro.app.R;
import app.navigation.DeepLinkRouter;

public final class FailFragmentLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final tw.com.cydatro.app.modules.cart.fail.FailFragment fragment;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        tw.com.cydatro.app.modules.cart.fail.FailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return new app.cart.fail.FailFragmentHolder(fragment);
            case 1: {
                // Reads the view model once, so the launch and the RepositoryDispatch built for it
                // refer to the same instance.
                StepState stepState = fragment.getViewModel();
                stepState.launch(stepState.cashierInfo, new RepositoryDispatch(20, stepState, null));
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2, kind 3 and the default branch differ only in the string resource, in
                // whether the view model's counter is formatted in, and in the fourth open
                // argument: 0 here, 100 in the others.
                String comment = fragment.getString(R.string.payment_site_invalid);
                // A null or empty string skips the open, but the branch still returns Unit.
                if (comment != null && comment.length() != 0) {
                    DeepLinkRouter.open(comment, null, false, 0, EventBus.getDefault());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The counter is read at invoke time, so a counter of 3 at that moment is what
                // gets formatted into the string.
                String comment = fragment.getString(R.string.payment_failure_unknown, Integer.valueOf(fragment.getViewModel().counter));
                if (comment != null && comment.length() != 0) {
                    DeepLinkRouter.open(comment, null, false, 100, EventBus.getDefault());
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 3, such as 4 or -1, ends up here with the timeout string.
            default: {
                String comment = fragment.getString(R.string.payment_failure_timeout, Integer.valueOf(fragment.getViewModel().counter));
                if (comment != null && comment.length() != 0) {
                    DeepLinkRouter.open(comment, null, false, 100, EventBus.getDefault());
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    public FailFragmentLambda(tw.com.cydatro.app.modules.cart.fail.FailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
