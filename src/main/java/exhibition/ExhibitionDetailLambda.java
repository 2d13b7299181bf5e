/*
 * Zero-argument callback bound to an ExhibitionDetailFragment, with its action picked by kind.
 * Kind 0 creates a new ExhibitionDetailHolder for the fragment. Any other kind navigates up from
 * the fragment held by the fragment's header adapter.
 */
package exhibition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;

import tw.com.cydatro.app.modules.explore.exhibition.detail.ExhibitionDetailFragment;

public final class ExhibitionDetailLambda implements Function0 {
    public final int kind;
    public final ExhibitionDetailFragment fragment;

    public ExhibitionDetailLambda(ExhibitionDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExhibitionDetailHolder holder = new ExhibitionDetailHolder(fragment);
                return (Object) holder;
            default:
                // headerAdapter is the holder that the fragment binds as its handler.
                ExhibitionDetailFragment detailFragment = fragment.getHeaderAdapter().fragment;
                // navigateUp pops to the previous destination on the fragment's NavController;
                // Unit is returned because this action has no result.
                NavHostFragment.findNavController(detailFragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
