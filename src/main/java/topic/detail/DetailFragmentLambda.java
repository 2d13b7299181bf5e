/*
 * Bundles four deferred actions on one DetailFragment, chosen by caseIndex: 0 wraps it in a
 * DetailFragmentHolder, 1 creates a BadgeDrawable from its context, 2 attaches its tab sync, and
 * any other value stores 1 under two saved-state keys and navigates up.
 */
package topic.detail;

import com.google.android.material.badge.BadgeDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.recycler.SavedStateExtensions;

import app.tabs.RecyclerTabSync;

import tw.com.cydatro.app.modules.topic.detail.DetailFragment;

public final class DetailFragmentLambda implements Function0 {

    public final DetailFragment fragment;
    public final int caseIndex;

    public DetailFragmentLambda(DetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return new DetailFragmentHolder(fragment);
            // requireContext throws IllegalStateException when the fragment has no context, so
            // this case needs an attached fragment.
            case 1: return BadgeDrawable.create(fragment.requireContext());
            case 2: {
                RecyclerTabSync sync = fragment.getTabSync();
                // tabSync may be null, for example before the view exists. Then nothing is
                // attached.
                if (sync != null) {
                    sync.attach();
                }
                return Unit.INSTANCE;
            }
            default: {
                Integer _refresh = Integer.valueOf(1);
                // The same boxed 1 is stored under both keys before navigateUp is called.
                SavedStateExtensions.setSavedStateValue(fragment, _refresh,"refresh_product");
                SavedStateExtensions.setSavedStateValue(fragment, _refresh,"refresh_home");
                // The fragment's detailListener is the DetailFragmentHolder that case 0 builds.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment.getDetailListener().fragment).navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
