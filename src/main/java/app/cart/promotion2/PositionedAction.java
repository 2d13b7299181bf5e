package app.cart.promotion2;

import f6.p_2;

import app.list.SingleBinderAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment;

public final class PositionedAction implements Function0 {
    public final int caseId;
    public final Object target;
    public final int position;

    /**
     * Note the argument order: position comes first and caseId second, unlike the other
     * constructor.
     */
    public PositionedAction(int position, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.position = position;
    }

    // caseId selects which of the merged actions runs on target.
    @Override
    public final Object invoke() {
        switch (caseId)
        {
            case 0:
            {
                // Only the one row is redrawn, then the summary is recomputed.
                PromotionDialogController controller = (PromotionDialogController)this.target;
                int position = this.position;
                ((SingleBinderAdapter)controller.itemAdapterLazy.getValue()).notifyItemChanged(position);
                controller.refreshSummary();
                return Unit.INSTANCE;
            }
            case 1:
            {
                p_2 connection = (p_2)this.target;
                int position = this.position;
                // This throws NullPointerException when B is null, before anything is removed.
                connection.B.getClass();
                // Locking on connection serialises this removal with any other code that
                // synchronises on the same object.
                synchronized(connection) {
                    connection.P.remove(position);
                }

                return Unit.INSTANCE;
            }
            default:
            {
                StepFragment stepFragment = (StepFragment)this.target;
                int position = this.position;
                // Scrolls to the row after position; for example, position 2 scrolls to row 3.
                stepFragment.getRecyclerView().scrollToPosition(position + 1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This form always selects caseId 1, the removal branch.
     */
    public PositionedAction(p_2 connection, int position, f6.b_2 errorCode) {
        this.caseId = 1;
        this.target = connection;
        this.position = position;
    }
}
