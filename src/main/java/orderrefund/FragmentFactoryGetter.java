/*
 * Supplies the refund fragment's default ViewModelProvider.Factory lazily, asking the fragment
 * only when invoked rather than when this getter is built.
 */
package orderrefund;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment;

public final class FragmentFactoryGetter implements Function0<ViewModelProvider.Factory> {
    public final RefundFragment fragment;

    public FragmentFactoryGetter(RefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
