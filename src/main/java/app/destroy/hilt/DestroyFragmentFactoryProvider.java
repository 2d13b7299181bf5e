package app.destroy.hilt;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.destroy.DestroyFragment;

/**
 * Each invoke() call asks the fragment again; no factory is stored here.
 */
public final class DestroyFragmentFactoryProvider implements Function0 {
    public final DestroyFragment fragment;

    public DestroyFragmentFactoryProvider(DestroyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DestroyFragment destroyFragment = this.fragment;
        return destroyFragment.getDefaultViewModelProviderFactory();
    }
}
