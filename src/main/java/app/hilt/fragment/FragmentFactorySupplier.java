/*
 * Deferred supplier for a FinishFragment's view-model factory. Each invoke asks the fragment for
 * its default factory at that moment, so nothing is read at construction.
 */
package app.hilt.fragment;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.cart.finish.FinishFragment;

public final class FragmentFactorySupplier implements Function0 {

    public final FinishFragment fragment;

    public FragmentFactorySupplier(FinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.getDefaultViewModelProviderFactory();
    }
}
