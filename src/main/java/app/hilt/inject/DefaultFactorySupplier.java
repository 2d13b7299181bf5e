/*
 * Function that, on each invoke, returns the InitializeFragment's default ViewModelProvider
 * factory, so the factory is read when needed rather than when the supplier is built.
 */
package app.hilt.inject;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.account.initialize.InitializeFragment;

public final class DefaultFactorySupplier implements Function0 {
    public final InitializeFragment fragment;

    public DefaultFactorySupplier(InitializeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
