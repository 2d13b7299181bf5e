/*
 * Bundles four PromotionDialogController actions behind one Function0, picked by caseId: clear
 * selections and redraw, build the list adapter, build the promotion popup, or only redraw. Cases
 * 0 and 3 return Unit while 1 and 2 return new objects, so a caller must know which case it holds.
 */
package app.cart.promotion2;

import app.cart.promotion.PromotionCart;
import app.list.SingleBinderAdapter;
import app.ui.delegates.SelectableProductDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionActions implements Function0 {
    public final int caseId;
    public final PromotionDialogController fragment;
    public PromotionActions(PromotionDialogController controller, int caseId) {
        this.caseId = caseId;
        this.fragment = controller;
    }

    // caseId selects which of the merged actions runs.
    @Override
    public final Object invoke() {
        switch (caseId)
        {
            case 0:
            {
                PromotionDialogController controller = this.fragment;
                PromotionCart cart = controller.cart;
                // Clearing comes before notifyDataSetChanged so the redrawn rows and summary show
                // the emptied selection.
                cart.clearSelections();
                controller.itemAdapter.getValue().notifyDataSetChanged();
                controller.refreshSummary();
                return Unit.INSTANCE;
            }
            case 1:
                // Builds a new adapter on every call, its delegate bound to the controller.
                return new SingleBinderAdapter(new SelectableProductDelegate(this.fragment));
            case 2:
            {
                PromotionDialogController controller = this.fragment;
                return new CartPromotionPopup(controller.fragment, controller.viewModel, controller.cart);
            }
            // Any caseId of 3 or more, or negative, redraws without clearing.
            default:
            {
                PromotionDialogController controller = this.fragment;
                controller.itemAdapter.getValue().notifyDataSetChanged();
                controller.refreshSummary();
                return Unit.INSTANCE;
            }
        }
    }
}
