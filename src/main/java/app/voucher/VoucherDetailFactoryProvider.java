/*
 * Kotlin no-argument function that, on each invoke, asks the held VoucherDetailFragment for its
 * default view-model factory, so the factory is read lazily rather than when this object is built.
 */
package app.voucher;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment;

public final class VoucherDetailFactoryProvider implements Function0 {
    public final VoucherDetailFragment fragment;

    public VoucherDetailFactoryProvider(VoucherDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
