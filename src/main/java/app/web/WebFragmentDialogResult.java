/*
 * Takes the answer of the app's dialog, turns it into confirm or cancel on the page's pending
 * JsResult, and then calls setDialog with -1, nulls and false on WebFragment's view model.
 */
package app.web;

import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tw.com.cydatro.app.modules.web.WebFragment;

public final class WebFragmentDialogResult implements Function1 {
    public final int variant;
    public final JsResult result;
    public final WebFragment fragment;

    public WebFragmentDialogResult(JsResult result, WebFragment fragment, int variant) {
        this.variant = variant;
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // value is the dialog's answer: a Boolean, or the tag of the tapped button of an icon
        // dialog (4 confirms, see DialogUtils.showConfirmDialog).
        boolean confirmed = value instanceof Boolean ? (Boolean) value : Integer.valueOf(4).equals(value);
        // The variant does not change the outcome; each branch settles the result and makes the
        // same view-model call. Example: Boolean.TRUE or Integer 4 confirms, while a String or
        // null cancels.
        switch (this.variant) {
            case 0: {
                if (confirmed) {
                    this.result.confirm();
                } else {
                    this.result.cancel();
                }

                // Called only after confirm or cancel, for either answer.
                this.fragment.getViewModel().setDialog(-1, null, null, null, false);
                return Unit.INSTANCE;
            }
            default: {
                if (confirmed) {
                    this.result.confirm();
                } else {
                    this.result.cancel();
                }

                this.fragment.getViewModel().setDialog(-1, null, null, null, false);
                return Unit.INSTANCE;
            }
        }
    }
}
