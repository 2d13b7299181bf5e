/*
 * A no-argument callback that runs one of three actions on target with an int position, chosen by
 * caseId: redraw one promotion item and the summary, reset an HTTP/2 push stream, or scroll a
 * checkout step list. The three-argument constructor leaves errorCode null; the connection
 * constructor fixes caseId at 1 and stores the error code passed with the stream.
 */
package app.cart.promotion2;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment;

public final class PositionedAction implements Function0 {
    public final int caseId;
    public final Object target;
    /**
     * Adapter position for case 0, stream id for case 1, and for the rest the item after which to
     * scroll.
     */
    public final int position;
    public final ErrorCode errorCode;

    /**
     * target must be of the type caseId's branch casts to, or invoke throws ClassCastException.
     */
    public PositionedAction(int position, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.position = position;
        this.errorCode = null;
    }

    // caseId selects which of the merged actions runs on target.
    @Override
    public final Object invoke() {
        switch (caseId)
        {
            case 0:
            {
                PromotionDialogController controller = (PromotionDialogController)this.target;
                int position = this.position;
                controller.itemAdapter.getValue().notifyItemChanged(position);
                controller.refreshSummary();
                return Unit.INSTANCE;
            }
            case 1:
            {
                Http2Connection connection = (Http2Connection)this.target;
                int position = this.position;
                // OkHttp tells its push observer of the reset and, locked on the connection,
                // drops the stream from its pending push requests.
                connection.pushResetLater$okhttp(position, this.errorCode);

                return Unit.INSTANCE;
            }
            // Any caseId other than 0 and 1 lands here.
            default:
            {
                StepFragment stepFragment = (StepFragment)this.target;
                int position = this.position;
                // Scrolls one past position, so position 3 brings item 4 into view.
                stepFragment.getRecyclerView().scrollToPosition(position + 1);
                return Unit.INSTANCE;
            }
        }
    }

    public PositionedAction(Http2Connection connection, int position, ErrorCode errorCode) {
        this.caseId = 1;
        this.target = connection;
        this.position = position;
        this.errorCode = errorCode;
    }
}
