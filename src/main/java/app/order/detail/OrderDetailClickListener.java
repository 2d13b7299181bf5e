/*
 * Handles clicks on an order detail row. The action code picks a string resource, which is
 * formatted with the detail's id and, when not empty, passed to DeepLinkRouter.open along with the
 * default EventBus.
 */
package app.order.detail;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import app.navigation.DeepLinkRouter;

public final class OrderDetailClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select fixed resources; any other value takes the default branch.
     */
    public final int action;
    public final OrderDetailPanel fragment;
    public final OrderDetailModel.Detail detail;

    /**
     * Stores the given action as is, with no range check, so unknown codes behave like 2.
     */
    public OrderDetailClickListener(OrderDetailPanel fragment, OrderDetailModel.Detail model, int action) {
        this.action = action;
        this.fragment = fragment;
        this.detail = model;
    }

    /**
     * Defaults action to 2, which leads into the default branch.
     */
    public OrderDetailClickListener(OrderDetailModel.Detail detail, OrderDetailPanel fragment) {
        this.action = 2;
        this.detail = detail;
        this.fragment = fragment;
    }

    // Each action shows a string resource formatted with the detail's id.
    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0: {
                String message = this.fragment.getString(2131952265, new Object[]{Integer.valueOf(detail.getId())});
                // An empty formatted string ends the click without opening anything.
                if (message == null || message.length() == 0) {
                    return;
                }
                DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault());
                return;
            }
            case 1: {
                String message = this.fragment.getString(2131952256, new Object[]{Integer.valueOf(detail.getId())});
                if (message == null || message.length() == 0) {
                    return;
                }
                DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault());
                return;
            }
            default: {
                // Example: the two-argument constructor sets action 2, and a detail whose
                // getQuestionable() is 0 takes the else path and opens with an empty string and
                // true, while a value of 1 or more opens with null and false.
                if (detail.getQuestionable() > 0) {
                    String message = this.fragment.getString(2131952260, new Object[]{Integer.valueOf(detail.getId())});
                    if (message != null && message.length() != 0) {
                        DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault());
                        return;
                    }
                } else {
                    String message = this.fragment.getString(2131952262, new Object[]{Integer.valueOf(detail.getId())});
                    if (message != null && message.length() != 0) {
                        DeepLinkRouter.open(message, "", true, 0, EventBus.getDefault());
                        return;
                    }
                }
            }
        }
    }
}
