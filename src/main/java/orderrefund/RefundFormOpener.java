/*
 * Opens the refund form through DeepLinkRouter, using an order_refund_form deep link that carries
 * the order number read from the fragment's view model.
 */
package orderrefund;

import app.navigation.DeepLinkRouter;
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment;
import tw.com.cydatro.app.repositories.request.RefundListRequest;

public final class RefundFormOpener {
    public final RefundFragment fragment;

    public RefundFormOpener(RefundFragment fragment) {
        this.fragment = fragment;
    }

    public final void openRefundForm() {
        // orderInfo must hold a non-null RefundListRequest, otherwise the cast or the getOrder
        // call throws.
        String str = "exampleshop://order_refund_form/?id=" + ((RefundListRequest) this.fragment.getViewModel().orderInfo.getValue()).getOrder();
        if (str != null && str.length() != 0) {
            DeepLinkRouter.open(str, "新增退貨申請", true, 0, org.greenrobot.eventbus.EventBus.getDefault());
        }
    }
}
