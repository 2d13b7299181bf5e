package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.RefundModel;

/**
 * Base for one refund row. item is not set here and starts null.
 */
public abstract class RefundItemBinding extends S.j_2 {

    // views
    public final TextView reasonView;
    public final TextView amountView;
    public final TextView noteView;
    public final TextView dateView;
    public final TextView statusView;
    // variables
    public RefundModel.Item item;

    /**
     * dateView and statusView come before noteView here, unlike the field order. Pass the views in
     * parameter order.
     */
    public RefundItemBinding(S.c_2 bindingComponent, View rootView, TextView reasonView, TextView amountView, TextView dateView, TextView statusView, TextView noteView) {
        super(0, rootView, bindingComponent);
        this.reasonView = reasonView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.noteView = noteView;
    }
}
