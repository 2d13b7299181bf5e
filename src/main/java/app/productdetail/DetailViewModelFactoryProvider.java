/*
 * Kotlin Function0 holding a DetailFragment; each invoke asks that fragment for its current
 * default ViewModelProvider.Factory and returns it unchanged.
 */
package app.productdetail;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.product.detail.DetailFragment;

public final class DetailViewModelFactoryProvider implements Function0 {
    public final DetailFragment fragment;

    public DetailViewModelFactoryProvider(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final Object invoke() {
        return fragment.getDefaultViewModelProviderFactory();
    }
}
