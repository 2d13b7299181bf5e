/*
 * Kotlin no-argument callback bound to a refund fragment, where kind picks between building a form
 * opener and reloading the refund messages.
 */
package orderrefund;

import app.cart.coroutine.SuspendCallLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment;
import tw.com.cydatro.app.repositories.request.RefundListRequest;

public final class RefundFragmentLambda implements Function0 {
    public final RefundFragment fragment;

    public final int kind;

    public RefundFragmentLambda(RefundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 creates the form opener; any other kind reloads the refund data.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only builds the opener; the caller still has to call openRefundForm.
                return new RefundFormOpener(this.fragment);
            default: {
                RefundFragment fragment = this.fragment;
                RefundViewModel viewModel = fragment.getViewModel();
                // The order number is read fresh from orderInfo on each call, which must hold a
                // non-null RefundListRequest.
                int order = ((RefundListRequest) fragment.getViewModel().orderInfo.getValue()).getOrder();
                // Hands the order and the constant 3 to SuspendCallLambda, and loadLiveData
                // delivers the result into the view model's messages.
                viewModel.loadLiveData(viewModel.messages, new SuspendCallLambda(viewModel, order, null, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
