/*
 * Raw Function0 that reads the reset fragment's default ViewModelProvider.Factory only when
 * invoked, returning it as Object.
 */
package app.reset;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.account.reset.ResetFragment;

public final class ViewModelFactoryProvider implements Function0 {
    public final ResetFragment fragment;

    public ViewModelFactoryProvider(ResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
