/*
 * Single Function0 class that backs three lazy values of a PaymentFragment, picked by kind: a
 * PaymentHolder for the fragment, a SingleBinderAdapter built from the fragment's item binder, or
 * a one-shot step that starts the view model's data load.
 */
package app.payment;

import app.list.SingleBinderAdapter;

import app.ui.delegates.MixedItemAdapter;

import app.viewmodel.RepositoryDispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.order.online.payment.PaymentFragment;

public final class PaymentLazyProvider implements Function0 {
    public final int kind;
    public final PaymentFragment fragment;

    public PaymentLazyProvider(PaymentFragment paymentFragment, int i) {
        this.kind = i;
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PaymentHolder(this.fragment);
            case 1:
                // Reads the item binder through getValue and casts it to PaymentHolder, so the
                // binder the fragment supplies must be of that type.
                return new SingleBinderAdapter(new MixedItemAdapter((PaymentHolder) this.fragment.getItemBinder().getValue()));
            default:
                PaymentFragment paymentFragment = this.fragment;
                PaymentViewModel viewModel = paymentFragment.getViewModel();
                // Every kind other than 0 and 1 lands here: it starts the load on requestHolder
                // and returns Unit rather than a value.
                viewModel.loadLiveData(viewModel.requestHolder, new RepositoryDispatch(15, viewModel, null));
                return Unit.INSTANCE;
        }
    }
}
