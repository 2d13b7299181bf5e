/*
 * Runs one of two fragment actions as a Kotlin no-argument function, chosen by the actionId given
 * at construction. Action 0 reloads the fragment's view model data. Any other value builds a
 * string and routes it through DeepLinkRouter on the default EventBus.
 */
package app.point;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.viewmodel.RepositoryDispatch;


import tw.com.cydatro.app.modules.member.point.PointFragment;
import org.greenrobot.eventbus.EventBus;
import app.navigation.DeepLinkRouter;

public final class PointFragmentAction implements Function0 {
    public final int actionId;
    public final PointFragment fragment;

    public PointFragmentAction(PointFragment pointFragment, int i) {
        this.actionId = i;
        this.fragment = pointFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        PointFragment pointFragment = this.fragment;
        switch (i) {
            case 0:
                ListViewModel listViewModel = pointFragment.getViewModel();
                // The load writes into the view model's stateHolder through a RepositoryDispatch
                // built with 25 and the same view model.
                listViewModel.loadLiveData(listViewModel.stateHolder, new RepositoryDispatch(25, listViewModel, null));
                return Unit.INSTANCE;
            default:
                String string = pointFragment.getString(2131952243, 52);
                // A null or empty string opens nothing, but the action still returns Unit.
                if (string != null && string.length() != 0) {
                    DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault());
                }
                return Unit.INSTANCE;
        }
    }
}
