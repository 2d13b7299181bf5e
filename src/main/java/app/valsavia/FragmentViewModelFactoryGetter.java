/*
 * Lazy supplier that asks the fragment for its default ViewModelProvider.Factory on each invoke,
 * so the factory is fetched when it is needed rather than when this object is built.
 */
package app.valsavia;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment;

public final class FragmentViewModelFactoryGetter implements Function0 {
    public final ValsaViaFragment fragment;

    public FragmentViewModelFactoryGetter(ValsaViaFragment valsaViaFragment) {
        this.fragment = valsaViaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
