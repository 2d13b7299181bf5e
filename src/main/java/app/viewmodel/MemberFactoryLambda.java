/*
 * A Function0 that returns the MemberFragment's default ViewModelProvider.Factory. The factory is
 * read on each invoke, not at construction.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.MemberFragment;

public final class MemberFactoryLambda implements Function0 {
    public final MemberFragment fragment;

    public MemberFactoryLambda(MemberFragment memberFragment) {
        this.fragment = memberFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
